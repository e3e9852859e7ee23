/*
 * Shows StudyPassDataModel entries as instructor cards with picture and name, and treats null
 * entries in the list as loading rows. Callers append pages through addItems, which notifies only
 * the inserted range. getItemViewType maps each entry to 0 for a model or 1 for null, and
 * onCreateViewHolder and onBindViewHolder branch on that same value. Tapping a card hands the
 * model and this adapter to ClickDispatcher with selector 11.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyPassDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean isCompact;
    /**
     * Raw list so it can hold null loading placeholders alongside StudyPassDataModel items.
     */
    public final ArrayList items;

    public final class InstructorViewHolder extends RecyclerView.ViewHolder {
        public final app.databinding.FolderItemBinding binding;
        /**
         * Matches the type getItemViewType returns for non-null entries.
         */
        public static final int TYPE_INSTRUCTOR = 0;

        public InstructorViewHolder(View view) {
            super(view);
            // i always holds the id being looked up, so when a lookup fails, the exception after
            // the nested checks names exactly that view. The checks run in the order features,
            // image, main_layout, name, verified.
            int i = R.id.features;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.image;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, i);
                if (circleImageView != null) {
                    i = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.verified;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                this.binding = new app.databinding.FolderItemBinding((CardView) view, textView, circleImageView, linearLayout, textView2, imageView);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Gives the bind code the owning adapter to pass on to the click handler.
         */
        private InstructorAdapter adapter() {
            return InstructorAdapter.this;
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public InstructorAdapter(MainActivity mainActivity, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(mainActivity, "activity");

        this.activity = mainActivity;
        this.isCompact = z;
        this.items = new ArrayList();
    }

    public final void addItems(List<StudyPassDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "modelList");

        // The old count is read before adding, so with 10 items and a page of 4 the notification
        // covers positions 10 to 13 and existing rows aren't rebound.
        int itemCount = getItemCount();
        this.items.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Loading rows, type 1, have nothing to bind.
        if (getItemViewType(i) != 1) {
            InstructorViewHolder instructorViewHolder = (InstructorViewHolder) viewHolder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNull(obj);
            StudyPassDataModel studyPassDataModel = (StudyPassDataModel) obj;
            app.databinding.FolderItemBinding folderItemBinding = instructorViewHolder.binding;
            InstructorAdapter instructorAdapter = instructorViewHolder.adapter();
            AppUtils.loadImage(folderItemBinding.getRoot().getContext(), (CircleImageView) folderItemBinding.image, studyPassDataModel.getPicture());
            ((TextView) folderItemBinding.name).setText(studyPassDataModel.getName());
            // The verified badge is hidden on every instructor row.
            folderItemBinding.verified.setVisibility(View.GONE);
            // The listener is replaced on each bind, so a recycled card points at the model now
            // bound to it.
            instructorViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(studyPassDataModel, instructorAdapter, 11));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder instructorViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any type other than 0 gets the loading layout.
        if (viewType == 0) {
            instructorViewHolder = new InstructorViewHolder(ViewUtils.inflate(parent, R.layout.item_instructor, parent, false, "inflate(...)"));
        } else {
            instructorViewHolder = new LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)"));
        }
        return instructorViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry marks a loading row; a list [A, null] gives types 0 and 1.
        return this.items.get(i) == null ? 1 : 0;
    }
}
