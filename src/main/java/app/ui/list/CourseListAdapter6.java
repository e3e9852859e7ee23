/*
 * Shows course cards in a RecyclerView, where a null entry in courses stands for a loading row
 * (view type 1) and a non-null entry is a course card (view type 0). addCourses appends entries
 * and rebinds the whole list. Binding a card sets the title, thumbnail, price, a struck-out MRP
 * with discount text, exam-name tags in a nested horizontal list, an animated new-batch tag, and
 * one of the price, free or view controls based on the paid flag. Clicks are delegated to listener
 * objects built from the item and this adapter. The card holder looks up every required child view
 * once and throws, naming the first missing id, if any is absent.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;

import androidx.viewbinding.ViewBindings;
import callbacks.BaseListener;
import callbacks.DynamicLinkListener;
import app.helpers.StringUtils;
import helpers.ViewUtils;
import app.databinding.CourseItemBinding3;
import app.listeners.ClickDispatcher;
import logging.Logger;
import app.tasks.LoadingItemBinding;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CourseListAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * May hold null entries as loading placeholders, and getItemViewType depends on that.
     */
    public List<CourseModel> courses;
    public final DynamicLinkListener dynamicLinkListener;
    public final boolean useGrid;
    public final CourseActionListener listener;

    public interface CourseActionListener extends BaseListener {
        void onCoursePurchase(CourseModel model);

        void onViewDetails(CourseModel model);
    }

    public CourseListAdapter6(Activity activity, CourseActionListener courseActionListener, boolean useGrid, DynamicLinkListener dynamicLinkListener) {
        this.activity = activity;
        this.listener = courseActionListener;
        this.useGrid = useGrid;
        this.dynamicLinkListener = dynamicLinkListener;
        this.courses = new ArrayList();
    }

    @Override
    public final int getItemViewType(int i) {
        // A null entry gives type 1 (loading row), and any other entry gives type 0 (course card).
        return this.courses.get(i) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every non-zero view type gets a loading holder.
        if (i != 0) {
            return i != 1 ? new CourseLoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)")) : new CourseLoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.item_loading, viewGroup, false, "inflate(...)"));
        }
        if (this.useGrid) {
            return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)"));
        }
        return new CourseViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_new_course_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    /**
     * The incoming references are appended, and notifyDataSetChanged rebinds every row instead of
     * just the new range.
     */
    public final void addCourses(List<? extends CourseModel> list) {
        this.courses.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel item = this.courses.get(i);
            // Course holders are created only for non-null entries, so this check holds as long as
            // the view types stay aligned with the list.
            Intrinsics.checkNotNull(item);
            Logger.debug("bindCourse : " + item);
            CourseItemBinding3 courseItemBinding = courseViewHolder.binding;
            courseItemBinding.title.setText(item.getCourseName());
            AppUtils.loadImage(courseItemBinding.getRoot().getContext(), courseItemBinding.image, item.getCourseThumbnail());
            courseItemBinding.price.setText(StringUtils.newBuilder("₹ ").append(AppUtils.getDisplayPrice(item.getPrice(), item.getPriceWithoutGst(), false)).toString());
            // The MRP is shown only when it is non-empty, not "0", not "-10" and different from
            // the price. For example, an MRP of "999" with a price of "499" shows a struck-out "₹
            // 999" plus discount text, while an MRP of "499" hides both. The comparisons are
            // string equality, so "499.0" and "499" count as different.
            if (!AppUtils.isEmpty(item.getMrp()) && !Intrinsics.areEqual(item.getMrp(), "0") && !Intrinsics.areEqual(item.getMrp(), "-10") && !Intrinsics.areEqual(item.getMrp(), item.getPrice())) {
                courseItemBinding.discountPrice.setVisibility(View.VISIBLE);
                courseItemBinding.discountPercentage.setVisibility(View.VISIBLE);
                courseItemBinding.discountPrice.setText(StringUtils.newBuilder("₹ ").append(item.getMrp()).toString());
                TextView textView = courseItemBinding.discountPrice;
                // The value 16 is Paint.STRIKE_THRU_FLAG, OR-ed in so the other paint flags are
                // kept.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                courseItemBinding.discountPercentage.setText(AppUtils.getDiscountText(item.getMrp(), item.getPrice()));
            } else {
                // Hidden explicitly because a recycled holder may still show the previous card's
                // discount.
                courseItemBinding.discountPrice.setVisibility(View.GONE);
                courseItemBinding.discountPercentage.setVisibility(View.GONE);
            }
            if (!AppUtils.isEmpty(item.getExamName())) {
                // A fresh tag adapter and layout manager are set on every bind, because the holder
                // may be reused for a course with different tags.
                ExamNameAdapter examNameAdapter = new ExamNameAdapter();
                courseItemBinding.tags.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = courseItemBinding.tags;
                Context context = courseItemBinding.getRoot().getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the tags run in a single
                // row.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                courseItemBinding.tags.setAdapter(examNameAdapter);
                androidx.recyclerview.widget.AsyncListDiffer<String> tagDiffer = examNameAdapter.nameDiffer;
                String examName = item.getExamName();
                Intrinsics.checkNotNull(examName);
                // Splits on commas with no limit and no trimming, so "JEE, NEET" becomes "JEE" and
                // " NEET" with its leading space.
                List<String> split = StringsKt.split(examName, new String[]{","}, false, 0);
                tagDiffer.submitList(split);
            } else {
                courseItemBinding.tags.setVisibility(View.GONE);
            }
            // The GIF tag appears only when gifdisplay is exactly "1"; every other case hides it
            // so a recycled tag does not linger.
            if (!AppUtils.isEmpty(item.getGifdisplay())) {
                if (item.getGifdisplay().equals("1")) {
                    Glide.with(courseItemBinding.getRoot().getContext()).asGif().load(R.drawable.newbatch).into(courseItemBinding.newBatchTag);
                    courseItemBinding.newBatchTag.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.newBatchTag.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.newBatchTag.setVisibility(View.GONE);
            }
            // When isPaid is "0", the price row is shown and the view button hidden. A price of
            // "-10" then swaps the price row for the free button. Every other isPaid value shows
            // only the view button.
            if (Intrinsics.areEqual(item.getIsPaid(), "0")) {
                courseItemBinding.priceLayout.setVisibility(View.VISIBLE);
                courseItemBinding.viewButton.setVisibility(View.GONE);
                if (Intrinsics.areEqual("-10", item.getPrice())) {
                    courseItemBinding.priceLayout.setVisibility(View.GONE);
                    courseItemBinding.freeButton.setVisibility(View.VISIBLE);
                } else {
                    courseItemBinding.freeButton.setVisibility(View.GONE);
                }
            } else {
                courseItemBinding.priceLayout.setVisibility(View.GONE);
                courseItemBinding.freeButton.setVisibility(View.GONE);
                courseItemBinding.viewButton.setVisibility(View.VISIBLE);
                // When showEmiPay is 1 the label becomes "View Installments"; otherwise the label
                // the layout started with is restored, because a recycled holder may still carry
                // the installment text.
                if (item.getShowEmiPay() == 1) {
                    courseItemBinding.viewButton.setText("View Installments");
                } else {
                    courseItemBinding.viewButton.setText(courseViewHolder.viewButtonText);
                }
            }
            // The free button and the share row use the same listener class with codes 1 and 2,
            // and each listener receives this adapter and the item.
            courseItemBinding.freeButton.setOnClickListener(new PlayerFragment(this, item, 1));
            courseItemBinding.viewButton.setOnClickListener(new ClickDispatcher(item, this, 19));
            courseItemBinding.getRoot().setOnClickListener(new CourseClickListener(item, this));
            // The share row's visibility follows the global setting checked through AppSettings.
            if (com.paytm.pgsdk.AppSettings.F()) {
                courseItemBinding.shareLayout.setVisibility(View.VISIBLE);
            } else {
                courseItemBinding.shareLayout.setVisibility(View.GONE);
            }
            // The share listener is attached even when the share row is hidden.
            courseItemBinding.shareLayout.setOnClickListener(new PlayerFragment(this, item, 2));
            return;
        }
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            CourseModel item2 = this.courses.get(i);
            Intrinsics.checkNotNull(item2);
            throw null;
        } else if (holder instanceof CourseLoadingViewHolder) {
        }
    }

    /**
     * A loading row only binds its layout and has nothing per position to fill.
     */
    public final class CourseLoadingViewHolder extends RecyclerView.ViewHolder {
        public CourseLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding3 binding;
        /**
         * The view button's label as inflated, saved before any bind changes it so that paid cards
         * without installments can get it back.
         */
        private final CharSequence viewButtonText;

        /**
         * The root view must be a LinearLayout holding every id checked below. The share and
         * share_tv views must exist but are not kept in the binding.
         */
        public CourseViewHolder(View view) {
            super(view);
            // Each lookup records its id so that a missing view can be named in the error
            int missingId = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.free;
                    Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (free != null) {
                        missingId = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (image != null) {
                            missingId = R.id.new_batch_tag;
                            ImageView newBatchTag = (ImageView) ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                            if (newBatchTag != null) {
                                missingId = R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                if (price != null) {
                                    missingId = R.id.price_layout;
                                    LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                    if (priceLayout != null) {
                                        missingId = R.id.share;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.share) != null) {
                                            missingId = R.id.share_layout;
                                            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                            if (shareLayout != null) {
                                                missingId = R.id.share_tv;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.share_tv) != null) {
                                                    missingId = R.id.tags;
                                                    RecyclerView tags = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                    if (tags != null) {
                                                        missingId = R.id.title;
                                                        TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.title);
                                                        if (title != null) {
                                                            missingId = R.id.view;
                                                            Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                            if (viewButton != null) {
                                                                binding = new CourseItemBinding3((LinearLayout) view, discountPercentage, discountPrice,
                                                                        free, image, newBatchTag, price, priceLayout, shareLayout,
                                                                        tags, title, viewButton, 1);
                                                                // Captured once here, before any bind has rewritten
                                                                // the button text.
                                                                viewButtonText = viewButton.getText();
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
            // Reached only when a lookup returned null, and missingId then holds the id of that
            // failed lookup.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        protected EmptyViewHolder() {
            super((View) null);
        }
    }
}
