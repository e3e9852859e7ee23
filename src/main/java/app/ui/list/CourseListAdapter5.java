/*
 * Shows a mixed list of folders and courses in a RecyclerView and picks the row layout from each
 * item's type string. getItemViewType returns 0 for "folder" in any letter case and courseViewType
 * for everything else. onCreateViewHolder inflates the folder layout for 0 and the course layout
 * for any other value, and onBindViewHolder then branches on the holder's class. Course rows work
 * out price, discount and button visibility from the model's string fields, and each button gets a
 * new listener object built with this adapter and the item.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.Locale;

import bindings.FolderCourseItemBinding;
import app.databinding.FolderItemBinding;
import callbacks.BaseListener;
import callbacks.DynamicLinkListener;
import listeners.CourseItemClickListener;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewUtils;

public final class CourseListAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Listener listener;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Fixed at 1 in the constructor. Any value other than 0 makes onCreateViewHolder choose the
     * course layout.
     */
    public final int courseViewType;
    /**
     * This is a raw ArrayList, and every element is cast to CourseModel when it is read. An
     * element of another type therefore throws ClassCastException on getItemViewType or bind. The
     * list starts empty, and nothing in this class adds to it.
     */
    public ArrayList items;

    public interface Listener extends BaseListener {
        void onCourseOpen(CourseModel course);

        void onCourseBuy(CourseModel course);

        void onCourseDetails(CourseModel course);

        void onCourseEmi(CourseModel course);
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            binding = FolderItemBinding.bind(view);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final FolderCourseItemBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            binding = FolderCourseItemBinding.bind(view);
        }
    }

    public CourseListAdapter5(Listener listener, DynamicLinkListener dynamicLinkListener) {
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courseViewType = 1;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // getType() is lowercased with Locale.ROOT, so "Folder" or "FOLDER" also give 0. A null
        // type throws NullPointerException.
        String type = ((CourseModel) this.items.get(position)).getType();
        return Intrinsics.areEqual(type.toLowerCase(Locale.ROOT), "folder") ? 0 : this.courseViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder's class, not the view type number, picks the branch, so a holder of any other
        // class is left unbound.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel folder = (CourseModel) this.items.get(i);
            FolderItemBinding binding = folderViewHolder.binding;
            AppUtils.loadImage(binding.getRoot().getContext(), (ImageView) binding.thumbnail, folder.getCourseThumbnail());
            ((TextView) binding.name).setText(folder.getCourseName());
            ((TextView) binding.actionText).setOnClickListener(new CourseClickListener(this, folder, 1));
            // The row's click is the title's (ClickDispatcher2 case 4): the folder opens its children.
            binding.title.setOnClickListener(new CourseEnrollListener(this, folder));
            binding.getRoot().setOnClickListener(new ClickDispatcher2(binding, 4));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel course = (CourseModel) this.items.get(i);
            FolderCourseItemBinding binding = courseViewHolder.binding;
            binding.title.setText(course.getCourseName());
            AppUtils.loadImage(binding.card.getContext(), binding.thumbnail, course.getCourseThumbnail());
            // The first sale-tag choice hides the tag for price "-3", price "-10" or isPaid "1".
            if (Intrinsics.areEqual("-3", course.getPrice()) || Intrinsics.areEqual("-10", course.getPrice()) || Intrinsics.areEqual("1", course.getIsPaid())) {
                binding.saleTag.setVisibility(View.GONE);
            } else {
                binding.saleTag.setVisibility(View.VISIBLE);
            }
            // The old price and the discount text show only when both fields are non-blank, mrp is
            // above price, and both are positive. Example: mrp "1000" and price "800" show both;
            // mrp "800" and price "800" hide them; mrp "500" and price "-10" pass the comparison
            // but fail the positive check.
            if (AppUtils.isBlank(course.getMrp()) || AppUtils.isBlank(course.getPrice())) {
                binding.oldPrice.setVisibility(View.GONE);
                binding.offerText.setVisibility(View.GONE);
            } else if (!(Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()))) {
                binding.oldPrice.setVisibility(View.GONE);
                binding.offerText.setVisibility(View.GONE);
            } else if (Integer.parseInt(course.getMrp()) <= 0 || Integer.parseInt(course.getPrice()) <= 0) {
                binding.oldPrice.setVisibility(View.GONE);
                binding.offerText.setVisibility(View.GONE);
            } else {
                binding.oldPrice.setVisibility(View.VISIBLE);
                binding.offerText.setVisibility(View.VISIBLE);
                binding.oldPrice.setText(AppUtils.formatPrice(course.getMrp()));
                // Strike through the original price
                binding.oldPrice.setPaintFlags(binding.oldPrice.getPaintFlags() | 16);
                binding.offerText.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            }
            binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            // This check runs after the earlier sale-tag choice and sets the tag again, so the
            // final visibility depends only on whether the price parses to a positive int.
            // Example: price "-10" or "0" hides the tag, and "499" shows it. A non-numeric price
            // throws NumberFormatException.
            if (Integer.parseInt(course.getPrice()) <= 0) {
                binding.saleTag.setVisibility(View.GONE);
            } else {
                binding.saleTag.setVisibility(View.VISIBLE);
            }
            // isPaid "0" shows the buy and details buttons, and the EMI button when
            // AppSettings.V() is true, while hiding the view button. Any other value, null
            // included, shows only the view button.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                ((Button) binding.buyButton).setVisibility(View.VISIBLE);
                if (com.paytm.pgsdk.AppSettings.V()) {
                    ((Button) binding.emiButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.emiButton).setVisibility(View.GONE);
                }
                ((Button) binding.detailsButton).setVisibility(View.VISIBLE);
                ((Button) binding.viewButton).setVisibility(View.GONE);
                // Inside this branch isPaid is already "0", so only price "-10" decides whether
                // the alternate buy button shows.
                if (Intrinsics.areEqual("-10", course.getPrice()) && Intrinsics.areEqual("0", course.getIsPaid())) {
                    ((Button) binding.alternateBuyButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.alternateBuyButton).setVisibility(View.GONE);
                }
            } else {
                ((Button) binding.buyButton).setVisibility(View.GONE);
                ((Button) binding.emiButton).setVisibility(View.GONE);
                ((Button) binding.detailsButton).setVisibility(View.GONE);
                ((Button) binding.viewButton).setVisibility(View.VISIBLE);
            }
            // The new-batch GIF shows only when gifdisplay is exactly "1". In that case Glide
            // loads the bundled drawable as an animated GIF into the row.
            if (AppUtils.isBlank(course.getGifdisplay())) {
                binding.newBatchGif.setVisibility(View.GONE);
            } else if (course.getGifdisplay().equals("1")) {
                com.bumptech.glide.Glide.with(binding.card.getContext()).asGif().load(R.drawable.newbatch).into(binding.newBatchGif);
                binding.newBatchGif.setVisibility(View.VISIBLE);
            } else {
                binding.newBatchGif.setVisibility(View.GONE);
            }
            ((Button) binding.viewButton).setOnClickListener(new CourseEnrollListener(this, course));
            ((Button) binding.emiButton).setOnClickListener(new CourseClickListener(this, course, 0));
            ((Button) binding.detailsButton).setOnClickListener(new CourseInfoListener(course, this));
            ((Button) binding.buyButton).setOnClickListener(new CourseEnrollListener(course, this));
            ((Button) binding.alternateBuyButton).setOnClickListener(new CourseItemClickListener(binding, course, this, 13));
            // Share visibility follows AppSettings.F(), the same call that the share branches of
            // CourseClickListener3 and OfflineCourseClickListener use to choose between a dynamic
            // link and sharing the name.
            if (com.paytm.pgsdk.AppSettings.F()) {
                binding.share.setVisibility(View.VISIBLE);
            } else {
                binding.share.setVisibility(View.GONE);
            }
            binding.share.setOnClickListener(new CourseInfoListener(this, course));
            binding.card.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(course, binding, 23));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 gets the folder layout; 1 and every other value get the course layout,
        // matching what getItemViewType returns.
        if (i == 0) {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.folder_level_folder_item_layout, viewGroup, false, "inflate(...)");
            viewHolder = new FolderViewHolder(inflate);
        } else {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.folder_course_item_layout, viewGroup, false, "inflate(...)");
            viewHolder = new CourseViewHolder(inflate);
        }
        return viewHolder;
    }
}
