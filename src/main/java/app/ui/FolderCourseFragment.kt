/*
 * Shows the subscription folder-course list and walks a chosen course through Aadhaar checks,
 * pricing plans, upsell or study-material choice, and then payment. Courses load through
 * CourseViewModel, which calls back into the CourseListView methods here to fill one of two list
 * adapters or show the empty state. A course tap leads from onCourseOpen to showPricingPlans, then
 * startPurchase, then showPaymentOptions; each step may open a bottom sheet whose callbacks resume
 * the chain. Shared preferences carry the selected plan id and plan JSON between steps. Fields
 * such as studyMaterialSelected and upSellSelectedItems carry the user's choices into the final
 * payment model.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.contracts.CourseListView
import app.contracts.CourseSelectionListener
import app.contracts.DiscountsListener
import app.contracts.OrderListener
import app.common.EmptyStateBinding
import app.databinding.FolderCourseContentsBinding
import app.databinding.NavigationBinding
import app.databinding.PaymentsBinding
import app.databinding.StudyMaterialBinding
import app.listeners.ClickDispatcher3
import app.listeners.ClickHandler
import app.notifications.PaymentHelper
import app.ui.list.ActionClickListener2
import app.ui.list.CourseListAdapter
import app.ui.list.CourseListAdapter6
import app.ui.list.CoursePricingAdapter
import app.ui.list.CourseUpSellAdapter
import com.app.sankalpclasses.R
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import app.utils.AppUtils
import helpers.PreferenceUtils
import helpers.ViewUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Acts as the list view, the adapter listeners and the pricing, upsell, order and discount
 * listener, so every sheet and adapter created here calls back into this one instance.
 */
class FolderCourseFragment : BaseFragment(), CourseListView, CourseListAdapter.CourseListener,
    CourseListAdapter6.CourseActionListener, CourseSelectionListener, OrderListener,
    CoursePricingAdapter.PricingPlanListener, CourseUpSellAdapter.UpSellListener, DiscountsListener {

    companion object {
        /**
         * Starting value of studyMaterialSelected, meaning no study material was chosen unless a
         * later step changes it.
         */
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Assigned in onCreateView and read from onViewCreated onward, so no method touching it may
     * run before the view exists.
     */
    lateinit var binding: NavigationBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: CourseListAdapter6
    /**
     * Assigned only when showPaymentOptions builds its own payment sheet; onDiscountApplied reads
     * it later and needs that sheet to have been built first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * Set to 1 when study material is compulsory, and sent as a string in both payment models
     * built by showPaymentOptions.
     */
    @JvmField var studyMaterialSelected = DEFAULT_SELECTION
    /**
     * Recreated on every showPricingPlans call that has plans; onPlanSelected dismisses whichever
     * instance was made last.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Kept as a field so onUpsellToggled can rewrite the total on the open upsell sheet.
     */
    lateinit var upSellBinding: FolderCourseContentsBinding
    /**
     * Maps an upsell item id to its discount price string; startPurchase replaces it with an empty
     * map each time it opens the upsell sheet.
     */
    var upSellSelectedItems: ArrayMap<String, String> = ArrayMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without a parent and builds NavigationBinding by hand from the two child views
        // looked up below.
        val root = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        // Holds the id of the lookup being tried, so the exception names the first required view
        // that is missing.
        var id = R.id.courses
        val courses = ViewBindings.findChildViewById<RecyclerView>(root, R.id.courses)
        if (courses != null) {
            id = R.id.no_data_layout
            val emptyState = ViewBindings.findChildViewById<View>(root, R.id.no_data_layout)
            if (emptyState != null) {
                val emptyLayoutBinding = EmptyStateBinding.bind(emptyState)
                binding = NavigationBinding(root as LinearLayout, courses, emptyLayoutBinding)
                return binding.root
            }
        }
        // Reached only when the list or the empty-state layout is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]

        // The same AppSettings.d1() check appears in showCourses and onViewDetails, so the adapter
        // filled later is always the lateinit one set up here.
        if (com.paytm.pgsdk.AppSettings.d1()) {
            newUICourseAdapter =
                CourseListAdapter6(requireActivity(), this, false, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = courseAdapter
        }

        // The loader stays up until showCourses, showEmptyState or one of the hide callbacks runs.
        showLoader()
        // Passes this fragment as the CourseListView that receives the results.
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * Stores the chosen course before starting the activity, and picks the activity with the same
     * flag that chose the adapter.
     */
    override fun onViewDetails(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (com.paytm.pgsdk.AppSettings.d1()) {
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Does the same as onCourseAction: stores the course, then opens the tab-contents activity.
     */
    override fun onCoursePurchase(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    override fun onCourseAction(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    /**
     * The list is passed with !! only after AppUtils.isEmpty reports it non-empty; any other
     * result hides the list and shows "No Data".
     */
    override fun showCourses(list: List<CourseModel?>?) {
        hideLoader()
        if (!AppUtils.isEmpty(list)) {
            if (com.paytm.pgsdk.AppSettings.d1()) {
                newUICourseAdapter.addCourses(list!!)
            } else {
                courseAdapter.addCourses(list!!)
            }
        } else {
            showEmptyState()
        }
    }

    /**
     * Opens plans directly unless isAadharMandatory is exactly "1", in which case the stored user
     * details decide the result.
     */
    override fun onCourseOpen(model: CourseModel) {
        if (AppUtils.isEmpty(model.isAadharMandatory) || model.isAadharMandatory != "1") {
            showPricingPlans(model)
        } else {
            // Courses with mandatory Aadhaar need a verified Aadhaar on the stored user details
            val userModel =
                Gson().fromJson(
                    sharedPreferences.getString
                        ("USER_DETAILS", ""),
                    GeneralModel::class.java
                )

            // With nothing stored, the "" default gives Gson no JSON to parse, so it returns null
            // and only the incomplete toast shows.
            if (userModel == null) {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is incomplete",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!AppUtils.isEmpty(userModel.aadharImage)
                && userModel.aadharStatus == 1
            ) {
                showPricingPlans(model)
            } else if (AppUtils.isEmpty(userModel.aadharImage)) {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is mandatory to view the course",
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().startActivity(
                    Intent(
                        activity,
                        AadharActivity::class.java
                    )
                )
            } else if (!AppUtils.isEmpty(userModel.aadharImage)
                && userModel.aadharStatus == 0
            ) {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is in progress",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Records a FolderCourse purchase notification for the course before anything else, so it is
     * saved even when the price check below stops the purchase.
     */
    fun showPricingPlans(model: CourseModel) {
        val activity = activity
        AppUtils.savePurchaseNotification(
            activity,
            PurchaseNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                model.price,
                model.mrp,
                model.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // Only a negative price on a course whose isPaid reads "0" is rejected; for example, price
        // "-1" with isPaid 0 shows the price_invalid toast.
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(
                activity,
                AppUtils.getString(R.string.price_invalid),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // With no plans the purchase goes on under plan id "-1", the same default that
            // showPaymentOptions falls back to when it reads the id.
            if (AppUtils.isEmpty(model.pricingPlans)) {
                startPurchase(model, "-1")
                return
            }
            val pricingAdapter = CoursePricingAdapter(model, this)
            // The sheet lists the plans through CoursePricingAdapter, and its onPlanSelected
            // callback continues the flow.
            pricingPlansDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            val pricingPlansDialogBinding = androidx.navigation.SharedLayoutBinding.d(layoutInflater)
            pricingPlansDialog.setContentView(pricingPlansDialogBinding.b())
            (pricingPlansDialogBinding.d as RecyclerView).layoutManager =
                LinearLayoutManager(activity)
            (pricingPlansDialogBinding.d as RecyclerView).adapter = pricingAdapter
            if (!pricingPlansDialog.isShowing) {
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * Closes the plan sheet, saves the chosen plan as JSON, and continues with that plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel){
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss()
        }
        sharedPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        startPurchase(courseModel, model.id)
    }

    /**
     * Writes the plan id first so showPaymentOptions can read it back, then saves the purchase
     * notification again under hostActivity.
     */
    fun startPurchase(model: CourseModel, pricingId: String) {
        PreferenceUtils.putString(
            sharedPreferences,
            "COURSE_SELECTED_PRICE_PLAN_ID",
            pricingId
        )
        AppUtils.savePurchaseNotification(
            hostActivity,
            PurchaseNotificationModel(
                model.courseName,
                model.id,
                model.courseThumbnail,
                model.price,
                model.mrp,
                model.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // A course with upsell items gets the upsell sheet; the study-material and payment steps
        // only run here when it has none.
        if (!AppUtils.isEmpty(model.upSellModelList)) {
            upSellBinding = FolderCourseContentsBinding.inflate(layoutInflater)
            // The adapter is given its own empty map, while the fragment's selections are tracked
            // separately through onUpsellToggled.
            val upsellAdapter = CourseUpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Clears choices from any earlier purchase so they cannot leak into this order's
            // upsell fields.
            upSellSelectedItems = ArrayMap()
            upSellBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
            upSellBinding.recyclerView.adapter = upsellAdapter
            upsellAdapter.differ.submitList(model.upSellModelList)
            // Shows the base price before any item is toggled; onUpsellToggled replaces this text
            // as items change.
            upSellBinding.totalPriceText.setText("Total Price : ₹ ".plus(model.price))
            // Confirmation is passed to MultiClickListener with this fragment and the course.
            upSellBinding.confirmButton.setOnClickListener(
                MultiClickListener(
                    this,
                    model,
                    2
                )
            )
            if (!upSellDialog.isShowing()) {
                upSellDialog.show()
            }
        } else {
            // Study material is offered only when AppUtils.hasStudyMaterial accepts the course;
            // otherwise payment opens at once.
            if (AppUtils.hasStudyMaterial(model)) {
                // Compulsory study material skips the choice dialog
                if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                    studyMaterialSelected = 1
                    showPaymentOptions(model)
                    return
                }
                val selectStudyMaterialsBinding =
                    StudyMaterialBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(selectStudyMaterialsBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                selectStudyMaterialsBinding.titleText.setText(model.studyMaterial.title)
                selectStudyMaterialsBinding.priceText.setText(model.studyMaterial.price)
                // Strikes through the full study-material price so the discount price shown beside
                // it reads as the price charged.
                selectStudyMaterialsBinding.priceText.setPaintFlags(
                    selectStudyMaterialsBinding.priceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                )
                selectStudyMaterialsBinding.discountPriceText.setText(model.studyMaterial.discountPrice)
                // The same placeholder drawable is used while the image loads and when it fails to
                // load.
                Glide.with(this)
                    .load(model.studyMaterial.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into(selectStudyMaterialsBinding.imageView)
                // The two buttons get different click handlers, each holding the dialog and the
                // course so it can close the sheet and go on.
                selectStudyMaterialsBinding.primaryButton.setOnClickListener(
                    ClickHandler(
                        dialog,
                        this,
                        model,
                        19
                    )
                )
                selectStudyMaterialsBinding.secondaryButton.setOnClickListener(
                    ClickDispatcher3(
                        dialog,
                        this,
                        model,
                        27
                    )
                )
                if (!dialog.isShowing()) {
                    dialog.show()
                }
            } else {
                showPaymentOptions(model)
            }
        }
    }

    /**
     * Recomputes the total from scratch on every toggle; for example, with price "500" and items A
     * "200" and B "100" both selected the text reads 800, and deselecting B makes it 700.
     */
    override fun onUpsellToggled(model: CourseUpSellModel, selected: Boolean, courseModel: CourseModel) {
        if (selected) {
            // Keyed by item id, so selecting the same item twice keeps one entry and counts it
            // once.
            upSellSelectedItems.put(model.id, model.discountPrice)
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            ViewUtils.setTextWithNumber(
                "Total Price : ₹ ",
                totalPrice,
                upSellBinding.totalPriceText
            )
        } else {
            upSellSelectedItems.remove(model.id)
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            ViewUtils.setTextWithNumber(
                "Total Price : ₹ ",
                totalPrice,
                upSellBinding.totalPriceText
            )
        }
    }

    /**
     * The host activity has to be a MainActivity, or the cast fails; an "EMI - 1200" price becomes
     * 1200.0 here after the prefix is removed.
     */
    override fun startOrderPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).startPayment(
            requireActivity(),
            orderModel.itemId,
            orderModel.itemType,
            orderModel.itemName,
            orderModel.price.removePrefix("EMI - ").toDouble(),
            orderModel.isStudyMaterialSelected.toInt(),
            orderModel.isBookSelected.toInt()
        )
    }

    /**
     * Takes one of two routes: when AppSettings.O0() is true PaymentHelper gets an
     * InterestedPaymentModel, and otherwise a CustomOrderModel goes either to PaymentFormActivity
     * or to an in-fragment payment sheet.
     */
    fun showPaymentOptions(model: CourseModel) {
        if (com.paytm.pgsdk.AppSettings.O0()) {
            val paymentHelper = PaymentHelper(requireContext())
            val model2 = InterestedPaymentModel()
            model2.itemName = model.courseName
            model2.itemId = model.id
            model2.itemType = PurchaseType.FolderCourse.key.toString()
            model2.amount = model.price
            model2.studyMaterialSelected = studyMaterialSelected.toString()
            // The book option is always sent as "0" from this fragment.
            model2.bookSelected = 0.toString()
            // Both upsell fields stay "" when nothing was chosen; otherwise the ids come from the
            // map keys and the prices go out as map JSON, such as {"A":"200"}.
            model2.upsellItems =
                if (AppUtils.isEmpty(upSellSelectedItems)) "" else AppUtils.getKeys(
                    upSellSelectedItems
                )
            model2.upsellPrice =
                if (AppUtils.isEmpty(upSellSelectedItems)) "" else Gson().toJson(
                    upSellSelectedItems
                )
            // Reads the id written in startPurchase, with "-1" when none was stored.
            model2.pricingPlanId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            paymentHelper.startPayment(model2)
        } else {
            // The course id has to parse as an integer for this order model to be built.
            val orderModel = CustomOrderModel(
                model.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                model.price,
                studyMaterialSelected.toString(),
                0.toString(),
                model.courseName
            )
            customPaymentViewModel.currentOrderModel = orderModel
            // When AppSettings.o2() is true the order and price details go to PaymentFormActivity
            // through the shared payment view model, and no sheet is built.
            if (com.paytm.pgsdk.AppSettings.o2()) {
                customPaymentViewModel.paymentDetailsModel = PaymentDetailsModel(
                    model.priceKicker,
                    model.priceWithoutGst,
                    model.courseThumbnail
                )
                startActivity(Intent(hostActivity, PaymentFormActivity::class.java))
                return
            }
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            paymentDialog = BottomSheetDialog(requireContext())
            paymentDialog.setContentView(paymentsBinding.root)
            paymentDialog.setCanceledOnTouchOutside(true)
            // The EMI label shows only for prices that start with "EMI - ", the same prefix
            // removed before the amount is parsed.
            paymentsBinding.emiLabel.visibility =
                if (model.price.startsWith("EMI - ")) View.VISIBLE else View.GONE
            paymentsBinding.payNowButton.visibility = View.VISIBLE
            AppUtils.bindPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                    model.priceKicker, model.priceWithoutGst,
                    model.courseThumbnail
                ),
                model.courseName,
                model.price.removePrefix("EMI - ").toDouble()
            )
            // Pay now uses ActionClickListener2, built from this fragment and the order model.
            paymentsBinding.payNowButton.setOnClickListener(
                ActionClickListener2(this, orderModel, 24)
            )
            paymentsBinding.walletLayout.visibility =
                if (AppUtils.isOnlinePaymentEnabled()) View.VISIBLE else View.GONE
            // This second assignment decides the button's final visibility and overrides the
            // VISIBLE set earlier.
            paymentsBinding.payNowButton.visibility =
                if (AppUtils.isPaymentButtonHidden()) View.GONE else View.VISIBLE
            paymentsBinding.walletLayout.setOnClickListener(
                PositionClickListener(
                    this,
                    3
                )
            )
            paymentsBinding.emiLabel.setOnClickListener(
                ClickDispatcher3(
                    this,
                    model,
                    orderModel,
                    28
                )
            )
            // When discounts are on, the old discount text is cleared and hidden so a new coupon
            // starts from a blank sheet.
            if (DiscountHelper.isDiscountEnabled()) {
                paymentsBinding.discountText.setText("")
                paymentsBinding.discountAmount.setText("")
                paymentsBinding.discountLayout.setVisibility(View.GONE)
                paymentsBinding.couponLayout.setVisibility(View.VISIBLE)
            } else {
                paymentsBinding.couponLayout.setVisibility(View.GONE)
            }
            paymentsBinding.couponLayout.setOnClickListener(
                PaymentSheetClickListener(
                    this,
                    5
                )
            )
            // Installments go through MultiActionClickListener, which holds the same order model.
            paymentsBinding.installmentButton.setOnClickListener(
                MultiActionClickListener(
                    this,
                    orderModel,
                    2
                )
            )
            if (!paymentDialog.isShowing()) {
                paymentDialog.show()
            }
        }
    }

    /**
     * Hides the loader that the coupon flow left showing, then applies the discount to the current
     * payment sheet.
     */
    override fun onDiscountApplied(model: DiscountModel) {
        hideLoader()
        applyDiscount(paymentsBinding, model)
    }

    override fun onCourseAction2(model: CourseModel) {
        TODO("Not yet implemented")
    }

    override fun onCoursesFiltered(list: List<CourseModel?>?) {
        TODO("Not yet implemented")
    }

    /**
     * Only shows the loader; a later showCourses or empty-state callback is what hides it again.
     */
    override fun refreshCourses() {
        showLoader()
    }

    override fun hideProgress() {
        hideLoader()
    }

    override fun hideLoading() {
        hideLoader()
    }

    /**
     * Hides the loader as well, since this can run in place of showCourses at the end of a load.
     */
    override fun showEmptyState() {
        hideLoader()
        binding.recyclerView.visibility = View.GONE
        binding.emptyState.messageText.text = "No Data"
        binding.emptyState.root.visibility = View.VISIBLE
    }

    /**
     * Both showMessage and showText show a short toast on the host activity.
     */
    override fun showMessage(message: String) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Left empty, so this callback does nothing here.
     */
    override fun onNoOp() {

    }

    override fun showText(s: String) {
        Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show()
    }
}
