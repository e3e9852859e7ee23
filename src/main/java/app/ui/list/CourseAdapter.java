/*
 * Lists courses in a RecyclerView with two row layouts, chosen per item by whether its folder-wise
 * flag equals "1". onCreateViewHolder inflates the layout for the type that getItemViewType
 * returns, and onBindViewHolder tells the two apart by holder class. Plain rows show the name,
 * price, five feature lines, MRP with discount, images and animated badges, then choose which buy,
 * free, demo and installment buttons appear from the paid flag, the price string and
 * AppSettings.J2(). Folder rows show fewer of the same fields and switch between purchase controls
 * and an open button on the paid flag. Each button gets a listener built on every bind around that
 * row's course.
 */
package app.ui.list;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;

import com.bumptech.glide.Glide;

import app.databinding.CourseItemBinding;
import app.databinding.CourseItemBinding2;
import helpers.ViewUtils;
import app.utils.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, so changes the caller makes reach the rows only after a
     * notify call, and this class makes none.
     */
    public final List<CourseModel> items;
    public final CourseActionListener listener;
    /**
     * Type value for folder rows, while every other course uses type 0.
     */
    public final int folderViewType = 1;

    public interface CourseActionListener {
        void onBuyClick(CourseModel course);
        void onCourseClick(CourseModel course);
        void openCourse(CourseModel course);
        void onPurchasedCourseClick(CourseModel course);
        void onViewDetails(CourseModel course);
    }

    @SuppressWarnings("unchecked")
    public CourseAdapter(List<? extends CourseModel> adapterList, CourseActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(adapterList, "adapterList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast only changes the static type, and the same list object is kept.
        this.items = (List<CourseModel>) adapterList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // areEqual accepts null, so a null flag gives type 0; for example, "1" gives
        // folderViewType, and "0" or "true" gives the plain layout.
        if (Intrinsics.areEqual(this.items.get(position).getFolderWiseCourse(), "1")) {
            return folderViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the view type, picks the branch, and any holder that is not a
        // CourseViewHolder is cast to FolderCourseViewHolder.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            CourseModel course = this.items.get(position);
            CourseItemBinding binding = courseViewHolder.binding;

            binding.courseName.setText(course.getCourseName());
            // If the layout sets marquee ellipsizing, a long name scrolls only while the view is
            // selected.
            binding.courseName.setSelected(true);

            binding.priceText.setText(
                    AppUtils.getDisplayPrice(course.getPrice(), course.getPriceWithoutGst(), false)
            );
            binding.feature1.setText(course.getCourseFeature1());
            binding.feature2.setText(course.getCourseFeature2());
            binding.feature3.setText(course.getCourseFeature3());
            ((TextView) binding.feature4).setText(course.getCourseFeature4());
            ((TextView) binding.feature5).setText(course.getCourseFeature5());

            Button emiButton = (Button) binding.emiButton;
            // Only the integer 1 shows the EMI button, and its label depends on isPaid being the
            // string "1".
            emiButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            emiButton.setText(Intrinsics.areEqual("1", course.getIsPaid())
                    ? "Show Installment" : "Buy with Installment");

            // The price block hides when the price string equals "-3" or "-10" or the course is
            // paid, and any other value, null included, leaves it visible.
            binding.priceLayout.setVisibility(
                    (Intrinsics.areEqual("-3", course.getPrice()) ||
                            Intrinsics.areEqual("-10", course.getPrice()) ||
                            Intrinsics.areEqual("1", course.getIsPaid()))
                            ? View.GONE : View.VISIBLE
            );

            // The MRP and discount appear only when the MRP is non-empty and, as integers, MRP >
            // price > 0; for example, MRP "1200" with price "999" shows both, while a price of
            // "1200" or "0" hides them.
            if (AppUtils.isEmpty(course.getMrp())) {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            } else {
                String price = course.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                // The length check runs first, so an empty price skips parseInt, but non-integer
                // strings such as "999.00" still make parseInt throw NumberFormatException.
                if (price.length() > 0 &&
                        Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) &&
                        Integer.parseInt(course.getMrp()) > 0 &&
                        Integer.parseInt(course.getPrice()) > 0) {

                    binding.mrpText.setVisibility(View.VISIBLE);
                    binding.discountText.setVisibility(View.VISIBLE);
                    // The SPANNABLE buffer type makes getText return a Spannable that a span can
                    // be added to.
                    binding.mrpText.setText(course.getMrp(), TextView.BufferType.SPANNABLE);

                    CharSequence text = binding.mrpText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    Spannable spannable = (Spannable) SpannableString.valueOf(text);
                    Intrinsics.checkNotNullExpressionValue(spannable, "valueOf(this)");
                    // The strike covers every MRP character from 0 to its length, and
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                    spannable.setSpan(
                            new StrikethroughSpan(),
                            0,
                            course.getMrp().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    binding.discountText.setText(
                            AppUtils.getDiscountText(course.getMrp(), course.getPrice())
                    );
                } else {
                    binding.mrpText.setVisibility(View.GONE);
                    binding.discountText.setVisibility(View.GONE);
                }
            }

            binding.extraLayout.setVisibility(View.GONE);

            AppUtils.loadImage(
                    ((CardView) binding.root).getContext(),
                    (ImageView) binding.thumbnail,
                    course.getCourseThumbnail()
            );
            AppUtils.loadImage(
                    ((CardView) binding.root).getContext(),
                    (ImageView) binding.examLogo,
                    course.getExamLogo()
            );

            // asGif makes Glide decode these bundled drawables as animations rather than a single
            // still frame.
            Glide.with(((CardView) binding.root).getContext())
                    .asGif()
                    .load(Integer.valueOf(R.drawable.live_gif))
                    .into((ImageView) binding.liveGif);
            Glide.with(((CardView) binding.root).getContext())
                    .asGif()
                    .load(Integer.valueOf(R.drawable.newbatch))
                    .into((ImageView) binding.newBatchGif);

            // The result of AppSettings.J2() selects one of two button schemes for this row.
            if (com.paytm.pgsdk.AppSettings.J2()) {
                // The free button shows only for price "-10" with isPaid "0", and in this scheme
                // the demo button takes its place otherwise.
                if (Intrinsics.areEqual("-10", course.getPrice()) &&
                        Intrinsics.areEqual("0", course.getIsPaid())) {
                    ((Button) binding.freeButton).setVisibility(View.VISIBLE);
                    ((Button) binding.viewDemoButton).setVisibility(View.GONE);
                } else {
                    ((Button) binding.freeButton).setVisibility(View.GONE);
                    ((Button) binding.viewDemoButton).setVisibility(View.VISIBLE);
                }

                // Buy and installment appear, and the demo button keeps the view demo label, only
                // for unpaid courses whose price is neither "0" nor "-3"; otherwise buy hides and
                // the demo button reads as view course.
                if (!Intrinsics.areEqual("1", course.getIsPaid()) &&
                        !Intrinsics.areEqual("0", course.getPrice()) &&
                        !Intrinsics.areEqual(course.getPrice(), "-3")) {

                    ((Button) courseViewHolder.binding.viewDemoButton).setText(
                            ((CardView) courseViewHolder.binding.root)
                                    .getContext().getResources().getString(R.string.view_demo)
                    );

                    binding.buyButton.setVisibility(View.VISIBLE);
                    ((Button) binding.installmentButton).setVisibility(View.VISIBLE);

                    ((CardView) binding.root).getContext();
                    // The label comes from AppSettings.r(), and enabling here clears any disabled
                    // state a recycled holder carried.
                    binding.buyButton.setText(com.paytm.pgsdk.AppSettings.r());
                    binding.buyButton.setEnabled(true);
                } else {
                    binding.buyButton.setVisibility(View.GONE);
                    ((Button) courseViewHolder.binding.viewDemoButton).setText(
                            ((CardView) courseViewHolder.binding.root)
                                    .getContext().getResources().getString(R.string.view_course)
                    );
                    ((Button) binding.installmentButton).setVisibility(View.GONE);
                }
            } else {
                ((Button) binding.viewDemoButton).setVisibility(View.GONE);

                // Without J2 the demo button is hidden, and the free button follows the same "-10"
                // with isPaid "0" rule.
                if (Intrinsics.areEqual("-10", course.getPrice()) &&
                        Intrinsics.areEqual("0", course.getIsPaid())) {
                    ((Button) binding.freeButton).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.freeButton).setVisibility(View.GONE);
                }

                // Buyable courses get the AppSettings.r() label, while paid courses and those
                // priced "0" or "-3" get the buy button shown with the view course label.
                if (!Intrinsics.areEqual("1", course.getIsPaid()) &&
                        !Intrinsics.areEqual("0", course.getPrice()) &&
                        !Intrinsics.areEqual(course.getPrice(), "-3")) {

                    ((CardView) binding.root).getContext();
                    binding.buyButton.setText(com.paytm.pgsdk.AppSettings.r());
                    binding.buyButton.setEnabled(true);
                    ((Button) binding.installmentButton).setVisibility(View.VISIBLE);
                } else {
                    binding.buyButton.setVisibility(View.VISIBLE);
                    courseViewHolder.binding.buyButton.setText(
                            ((CardView) courseViewHolder.binding.root)
                                    .getContext().getResources().getString(R.string.view_course)
                    );
                    ((Button) binding.installmentButton).setVisibility(View.GONE);
                }
            }

            // Listeners are rebuilt on every bind so each button acts on this row's course, not on
            // the course the holder showed before.
            binding.buyButton.setOnClickListener(
                    new CoursePurchaseClickListener(course, this)
            );

            ((Button) binding.viewDemoButton).setOnClickListener(
                    new CourseButtonClickListener(this, course, 0)
            );

            ((Button) binding.installmentButton).setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);

        } else {
            // Folder rows parse MRP and price only after both are non-empty, and the same MRP >
            // price > 0 rule decides whether the struck MRP and discount show.
            FolderCourseViewHolder folderHolder = (FolderCourseViewHolder) holder;
            CourseModel course = this.items.get(position);
            CourseItemBinding2 binding = folderHolder.binding;

            binding.courseName.setText(course.getCourseName());

            AppUtils.loadImage(
                    binding.root.getContext(),
                    binding.thumbnail,
                    course.getCourseThumbnail()
            );

            if (AppUtils.isEmpty(course.getMrp()) || AppUtils.isEmpty(course.getPrice())) {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) &&
                        Integer.parseInt(course.getMrp()) > 0 &&
                        Integer.parseInt(course.getPrice()) > 0) {

                    binding.mrpText.setVisibility(View.VISIBLE);
                    binding.discountText.setVisibility(View.VISIBLE);
                    binding.mrpText.setText(AppUtils.formatPrice(course.getMrp()));
                    // Here the strike is a paint flag on the whole TextView instead of a span,
                    // ORed into the existing flags so the other paint settings stay.
                    binding.mrpText.setPaintFlags(
                            binding.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    );
                    binding.discountText.setText(
                            AppUtils.getDiscountText(course.getMrp(), course.getPrice())
                    );
                } else {
                    binding.mrpText.setVisibility(View.GONE);
                    binding.discountText.setVisibility(View.GONE);
                }
            }

            // The price is shown through formatPrice whatever the MRP check decided.
            binding.priceText.setText(AppUtils.formatPrice(course.getPrice()));

            // An isPaid of exactly "0" shows the purchase controls and hides open, and any other
            // value, null included, shows the open button instead.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                ((Button) binding.actionButton).setVisibility(View.VISIBLE);
                ((Button) binding.purchaseButton).setVisibility(View.VISIBLE);
                ((Button) binding.secondaryButton).setVisibility(View.VISIBLE);
                ((Button) binding.openButton).setVisibility(View.GONE);
            } else {
                ((Button) binding.actionButton).setVisibility(View.GONE);
                ((Button) binding.purchaseButton).setVisibility(View.GONE);
                ((Button) binding.secondaryButton).setVisibility(View.GONE);
                ((Button) binding.openButton).setVisibility(View.VISIBLE);
            }

            ((Button) binding.openButton).setOnClickListener(
                    new ItemClickListener(this, course, 2)
            );

            ((Button) binding.purchaseButton).setOnClickListener(
                    new CoursePurchaseClickListener(this, course)
            );

            binding.root.getContext();
            ((Button) binding.actionButton).setText(com.paytm.pgsdk.AppSettings.r());
            ((Button) binding.actionButton).setEnabled(true);

            ((Button) binding.actionButton).setOnClickListener(
                    new CourseButtonClickListener(this, course, 1)
            );

            ((Button) binding.secondaryButton).setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType comes from getItemViewType, so it is 1 for folder rows and 0 otherwise.
        if (viewType == folderViewType) {
            return new FolderCourseViewHolder(
                    ViewUtils.inflate(parent, R.layout.folder_course_item_layout, parent, false, "inflate(...)")
            );
        } else {
            return new CourseViewHolder(
                    ViewUtils.inflate(parent, R.layout.element_course, parent, false, "inflate(...)")
            );
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The binding is created once per holder here and reused on every bind.
     */
    public final class FolderCourseViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final CourseItemBinding2 binding;

        public FolderCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = CourseItemBinding2.bind(itemView);
        }
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final CourseItemBinding binding;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = CourseItemBinding.bind(itemView);
        }
    }
}
