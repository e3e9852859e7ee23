/*
 * Shows a mixed list of CourseModel entries as either folder rows or course cards in a
 * RecyclerView. getItemViewType sorts each entry by its type text, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills in text, images, price and badge visibility and
 * attaches click helpers built from this adapter and the bound model. The items list is public and
 * is read directly by every callback, so callers that swap or edit it must notify the adapter
 * themselves.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.databinding.CourseItemBinding3;
import app.databinding.FolderItemBinding;
import helpers.ViewUtils;
import callbacks.BaseListener;
import callbacks.DynamicLinkListener;
import app.listeners.MultiActionClickListener2;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseItemListener listener;
    public final DynamicLinkListener dynamicLinkListener;
    /**
     * Always 1 and used as the view type for every non-folder entry; 0 is kept for folders by both
     * getItemViewType and onCreateViewHolder.
     */
    public final int viewType;
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder; the adapter never
     * notifies itself when this list changes.
     */
    public ArrayList<CourseModel> items;

    /**
     * Actions a host implements for rows of this adapter.
     */
    public interface CourseItemListener extends BaseListener {
        void onCourseInfo(CourseModel courseModel);
        void onCourseBuy(CourseModel courseModel);
        void onCourseClick(CourseModel courseModel);
        void onCourseAction(CourseModel courseModel);
        void onCourseOpen(CourseModel courseModel);
        void onFolderClick(CourseModel courseModel);
        void onCourseSelected(CourseModel courseModel);
    }

    public FolderCourseAdapter(CourseItemListener courseItemListener, DynamicLinkListener dynamicLinkListener) {
        this.listener = courseItemListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.viewType = 1;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Lower-cases with Locale.ROOT so "Folder" or "FOLDER" match regardless of device
        // language. A null type throws NullPointerException here.
        String type = this.items.get(position).getType().toLowerCase(Locale.ROOT);
        // For example, type "FOLDER" becomes "folder" and gives 0; "course" gives viewType, which
        // is 1.
        return Objects.equals(type, "folder") ? 0 : this.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the branch; both holder kinds come from onCreateViewHolder using
        // the same type value, so each row gets the holder its type asks for.
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            CourseModel courseModel = this.items.get(position);
            FolderItemBinding folderItemBinding = folderViewHolder.binding;
            AppUtils.loadImage(folderItemBinding.getRoot().getContext(), (ImageView) folderItemBinding.image, courseModel.getCourseThumbnail());
            ((TextView) folderItemBinding.title).setText(courseModel.getCourseName());
            ((TextView) folderItemBinding.openButton).setOnClickListener(new CourseItemClickListener(this, courseModel));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel courseModel2 = this.items.get(position);
            CourseItemBinding3 courseItemBinding = courseViewHolder.binding;
            courseItemBinding.title.setText(courseModel2.getCourseName());
            AppUtils.loadImage(courseItemBinding.getRoot().getContext(), courseItemBinding.image, courseModel2.getCourseThumbnail());
            // Hides the price block for the prices "-3" and "-10" or when isPaid is "1". The
            // isPaid check further down sets priceLayout again in both of its branches, so that
            // later check decides the final visibility.
            if (Objects.equals("-3", courseModel2.getPrice()) || Objects.equals("-10", courseModel2.getPrice()) || Objects.equals("1", courseModel2.getIsPaid())) {
                courseItemBinding.priceLayout.setVisibility(View.GONE);
            } else {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            // The displayed price comes from AppUtils.getDisplayPrice with false; the MRP test
            // below calls it the same way, so the comparison uses the figure the user sees.
            courseItemBinding.discountPrice.setText("₹ " + AppUtils.getDisplayPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false));
            // MRP and discount are hidden when the MRP is empty, "0", or not above the displayed
            // price. The || short-circuits, so an empty MRP is never parsed, but a non-integer
            // value such as "499.50" makes Integer.parseInt throw NumberFormatException. Example:
            // MRP "999" and displayed price "499" give 999 > 499, so the struck-through MRP and
            // discount are shown.
            if (AppUtils.isEmpty(courseModel2.getMrp()) || Objects.equals(courseModel2.getMrp(), "0") || Integer.parseInt(courseModel2.getMrp()) <= Integer.parseInt(AppUtils.getDisplayPrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false))) {
                courseItemBinding.price.setVisibility(View.GONE);
                courseItemBinding.discountPercentage.setVisibility(View.GONE);
            } else {
                courseItemBinding.price.setVisibility(View.VISIBLE);
                courseItemBinding.discountPercentage.setVisibility(View.VISIBLE);
                courseItemBinding.price.setText("₹ " + courseModel2.getMrp());
                // strike through the original price
                courseItemBinding.price.setPaintFlags(courseViewHolder.binding.price.getPaintFlags() | 16);
                // The discount text is built from the MRP and the raw price, not from the
                // displayed price.
                courseItemBinding.discountPercentage.setText(AppUtils.getDiscountText(courseModel2.getMrp(), courseModel2.getPrice()));
            }
            // The tags list is hidden on every bind in this adapter.
            courseItemBinding.tags.setVisibility(View.GONE);
            // The animated new-batch badge shows only when gifdisplay is exactly "1"; an empty
            // value or any other value hides it, which also clears a badge left on a recycled
            // card.
            if (!AppUtils.isEmpty(courseModel2.getGifdisplay())) {
                if (courseModel2.getGifdisplay().equals("1")) {
                    // Glide loads the bundled newbatch drawable as a GIF, bound to the row view's
                    // context.
                    Glide.with(courseItemBinding.getRoot().getContext()).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(courseItemBinding.newBatchTag);
                    courseItemBinding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.newBatchTag.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.newBatchTag.setVisibility(View.GONE);
            }
            // isPaid "0" shows the price and hides the view button; any other value, including
            // null, hides the price and shows the view button.
            if (Objects.equals(courseModel2.getIsPaid(), "0")) {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
                courseItemBinding.view.setVisibility(View.GONE);
                // Inside this branch isPaid is already "0", so the free button depends only on the
                // price being "-10".
                if (Objects.equals("-10", courseModel2.getPrice()) && Objects.equals("0", courseModel2.getIsPaid())) {
                    courseItemBinding.free.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.free.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.priceLayout.setVisibility(View.GONE);
                courseItemBinding.view.setVisibility(View.VISIBLE);
                courseItemBinding.free.setVisibility(View.GONE);
            }
            // Listeners are reattached on every bind so a recycled card acts on the model it now
            // shows, not the one it showed before.
            courseItemBinding.view.setOnClickListener(new CourseShareListener(this, courseModel2, 0));
            courseItemBinding.free.setOnClickListener(new MultiActionClickListener2(courseItemBinding, courseModel2, this, 14));
            courseItemBinding.getRoot().setOnClickListener(new CourseItemClickListener(courseModel2, this));
            // shareLayout's visibility follows AppSettings.F(), but its click listener is attached either
            // way.
            if (com.paytm.pgsdk.AppSettings.F()) {
                courseItemBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseItemBinding.shareLayout.setVisibility(View.GONE);
            }
            courseItemBinding.shareLayout.setOnClickListener(new CourseShareListener(this, courseModel2, 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any type other than 0 gets a course card, matching getItemViewType, which only returns 0
        // or viewType.
        return type == 0 ? new FolderViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_level_folder_item_layout, viewGroup, false, "inflate(...)")) : new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_level_course_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Builds CourseItemBinding3 by hand from the inflated course layout, checking each required
     * child in turn.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding3 binding;

        public CourseViewHolder(View view) {
            super(view);
            // look up every required child view; id holds the one checked last for the error message
            int id = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                id = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    id = R.id.free;
                    Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (free != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (image != null) {
                            id = R.id.new_batch_tag;
                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                            if (newBatchTag != null) {
                                id = R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                if (price != null) {
                                    id = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                    if (priceLayout != null) {
                                        id = R.id.share;
                                        // The share icon must exist in the layout but is not kept
                                        // in the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.share) != null) {
                                            id = R.id.share_layout;
                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                            if (shareLayout != null) {
                                                id = R.id.share_tv;
                                                // share_tv is likewise required but not stored.
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.share_tv) != null) {
                                                    id = R.id.tags;
                                                    RecyclerView tags = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                    if (tags != null) {
                                                        id = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            id = R.id.view;
                                                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                            if (viewButton != null) {
                                                                // The root view is cast to LinearLayout, so a course
                                                                // layout with another root type throws
                                                                // ClassCastException.
                                                                binding = new CourseItemBinding3((LinearLayout) view, discountPercentage, discountPrice,
                                                                        free, image, newBatchTag, price, priceLayout, shareLayout,
                                                                        tags, title, viewButton, 0);
                                                                // Returning here skips the throw below; it is
                                                                // reached only when every lookup found its view.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the first child that came back null. For example, a layout without
            // R.id.price fails with that resource name in the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderItemBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            // View lookup for folder rows is left to FolderItemBinding.bind.
            this.binding = FolderItemBinding.bind(view);
        }
    }
}
