/*
 * Shows a paged list of folder courses and carries a chosen course through plan, add-on and
 * payment choices. Lifecycle callbacks set up the list and reload it from the first page on each
 * resume. A scroll listener asks the view model for further pages, and onCoursesLoaded appends
 * them. Opening a course passes an Aadhaar check when the course demands one, then runs
 * openCourse, an optional pricing-plan sheet, startPurchase with its add-on or study material
 * sheets, and startPayment, which hands off to a payment helper, a payment form screen or a
 * payment sheet. Choices made along the way are kept in fields and shared preferences and read
 * back by later steps, so those steps depend on running in that order.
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
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.SharedLayoutBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.sankalpclasses.R
import com.tornevo.core.activity.AadharActivity
import app.listeners.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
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
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paytm.pgsdk.AppSettings
import helpers.PreferenceUtils
import app.holder.ImagePreviewHolder
import androidx.viewbinding.ViewBindings
import app.utils.AppUtils
import app.common.EmptyStateBinding
import app.databinding.ButtonBinding
import app.databinding.PaymentsBinding
import app.databinding.FolderCourseContentsBinding
import app.databinding.StudyMaterialBinding
import app.listeners.ClickHandler
import app.listeners.ClickDispatcher3
import app.listeners.ChatRoomClickListener
import app.notifications.PaymentHelper
import app.notifications.PaymentHelper2
import app.dispatch.RefreshListener
import app.ui.list.ClickDispatcher
import app.ui.list.ActionClickListener2
import app.ui.list.CoursePricingAdapter
import app.ui.list.CourseListAdapter
import app.ui.list.CourseListAdapter6
import app.ui.list.CourseUpSellAdapter
import app.callbacks.CourseActionListener
import app.callbacks.CourseSelectionListener
import app.callbacks.DiscountsListener
import app.callbacks.OrderListener
import com.google.gson.Gson

/**
 * Acts as the listener for both list adapters, the pricing-plan and add-on adapters, the view
 * model's load callbacks, and the payment and discount callbacks, so all of them call back into
 * this one instance.
 */
class FolderCoursesFragment : BaseFragment(), CourseActionListener,
    CourseListAdapter.CourseListener, CourseSelectionListener, OrderListener,
    CourseListAdapter6.CourseActionListener,
    CoursePricingAdapter.PricingPlanListener, CourseUpSellAdapter.UpSellListener, DiscountsListener {

    /**
     * Created in onViewCreated with this fragment as owner; it also holds selectedCourse, which
     * each detail and content action sets before starting another screen.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Assigned in onCreateView, so it is ready before onViewCreated and every later callback uses
     * it.
     */
    lateinit var binding: ButtonBinding
    lateinit var courseAdapter: CourseListAdapter
    lateinit var newUICourseAdapter: CourseListAdapter6
    /**
     * Assigned only when startPayment builds the payment sheet; onDiscountValidated writes into
     * this binding.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * True from the moment the scroll listener adds the loading row until onCoursesLoaded removes
     * it, so reaching the bottom again in between requests no further page.
     */
    var isLoadingMore = false
    @JvmField var studyMaterialSelected = 0
    /**
     * Built anew each time openCourse shows plans; onPlanSelected dismisses it when it is showing.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Built together with upSellDialog; onUpSellItemChecked rewrites its total price label.
     */
    lateinit var upSellBinding: FolderCourseContentsBinding
    /**
     * Maps an add-on id to its discount price for the current purchase; startPayment sends its
     * keys and its JSON form.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * A private property named activity takes precedence over Fragment's own activity accessor, so
     * every use of activity in this class means this cast host, set in onViewCreated.
     */
    private lateinit var activity: CustomAppCompatActivity
    lateinit var paymentHelper: PaymentHelper2
    /**
     * Offset sent with the next page request: onResume resets it to INITIAL_VALUE and
     * onCoursesLoaded adds each batch's totalRecords, so after a first callback reporting 10 the
     * next scroll asks for 10.
     */
    var pageNumber = INITIAL_VALUE

    /**
     * Called by onCoursesLoaded only when a load returns nothing and the adapter is still empty,
     * so an empty later page never hides courses already shown.
     */
    fun showEmptyState() {
        binding.courseRecycler.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.noData.emptyText.text = "No Data"
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching; the fragment machinery adds the returned
        // root to the container.
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // missingId always names the view currently being looked up, so a failed lookup is
        // reported by name below; for example, a layout without the refresh view reaches the throw
        // with missingId set to R.id.refresh.
        var missingId = R.id.course_recycler
        val courseRecycler = ViewBindings.findChildViewById(view, R.id.course_recycler) as RecyclerView?
        if (courseRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewBindings.findChildViewById<View>(view, R.id.no_data)
            if (noDataView != null) {
                // The empty-state and no-network includes are wrapped in their own bindings before
                // the screen binding is built.
                val noData = EmptyStateBinding.bind(noDataView)
                missingId = R.id.no_network
                val noNetworkView = ViewBindings.findChildViewById<View>(view, R.id.no_network)
                if (noNetworkView != null) {
                    val noNetwork = ImagePreviewHolder.bind(noNetworkView)
                    missingId = R.id.refresh
                    val refresh = ViewBindings.findChildViewById(view, R.id.refresh) as SwipeRefreshLayout?
                    if (refresh != null) {
                        // The layout root must be a LinearLayout, or this cast fails.
                        binding = ButtonBinding(view as LinearLayout, courseRecycler, noData, noNetwork, refresh, 6)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs on every return to the screen, including the first one after onViewCreated, so the list
     * is emptied and refetched from offset 0; the adapters and view model it touches are assigned
     * in onViewCreated, which always runs earlier.
     */
    override fun onResume() {
        super.onResume()
        if (AppSettings.d1()) {
            newUICourseAdapter.courses.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }
        // Reset before the request, so the offset added by the coming onCoursesLoaded starts from
        // zero.
        pageNumber = INITIAL_VALUE
        folderCourseViewModel.getFolderCourses(this, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel =
            ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // This cast fails unless the host is a CustomAppCompatActivity.
        activity = requireActivity() as CustomAppCompatActivity

        // Only one of the two lateinit adapters is ever assigned. Every later use repeats the same
        // AppSettings.d1() test, so the unassigned one is never read.
        if (AppSettings.d1()) {
            newUICourseAdapter = CourseListAdapter6(activity, this, false, this)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this, true)
            binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseRecycler.adapter = courseAdapter
        }

        // The payment helper gets this fragment as its listener.
        paymentHelper = PaymentHelper2(requireActivity() as CustomAppCompatActivity, this)
        binding.refresh.setOnRefreshListener(RefreshListener(this, 19))

        // Fires on each scroll event: isAtBottom decides when the end of the list is reached, and
        // isLoadingMore stops repeat requests while a page is pending.
        binding.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isAtBottom(binding.courseRecycler)) {
                    if (!isLoadingMore) {
                        // a null item holds the loading row until the next page arrives
                        if (AppSettings.d1()) {
                            newUICourseAdapter.courses.add(null)
                            // After the add, itemCount - 1 is the new row's position; for example,
                            // 10 courses put the loading row at position 10.
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        isLoadingMore = true
                        if (AppSettings.d1()) {
                            folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment, pageNumber)
                        } else {
                            folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment, pageNumber)
                        }
                    }
                }
            }
        })
    }

    /**
     * With an empty result and an empty adapter, shows the empty state and stops. Otherwise it
     * reveals the list, drops the last row when the adapter has any rows, and appends the new
     * courses. For a scroll load with 10 courses plus the loading row, removeAt(10) takes out the
     * loading row, and notifyItemRemoved(10) reports it because itemCount has already dropped to
     * 10.
     */
    override fun onCoursesLoaded(courseList: List<CourseModel>?, totalRecords: Int) {
        // Added before any check, so an empty batch still moves the offset by whatever
        // totalRecords reports.
        pageNumber += totalRecords
        // Stops the swipe-refresh spinner whatever the result.
        binding.refresh.isRefreshing = false

        if (AppSettings.d1()) {
            if (AppUtils.isEmpty(courseList)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            binding.courseRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE

            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                // Cleared here together with the loading row, so the scroll listener may request
                // the next page.
                isLoadingMore = false
            }
            newUICourseAdapter.addCourses(courseList!!)
        } else {
            if (AppUtils.isEmpty(courseList)) {
                if (courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            binding.courseRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoadingMore = false
            }
            courseAdapter.addCourses(courseList!!)
        }
    }

    /**
     * Shows the base loading indicator; no new request is made here.
     */
    override fun onRetry() {
        showLoading()
    }

    /**
     * Stores the course in the view model, then opens the explore screen when AppSettings.d1() is
     * true and the detail screen otherwise, the same test that picked the list adapter.
     */
    override fun onViewDetails(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course

        if (AppSettings.d1()) {
            val nnnew_view_course = Intent(activity, FolderCourseExploreActivity::class.java)
            startActivity(nnnew_view_course)
        } else {
            val view_course = Intent(activity, FolderCourseDetailActivity::class.java)
            startActivity(view_course)
        }
    }

    /**
     * Stores the course and opens the tab contents screen; onCoursePurchase does the same.
     */
    override fun onCourseAction(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Gates opening when isAadharMandatory is "1". The stored user needs an aadharImage and
     * aadharStatus 1 for the course to open. No image shows a toast and opens AadharActivity, and
     * an image with status 0 shows an in-progress toast. An image with any other status does
     * nothing. Courses without the flag open directly.
     */
    override fun onCourseOpen(course: CourseModel) {
        if (!AppUtils.isEmpty(course.isAadharMandatory) && course.isAadharMandatory == "1") {
            // User details are read as JSON from shared preferences under USER_DETAILS; a null
            // result leads to the incomplete toast below.
            val user = Gson().fromJson(
                sharedPreferences.getString("USER_DETAILS", ""),
                GeneralModel::class.java
            )
            if (user !== null) {
                if (!AppUtils.isEmpty(user.aadharImage) && user.aadharStatus != null && user.aadharStatus == 1)
                    openCourse(course)
                else if (AppUtils.isEmpty(user.aadharImage)) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                } else if (!AppUtils.isEmpty(user.aadharImage) && user.aadharStatus != null && user.aadharStatus == 0)
                    Toast.makeText(activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
        } else
            openCourse(course)
    }

    /**
     * Records a purchase notification for the course and refuses a negative price on a course
     * whose isPaid is 0. With no pricing plans it goes straight to startPurchase with plan id
     * "-1"; otherwise it shows the plans in a bottom sheet whose adapter reports the pick to
     * onPlanSelected.
     */
    fun openCourse(folderCourse: CourseModel) {
        AppUtils.savePurchaseNotification(
            activity,
            PurchaseNotificationModel(folderCourse.courseName, folderCourse.id, folderCourse.courseThumbnail, folderCourse.price, folderCourse.mrp, folderCourse.test_series_id, PurchaseType.FolderCourse)
        )
        // price is parsed as an integer here; for example, "-5" with isPaid 0 gives the
        // invalid-price toast and nothing else.
        if (folderCourse.price?.toInt()!! < 0 && "0" == folderCourse.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT)
                .show()
        } else {
            if (AppUtils.isEmpty(folderCourse.pricingPlans))
                // "-1" marks a purchase without a plan; startPayment falls back to the same value
                // when no plan id is stored.
                startPurchase(folderCourse, "-1")
            else {
                val pricingPlansAdapter = CoursePricingAdapter(folderCourse, this)
                // A new sheet is built on every open, so pricingPlansDialog always refers to the
                // latest one.
                pricingPlansDialog =
                    BottomSheetDialog(
                        hostActivity,
                        R.style.SheetDialog
                    )
                val dialogBinding = SharedLayoutBinding.d(layoutInflater)
                pricingPlansDialog.setContentView(dialogBinding.b())
                (dialogBinding.d as RecyclerView).layoutManager = LinearLayoutManager(activity)
                (dialogBinding.d as RecyclerView).adapter = pricingPlansAdapter
                if (!pricingPlansDialog.isShowing)
                    pricingPlansDialog.show()
            }
        }
    }

    /**
     * Closes the plan sheet, saves the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL,
     * and continues the purchase with the plan's id.
     */
    override fun onPlanSelected(folderCourse: CourseModel, plan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing)
            pricingPlansDialog.dismiss()
        sharedPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(plan)).apply()
        startPurchase(folderCourse, plan.id)
    }

    /**
     * Stores the chosen plan id, which startPayment reads back, and records the purchase
     * notification again. Courses with add-ons get a sheet that starts at the course price and
     * continues through the proceed button. Otherwise study material decides the path: compulsory
     * material sets the flag to 1 and pays, optional material shows a with-or-without sheet, and
     * courses without material pay directly.
     */
    fun startPurchase(folderCourse: CourseModel, planId: String) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId)
        AppUtils.savePurchaseNotification(
            hostActivity,
            PurchaseNotificationModel(folderCourse.courseName, folderCourse.id, folderCourse.courseThumbnail, folderCourse.price, folderCourse.mrp, folderCourse.test_series_id, PurchaseType.FolderCourse)
        )
        if (!AppUtils.isEmpty(folderCourse.upSellModelList)) {
            upSellBinding = FolderCourseContentsBinding.inflate(layoutInflater)
            // The map handed to the adapter is separate from upSellSelectedItems, which
            // onUpSellItemChecked fills.
            val adapter = CourseUpSellAdapter(this, folderCourse, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Replaced for each course shown with add-ons, so picks made for an earlier course are
            // not carried into this purchase.
            upSellSelectedItems = ArrayMap<String, String>()
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(hostActivity)
            upSellBinding.upSellRecycler.adapter = adapter
            adapter.differ.submitList(folderCourse.upSellModelList)
            // Starts at the bare course price; onUpSellItemChecked replaces this text as items are
            // checked.
            upSellBinding.totalPrice.text = "Total Price : ₹ " + folderCourse.price
            upSellBinding.proceedButton.setOnClickListener(
                ClickDispatcher(
                    this,
                    folderCourse, 25
                )
            )
            if (!upSellDialog.isShowing)
                upSellDialog.show()
        } else {
            if (AppUtils.hasStudyMaterial(folderCourse)) {
                // Only the exact string "1" makes the material compulsory; null or any other value
                // shows the choice sheet.
                if (folderCourse.studyMaterialCompulsory != null && folderCourse.studyMaterialCompulsory == "1") {
                    studyMaterialSelected = 1
                    startPayment(folderCourse)
                } else {
                    val bookDetailBinding = StudyMaterialBinding.inflate(layoutInflater)
                    val bookBed = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    bookBed.setContentView(bookDetailBinding.root as RelativeLayout)
                    bookBed.setCanceledOnTouchOutside(true)
                    bookDetailBinding.title.text = folderCourse.studyMaterial.title
                    bookDetailBinding.price.text = folderCourse.studyMaterial.price
                    // The regular price is struck through so the discount price beside it reads as
                    // the price to pay.
                    bookDetailBinding.price.paintFlags =
                        bookDetailBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    bookDetailBinding.discountPrice.text = folderCourse.studyMaterial.discountPrice
                    Glide.with(this).load(folderCourse.studyMaterial.image)
                        .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                        .into(bookDetailBinding.image)
                    // Each button dismisses the sheet first, then sets the flag that startPayment
                    // puts into the order.
                    bookDetailBinding.buyWithMaterialButton.setOnClickListener {
                        bookBed.dismiss()
                        studyMaterialSelected = 1
                        startPayment(folderCourse)
                    }
                    bookDetailBinding.buyWithoutMaterialButton.setOnClickListener {
                        bookBed.dismiss()
                        studyMaterialSelected = 0
                        startPayment(folderCourse)
                    }
                    if (!bookBed.isShowing)
                        bookBed.show()
                }
            } else
                startPayment(folderCourse)
        }
    }

    /**
     * Keeps upSellSelectedItems in step with the checkboxes and recomputes the total from scratch
     * each time as the course price plus every selected discount price. With price "1000" and
     * items at 200 and 300 checked, the label shows 1500, and unchecking the 200 item gives 1300.
     * Checking the same id twice keeps one entry, since the map is keyed by id.
     */
    override fun onUpSellItemChecked(upsellId: CourseUpSellModel, checked: Boolean, folderCourse: CourseModel) {
        if (checked) {
            upSellSelectedItems.put(upsellId.id, upsellId.discountPrice)
            var upSellPrice = folderCourse.price.toInt()
            for (price in upSellSelectedItems.values)
                upSellPrice += price.toInt()
            upSellBinding.totalPrice.text = "Total Price : ₹ " + upSellPrice
        } else {
            upSellSelectedItems.remove(upsellId.id)
            var upSellPrice = folderCourse.price.toInt()
            for (price in upSellSelectedItems.values)
                upSellPrice += price.toInt()
            upSellBinding.totalPrice.text = "Total Price : ₹ " + upSellPrice
        }
    }

    /**
     * When AppSettings.O0() is true, the purchase goes to PaymentHelper with the add-on ids and
     * JSON and the stored plan id. Otherwise an order model is built and kept as
     * customPaymentViewModel.currentOrderModel, and AppSettings.o2() then picks between
     * PaymentFormActivity and a payment sheet built here.
     */
    fun startPayment(folderCourse: CourseModel) {
        if (AppSettings.O0()) {
            PaymentHelper(requireContext()).startPayment(
                InterestedPaymentModel(
                folderCourse.courseName,
                folderCourse.id,
                PurchaseType.FolderCourse.key.toString(),
                folderCourse.price,
                "$studyMaterialSelected",
                "0",
                if (!AppUtils.isEmpty(upSellSelectedItems)) AppUtils.getKeys(upSellSelectedItems) else "",
                if (!AppUtils.isEmpty(upSellSelectedItems)) Gson().toJson(upSellSelectedItems) else "",
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            )
            )
        } else {
            val model = CustomOrderModel(
                folderCourse.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                folderCourse.price,
                "$studyMaterialSelected",
                "0",
                folderCourse.courseName
            )
            // Stored before either branch below, so the form screen and the sheet's buttons share
            // the same order.
            customPaymentViewModel.currentOrderModel = model
            if (AppSettings.o2()) {
                customPaymentViewModel.paymentDetailsModel = PaymentDetailsModel(
                    folderCourse.priceKicker, folderCourse.priceWithoutGst,
                    folderCourse.courseThumbnail
                )
                startActivity(Intent(hostActivity, PaymentFormActivity::class.java))
            } else {
                paymentsBinding = PaymentsBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog.setContentView(paymentsBinding.root)
                paymentDialog.setCanceledOnTouchOutside(true)
                // A price such as "EMI - 4999" shows the EMI button and is parsed as 4999.0 for
                // the details below; a plain "4999" hides the button.
                paymentsBinding.emiButton.visibility = if (folderCourse.price
                        .startsWith("EMI - ")
                ) View.VISIBLE else View.GONE
                paymentsBinding.payButton.visibility = View.VISIBLE
                AppUtils.bindPaymentDetails(
                    paymentsBinding,
                    PaymentDetailsModel(
                        folderCourse.priceKicker, folderCourse.priceWithoutGst,
                        folderCourse.courseThumbnail
                    ),
                    folderCourse.courseName,
                    folderCourse.price.removePrefix("EMI - ").toDouble()
                )
                paymentsBinding.payButton.setOnClickListener { startOrderPayment(model) }
                paymentsBinding.alternatePaymentButton.visibility = if (AppUtils.isAlternatePaymentEnabled()) View.VISIBLE else View.GONE
                // This later assignment decides the pay button's final visibility and overrides
                // the VISIBLE set above.
                paymentsBinding.payButton.visibility = if (AppUtils.isPaymentButtonHidden()) View.GONE else View.VISIBLE
                paymentsBinding.alternatePaymentButton.setOnClickListener(app.listeners.ClickDispatcher2(this, 28))
                paymentsBinding.emiButton.setOnClickListener(ClickHandler(this, folderCourse, model, 16))

                // When discounts are enabled, the code and message fields are cleared and the
                // applied layout is hidden, so each new sheet starts with no discount shown.
                if (DiscountHelper.isDiscountEnabled()) {
                    paymentsBinding.discountCode.text = ""
                    paymentsBinding.discountMessage.text = ""
                    paymentsBinding.discountAppliedLayout.visibility = View.GONE
                    paymentsBinding.discountLayout.visibility = View.VISIBLE
                } else
                    paymentsBinding.discountLayout.visibility = View.GONE

                paymentsBinding.discountLayout.setOnClickListener(ChatRoomClickListener(this, 28))

                paymentsBinding.checkoutButton.setOnClickListener(ActionClickListener2(this, model, 20))

                if (!paymentDialog.isShowing)
                    paymentDialog.show()
            }
        }
    }

    /**
     * Requires the host to be a FolderCoursesActivity. The price loses any "EMI - " prefix before
     * parsing, and both selection flags are parsed as integers; for example, price "EMI - 1200"
     * with flags "1" and "0" passes 1200.0, 1 and 0.
     */
    override fun startOrderPayment(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).initiatePayment(
            requireActivity(), orderModel.itemId, orderModel.itemType,
            orderModel.itemName, orderModel.price?.removePrefix("EMI - ")?.toDouble()!!,
            orderModel.isStudyMaterialSelected?.toInt()!!,
            orderModel.isBookSelected?.toInt()!!
        )
    }

    /**
     * Writes the discount into the payment sheet's binding, so it relies on startPayment having
     * built that sheet.
     */
    override fun onDiscountValidated(discountCode: DiscountModel) {
        dismissLoading()
        applyDiscount(paymentsBinding, discountCode)
    }

    override fun onDiscountApplied(discount: List<CustomOrderModel>) {
        TODO("Not yet implemented")
    }

    override fun onFilterResultsUnsupported(customOrderModels: List<CustomOrderModel>) {
        TODO("Not yet implemented")
    }

    override fun showToast(message: String) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onLoadingFinished() {
        dismissLoading()
    }

    override fun onCourseInfoUnsupported(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    override fun onAllDataLoaded() {
    }

    override fun onCoursePurchase(folderCourse: CourseModel) {
        folderCourseViewModel.selectedCourse = folderCourse
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun showMessage(message: String?) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the success toast, navigates the host to the app's start destination, then finishes
     * the host activity.
     */
    override fun onTransactionSuccess() {
        Toast.makeText(
            hostActivity,
            resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.navigateTo(AppUtils.getStartDestination(hostActivity))
        activity.finish()
    }
}
