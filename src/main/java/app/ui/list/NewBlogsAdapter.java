/*
 * Shows blog cards, each with a title and a thumbnail, and sends taps on a card to an
 * ItemClickListener built with the adapter and that card's model. Rows come from an
 * AsyncListDiffer, and both getItemCount and onBindViewHolder read its current list, so the count
 * and the bound items agree. The diff callback is made once per adapter through a Kotlin lazy
 * backed by BlogsDiffConfigFactory. Each view holder checks its layout's views when it is created,
 * so a missing view fails there and not during binding.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.NewBlogsDataModel;

import binding.CardItemBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import helpers.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewBlogsAdapter extends RecyclerView.Adapter {
    public final OnBlogClickListener listener;
    public final AsyncListDiffer<NewBlogsDataModel> differ;
    /**
     * Field initializers run after super() and before the constructor body, so this lazy already
     * exists when the constructor asks it for the callback.
     */
    public final Lazy<BlogsDiffCallback> differConfig = (Lazy<BlogsDiffCallback>) kotlin.LazyKt.lazy(BlogsDiffConfigFactory.INSTANCE);

    public NewBlogsAdapter(OnBlogClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The first getValue runs BlogsDiffConfigFactory.invoke to create the callback. The differ
        // diffs incoming lists with it and reports the changes to this adapter.
        this.differ = new AsyncListDiffer<>(this, (BlogsDiffCallback) this.differConfig.getValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BlogViewHolder(ViewUtils.inflate(parent, R.layout.new_blog_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlogViewHolder blogHolder = (BlogViewHolder) holder;
        // The position indexes the differ's current list, which is the same list getItemCount
        // sizes.
        NewBlogsDataModel model = (NewBlogsDataModel) this.differ.getCurrentList().get(position);
        CardItemBinding binding = blogHolder.binding;

        // Bind title and image
        ((TextView) binding.title).setText(model.getTitle());
        // The image view comes from a recycled holder, so each bind starts a load over whatever
        // thumbnail the holder showed before.
        AppUtils.loadImage(((CardView) binding.root).getContext(), (ImageView) binding.image, model.getThumbnail());

        // Click listener
        ((CardView) binding.root).setOnClickListener(new ItemClickListener((Object) this, (Object) model, 5));
    }

    public interface OnBlogClickListener {
        void onBlogClick(NewBlogsDataModel blog);
    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public BlogViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.image;
            // The image is looked up first and the title second. missingId follows each step, so
            // the exception names the first view that was not found. The item view must itself be
            // a CardView, because it serves as both the root and the card.
            ImageView image = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image);
            if (image != null) {
                CardView card = (CardView) itemView;
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (title != null) {
                    this.binding = new CardItemBinding(card, image, card, title, 12);
                    return;
                }
            }
            // getResourceName returns the full package:type/entry name. For example, if the title
            // is missing, the message ends with id/title.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Factory for creating the BlogsDiffCallback lazily.
     */
    public static final class BlogsDiffConfigFactory extends Lambda implements Function0 {
        /**
         * invoke keeps no state and returns a new callback on each call, so one shared instance is
         * enough.
         */
        public static final BlogsDiffConfigFactory INSTANCE = new BlogsDiffConfigFactory();

        public BlogsDiffConfigFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new BlogsDiffCallback();
        }
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }
}
