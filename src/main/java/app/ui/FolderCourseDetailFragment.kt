/*
 * Shows one folder course, taken from FolderCourseViewModel, with its price, MRP and discount
 * text, a demo video, faculty, FAQs and featured discounts, and runs its purchase flow. View
 * models report results back through the callback methods (showFaculties, showFaqs,
 * showFeaturedDiscounts, showDiscount). A purchase moves from onBuyClicked or onDiscountSelected
 * to showPricingPlans, then to startPurchase, which opens an upsell, study material or book sheet
 * or goes straight to proceedToPayment. Choices made along the way live in shared fields
 * (upSellSelections, studyMaterialSelected, bookSelected) and in shared-preference keys that later
 * steps read back. onCreateView must build binding and onViewCreated must set courseModel before
 * any other method runs, because all of them read those lateinit fields.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FolderCourseDetailView
import app.callbacks.DiscountListener
import app.callbacks.DiscountsListener
import app.callbacks.OrderListener
import app.callbacks.PaymentViewActions
import app.callbacks.ToastListener
import app.databinding.FolderCourseContentsBinding
import app.databinding.FolderCourseDetailBinding
import app.databinding.PaymentsBinding
import app.databinding.StudyMaterialBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.listeners.ClickHandler
import app.listeners.CustomAppCompatActivity
import app.listeners.DialogDismissListener2
import app.listeners.YoutubePlayerClickListener
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as MediaExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory as MediaDataSourceFactory
import app.notifications.PaymentHelper
import app.notifications.PaymentHelper2
import androidx.core.content.res.ResourcesCompat
import app.text.TextRenderer
import app.ui.list.ActionClickListener2
import app.ui.list.ClickDispatcher
import app.ui.list.ClickDispatcher2
import app.ui.list.CoursePricingAdapter
import app.ui.list.CourseUpSellAdapter
import app.ui.list.DiscountAdapter
import app.ui.list.FacultyAdapter
import app.ui.list.FaqAdapter
import app.utils.AppUtils
import app.util.YouTubeConfig
import com.google.android.youtube.player.YouTubeInitializationResult
import com.app.sankalpclasses.R
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PaymentDetailsModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.paytm.pgsdk.AppSettings
import java.util.Objects
import com.google.gson.Gson

/**
 * Implements several view, list and payment callback interfaces so that adapters, view models and
 * click listeners can call back into this fragment with results and user choices.
 */
class FolderCourseDetailFragment : BaseFragment(), FolderCourseDetailView, OrderListener, CoursePricingAdapter.PricingPlanListener, CourseUpSellAdapter.UpSellListener, ToastListener, DiscountListener, PaymentViewActions, DiscountsListener {
    /**
     * Built by hand in onCreateView from views looked up one by one, not by an inflate call on the
     * binding class.
     */
    lateinit var binding: FolderCourseDetailBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    /**
     * Looked up in onViewCreated from the child fragment manager. It is only used when the demo
     * video string is exactly 11 characters long.
     */
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only in onViewCreated's 11-character branch. onResume checks the same condition
     * before reading it, so that branch must already have run.
     */
    lateinit var onInitializedListener: YouTubeInitListener
    /**
     * Assigned only where proceedToPayment builds its payments sheet. showDiscount and
     * showPaymentOptions write into it, so they depend on that sheet having been built first.
     */
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var fullScreenButton: ImageView
    /**
     * Set from folderCourseViewModel in onViewCreated. Every display and purchase method reads it,
     * so none of them may run before that point.
     */
    lateinit var courseModel: CourseModel
    /**
     * The payments sheet. dismissDialogs closes it on pause, stop and destroy.
     */
    var paymentDialog: BottomSheetDialog? = null
    /**
     * Kept so that dismissSheets can close the study material sheet when the fragment is
     * destroyed.
     */
    private var materialSheet: BottomSheetDialog? = null
    private var bookSheet: BottomSheetDialog? = null
    /**
     * Released and set to null in onPause and onDestroy. playDemoVideo builds a new one, and
     * onResume calls it again for non-YouTube videos.
     */
    var exoPlayer: com.google.android.exoplayer2.SimpleExoPlayer? = null
    var isFlagSet = false
    /**
     * Sent as its string form into the payment models. startPurchase sets it to 1 when study
     * material is compulsory.
     */
    var studyMaterialSelected = SELECTION_NONE
    /**
     * Set to 1 when the book is compulsory. Like studyMaterialSelected, it travels as a string
     * into the order models.
     */
    @JvmField var bookSelected = SELECTION_NONE
    /**
     * Created again on every showPricingPlans call. dismissSheets checks isInitialized before
     * touching it.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: FolderCourseContentsBinding
    lateinit var paymentHelper: PaymentHelper2
    /**
     * Maps upsell id to its discount price string. startPurchase resets it, onUpsellToggled edits
     * and totals it, and proceedToPayment serialises it.
     */
    @JvmField var upSellSelections = ArrayMap<String, String>()

    companion object {
        // Default value for the study material and book selection flags, meaning nothing was
        // chosen.
        const val SELECTION_NONE = 0
    }

    /**
     * Callback with the faculty list. When AppUtils.isEmpty reports the list empty, the whole
     * section is hidden instead of showing an empty list.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    /**
     * Same hide-or-fill rule as showFaculties, applied to the FAQ section and its adapter.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }

    /**
     * With no pricing plans, skips the sheet and calls startPurchase with "-1". That is the same
     * default plan id that proceedToPayment reads back from preferences. Otherwise it builds a new
     * plan sheet on each call, and the adapter reports the chosen plan through onPlanSelected.
     */
    fun showPricingPlans() {
        if (AppUtils.isEmpty(courseModel.pricingPlans)) {
            startPurchase("-1")
        } else {
            val adapter = CoursePricingAdapter(courseModel, this)
            pricingPlansDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            val bind = androidx.navigation.SharedLayoutBinding.d(layoutInflater)
            pricingPlansDialog.setContentView(bind.b())
            (bind.d as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
            (bind.d as RecyclerView).setAdapter(adapter)
            // The dialog was just created, so this guard only stops a second show call on the same
            // instance.
            if (!pricingPlansDialog.isShowing) {
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * Receives the result of the paymentViewModel.discount call made in proceedToPayment. It hides
     * the loader and applies the discount inside the current payments sheet.
     */
    override fun showDiscount(model: DiscountModel) {
        hideLoader()
        applyDiscount(paymentsBinding, model)
    }

    /**
     * Rebuilds the total from the course price plus every selected upsell price on each toggle,
     * instead of adding or subtracting a delta. Example: price "1000" with selections {a: "200",
     * b: "150"} shows 1350, and unselecting b then shows 1200. ArrayMap.put replaces an existing
     * key, so selecting the same upsell twice is counted once. Any price that is not a plain
     * integer makes toInt throw NumberFormatException.
     */
    override fun onUpsellToggled(model: CourseUpSellModel, selected: Boolean, courseModel: CourseModel) {
        if (selected) {
            upSellSelections.put(model.id, model.discountPrice)
            var total = courseModel.price.toInt()
            for (price in upSellSelections.values) total += price.toInt()
            upSellBinding.totalPriceView.text = "Total Price : \u20b9 $total"
        } else {
            upSellSelections.remove(model.id)
            var total = courseModel.price.toInt()
            for (price in upSellSelections.values) total += price.toInt()
            upSellBinding.totalPriceView.text = "Total Price : \u20b9 $total"
        }
    }

    /**
     * Clears the stored installment model, records a purchase notification, then opens the pricing
     * plans. A negative price is refused with a toast only when isPaid is "0"; any other isPaid
     * value with a negative price still reaches showPricingPlans.
     */
    fun onBuyClicked() {
        AppUtils.getSharedPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply()
        AppUtils.savePurchaseNotification(requireActivity(), PurchaseNotificationModel(
            courseModel.courseName,
            courseModel.id,
            courseModel.courseThumbnail,
            courseModel.price,
            courseModel.mrp,
            courseModel.test_series_id,
            PurchaseType.FolderCourse,
        ))
        if (courseModel.price.toInt() < 0) {
            // isPaid is compared through toString, so the check holds whether the field is a
            // string or a number that prints as "0".
            if ("0" == courseModel.isPaid.toString()) {
                Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
                return
            }
        }
        showPricingPlans()
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON, then continues with startPurchase.
     * startPurchase also stores the plan id under its own key.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        startPurchase(model.id)
    }

    /**
     * Releases any earlier player before building a new one, so only one ExoPlayer stays attached
     * to playerView. The URL is played as a progressive stream that begins as soon as preparation
     * finishes, because playWhenReady is set to true.
     */
    fun playDemoVideo(url: String) {
        exoPlayer?.release()
        val player = com.google.android.exoplayer2.SimpleExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        binding.playerView.player = player
        val uri = Uri.parse(url)
        val dataSourceFactory = MediaDataSourceFactory(requireContext(), "demo_academy")
        val extractorsFactory = MediaExtractorsFactory()
        val value = ScrollListener2(extractorsFactory, 11)
        val factory = com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider()
        val errorHandlingPolicy = com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy()
        val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri)
        Objects.requireNonNull(mediaItem.playbackProperties)
        val tag = mediaItem.playbackProperties!!.tag
        // Progressive source with a default DRM provider and default load-error policy. It checks
        // whether to keep loading every 1048576 bytes.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(factory).setLoadErrorHandlingPolicy(errorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem)
        exoPlayer!!.setPlayWhenReady(true)
        binding.playerView.useController = true
        // The false argument keeps the playback position instead of resetting it. prepare must
        // follow setMediaSource for loading to begin.
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        binding.playerView.resizeMode = 0
        // The full-screen button is hidden whenever ExoPlayer plays the demo.
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Stores the tapped featured discount as JSON under SELECTED_DISCOUNT_MODEL, then starts the
     * same plan selection as the buy button.
     */
    override fun onDiscountSelected(model: FeaturedDiscountDataModel) {
        sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        showPricingPlans()
    }

    /**
     * Saves the plan id, then picks exactly one next step in this order: upsell sheet, study
     * material (sheet, or straight to payment when compulsory), book (sheet, or the book order
     * screen when compulsory), and finally payment. Example: a course with no upsells, no study
     * material and a book with bookCompulsory "1" opens BookOrderDetailActivity and never reaches
     * proceedToPayment here.
     */
    fun startPurchase(planId: String) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.savePurchaseNotification(hostActivity, PurchaseNotificationModel(
            courseModel.courseName,
            courseModel.id,
            courseModel.courseThumbnail,
            courseModel.price,
            courseModel.mrp,
            courseModel.test_series_id,
            PurchaseType.FolderCourse
        ))
        if (!AppUtils.isEmpty(courseModel.upSellModelList)) {
            // A local copy, so that the adapter and the click dispatcher below all receive the
            // same course instance.
            val courseModel = courseModel
            upSellBinding = FolderCourseContentsBinding.inflate(layoutInflater)
            // The adapter gets its own empty map. Its toggles reach upSellSelections only through
            // onUpsellToggled.
            val upSellAdapter = CourseUpSellAdapter(this, courseModel, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Replaced with a new map on each upsell sheet, so picks from an earlier sheet are not
            // carried into this one's total or payment.
            upSellSelections = ArrayMap()
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(hostActivity)
            upSellBinding.upSellRecycler.adapter = upSellAdapter
            upSellAdapter.differ.submitList(courseModel.upSellModelList)
            // Nothing is selected yet, so the starting total is simply the course price.
            upSellBinding.totalPriceView.text = "Total Price : \u20b9 ${courseModel.price}"
            upSellBinding.confirmButton.setOnClickListener(ClickDispatcher(this, courseModel, 26))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else {
            if (AppUtils.hasStudyMaterial(courseModel)) {
                // When study material is compulsory ("1"), it is marked as selected and payment
                // starts at once, with no sheet shown.
                if (courseModel.studyMaterialCompulsory != null) {
                    if ("1" == courseModel.studyMaterialCompulsory) {
                        studyMaterialSelected = 1
                        proceedToPayment(courseModel)
                        return
                    }
                }
                val studyMaterialBinding = StudyMaterialBinding.inflate(layoutInflater)
                val studyMaterialDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                // Stored so that dismissSheets can close this sheet in onDestroy.
                materialSheet = studyMaterialDialog
                studyMaterialDialog.setContentView(studyMaterialBinding.root)
                studyMaterialDialog.setCanceledOnTouchOutside(true)
                studyMaterialBinding.title.text = courseModel.studyMaterial.title
                studyMaterialBinding.price.text = courseModel.studyMaterial.price
                studyMaterialBinding.price.paintFlags = studyMaterialBinding.price.paintFlags or 16
                studyMaterialBinding.discountPrice.text = courseModel.studyMaterial.discountPrice
                Glide.with(this)
                    .load(courseModel.studyMaterial.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(studyMaterialBinding.image)
                studyMaterialBinding.buyButton.setOnClickListener(BookSelectionClickListener(studyMaterialDialog, this, courseModel))
                studyMaterialBinding.cancelButton.setOnClickListener(BookSelectionClickListener2(studyMaterialDialog, this, courseModel))
                if (!studyMaterialDialog.isShowing) {
                    studyMaterialDialog.show()
                }
            } else if (AppUtils.hasBook(courseModel)) {
                // The book flow sets courseViewModel.selectedCourse before either branch below.
                courseViewModel.selectedCourse = courseModel
                if (courseModel.bookCompulsory != null) {
                    if ("1" == courseModel.bookCompulsory) {
                        bookSelected = 1
                        val bundle = Bundle()
                        // courseModel.id.toInt throws NumberFormatException if the id is not
                        // numeric. isBookSelected is always 1 on this compulsory path.
                        bundle.putInt("id", courseModel.id.toInt())
                        bundle.putInt("itemType", PurchaseType.FolderCourse.key)
                        bundle.putString("courseName", courseModel.courseName)
                        bundle.putString("amount", AppUtils.getAmount(courseModel))
                        bundle.putInt("isBookSelected", 1)
                        val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        return
                    }
                }
                // Reuses the study material layout for the book, hiding the discount price and
                // icon because the book shows one price only.
                val bookBinding = StudyMaterialBinding.inflate(layoutInflater)
                val bookDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                // Kept so that dismissSheets can close it on destroy.
                bookSheet = bookDialog
                bookDialog.setContentView(bookBinding.root)
                bookDialog.setCanceledOnTouchOutside(true)
                bookBinding.title.text = courseModel.bookModel.title
                bookBinding.price.text = courseModel.bookModel.price
                bookBinding.discountPrice.visibility = View.GONE
                bookBinding.icon.visibility = View.GONE
                Glide.with(this)
                    .load(courseModel.bookModel.image)
                    .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                    .into(bookBinding.image)
                bookBinding.buyButton.setOnClickListener(BookSelectionClickListener(this, bookDialog, courseModel))
                bookBinding.cancelButton.setOnClickListener(BookSelectionClickListener2(this, bookDialog, courseModel))
                if (!bookDialog.isShowing) {
                    bookDialog.show()
                }
            } else {
                proceedToPayment(courseModel)
            }
        }
    }

    /**
     * Shows the loader and the sheet's progress view and hides the discount button. It writes into
     * paymentsBinding, so the payments sheet must already exist.
     */
    override fun showPaymentOptions() {
        showLoader()
        paymentsBinding.progressView.visibility = View.VISIBLE
        paymentsBinding.discountButton.visibility = View.GONE
    }

    /**
     * Picks one of three routes. When AppSettings.O0() returns true, PaymentHelper receives an
     * InterestedPaymentModel. Otherwise a CustomOrderModel is stored, and the code either opens
     * PaymentFormActivity when AppSettings.o2() returns true or builds the payments bottom sheet
     * in this fragment.
     */
    fun proceedToPayment(courseModel: CourseModel) {
        if (AppSettings.O0()) {
            val paymentHelper = PaymentHelper(requireContext())
            val paymentModel = InterestedPaymentModel().apply {
                itemName = courseModel.courseName
                itemId = courseModel.id
                itemType = PurchaseType.FolderCourse.key.toString()
                amount = courseModel.price
                studyMaterialSelected = this@FolderCourseDetailFragment.studyMaterialSelected.toString()
                bookSelected = this@FolderCourseDetailFragment.bookSelected.toString()
                // Upsell ids come from AppUtils.getKeys, and prices are the Gson form of the map,
                // for example {"12":"200"}. Both are empty strings when nothing was selected.
                upsellItems = (if (!AppUtils.isEmpty(upSellSelections)) AppUtils.getKeys(upSellSelections) else "")
                upsellPrice = (if (!AppUtils.isEmpty(upSellSelections)) Gson().toJson(upSellSelections) else "")
                // Falls back to "-1", the same id used when the course has no pricing plans.
                pricingPlanId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            }
            paymentHelper.startPayment(paymentModel)
        } else {
            val model = CustomOrderModel(
                courseModel.id.toInt(),
                "0",
                PurchaseType.FolderCourse.key,
                courseModel.price,
                studyMaterialSelected.toString(),
                bookSelected.toString(),
                courseModel.courseName
            )
            // The order is stored on customPaymentViewModel before either branch below, so both
            // the form screen and the sheet route have it set.
            customPaymentViewModel.currentOrderModel = model
            if (AppSettings.o2()) {
                customPaymentViewModel.paymentDetailsModel = PaymentDetailsModel(courseModel.priceKicker, courseModel.priceWithoutGst, courseModel.courseThumbnail)
                startActivity(Intent(hostActivity, PaymentFormActivity::class.java))
            } else {
                // The view model's discount state is reset before each new sheet is built.
                paymentViewModel.resetDiscountModel()
                // A new binding on every call replaces the one that showDiscount and
                // showPaymentOptions write into.
                paymentsBinding = PaymentsBinding.inflate(layoutInflater)
                paymentDialog = BottomSheetDialog(requireContext())
                paymentDialog?.setContentView(paymentsBinding.root)
                paymentDialog!!.setCanceledOnTouchOutside(true)
                paymentsBinding.emiBadge.visibility = if (courseModel.price.startsWith("EMI - ", false)) View.VISIBLE else View.GONE
                paymentsBinding.payButton.visibility = View.VISIBLE
                AppUtils.bindPaymentDetails(paymentsBinding, PaymentDetailsModel(courseModel.priceKicker, courseModel.priceWithoutGst, courseModel.courseThumbnail), courseModel.courseName, courseModel.price.removePrefix("EMI - ").toDouble())
                // When a discount was chosen on the dashboard, it is requested for this item at
                // once. The answer comes back through showDiscount.
                if (dashboardViewModel.selectedDiscountModel != null) {
                    val discountModel = DiscountRequestModel(DiscountModel(dashboardViewModel.selectedDiscountModel).couponCode, "", model.itemType.toString(), model.itemId.toString())
                    paymentViewModel.discount(this, discountModel)
                }
                paymentDialog!!.setOnDismissListener(DialogDismissListener2(this, 7))
                paymentsBinding.payButton.setOnClickListener(DialogClickListener(this, model, SELECTION_NONE))
                paymentsBinding.paytmButton.visibility = if (AppUtils.isPaymentButtonVisible()) View.VISIBLE else View.GONE
                // This is the last assignment to payButton visibility in this method, so
                // AppUtils.isPaymentButtonHidden decides the final state and overrides the two
                // earlier VISIBLE settings.
                paymentsBinding.payButton.visibility = if (AppUtils.isPaymentButtonHidden()) View.GONE else View.VISIBLE
                paymentsBinding.paytmButton.setOnClickListener(CourseActionClickListener(this, 1))
                paymentsBinding.emiBadge.setOnClickListener(ClickHandler(this, courseModel, model, 17))
                // When discounts are enabled, the coupon and amount fields are cleared and the
                // discount layout is collapsed, leaving only the button to open it.
                if (paymentViewModel.isDiscountEnabled()) {
                    paymentsBinding.couponInput.setText("")
                    paymentsBinding.discountAmountView.setText("")
                    paymentsBinding.discountLayout.visibility = View.GONE
                    paymentsBinding.discountButton.visibility = View.VISIBLE
                } else {
                    paymentsBinding.discountButton.visibility = View.GONE
                }
                paymentsBinding.discountButton.setOnClickListener(PlayerClickListener(this, 1))
                paymentsBinding.confirmButton.setOnClickListener(ActionClickListener2(this, model, 21))
                if (!paymentDialog!!.isShowing) {
                    paymentDialog!!.show()
                }
            }
        }
    }

    /**
     * Lists featured discounts horizontally, and tapping one reaches onDiscountSelected. The list
     * stays hidden when AppUtils.isEmpty reports it empty.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = DiscountAdapter(this, list!!)
            binding.offers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Closes only the payments sheet. The other sheets are closed by dismissSheets, which only
     * onDestroy calls.
     */
    fun dismissDialogs() {
        paymentDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Looks up every required child view in a fixed order and records each id before its lookup.
     * If a lookup returns null, the recorded id is the one reported, for example a missing
     * R.id.mrp ends the message with that id's resource name. The root view is cast to
     * RelativeLayout, which throws ClassCastException for any other root type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)
        var missingId = R.id.bottom_layout
        val bottomLayout = view.findViewById<RelativeLayout?>(R.id.bottom_layout)
        if (bottomLayout != null) {
            missingId = R.id.course_detail_buy
            val buyButton = view.findViewById<Button?>(R.id.course_detail_buy)
            if (buyButton != null) {
                missingId = R.id.course_detail_description
                val courseDetailDescription = view.findViewById<TextView?>(R.id.course_detail_description)
                if (courseDetailDescription != null) {
                    missingId = R.id.course_detail_price
                    val coursePrice = view.findViewById<TextView?>(R.id.course_detail_price)
                    if (coursePrice != null) {
                        missingId = R.id.discount_range
                        val discountRange = view.findViewById<TextView?>(R.id.discount_range)
                        if (discountRange != null) {
                            missingId = R.id.faculty_layout
                            val facultyLayout = view.findViewById<LinearLayout?>(R.id.faculty_layout)
                            if (facultyLayout != null) {
                                missingId = R.id.faculty_recycler
                                val facultyRecycler = view.findViewById<RecyclerView?>(R.id.faculty_recycler)
                                if (facultyRecycler != null) {
                                    missingId = R.id.faq_layout
                                    val faqLayout = view.findViewById<LinearLayout?>(R.id.faq_layout)
                                    if (faqLayout != null) {
                                        missingId = R.id.faq_recycler
                                        val faqRecycler = view.findViewById<RecyclerView?>(R.id.faq_recycler)
                                        if (faqRecycler != null) {
                                            missingId = R.id.free
                                            val free = view.findViewById<Button?>(R.id.free)
                                            if (free != null) {
                                                missingId = R.id.image_outline
                                                val imageOutline = view.findViewById<FrameLayout?>(R.id.image_outline)
                                                if (imageOutline != null) {
                                                    missingId = R.id.installment_buy
                                                    val installmentBuy = view.findViewById<Button?>(R.id.installment_buy)
                                                    if (installmentBuy != null) {
                                                        missingId = R.id.mrp
                                                        val mrp = view.findViewById<TextView?>(R.id.mrp)
                                                        if (mrp != null) {
                                                            missingId = R.id.offers
                                                            val offers = view.findViewById<RecyclerView?>(R.id.offers)
                                                            if (offers != null) {
                                                                missingId = R.id.physical_book
                                                                val physicalBook = view.findViewById<LinearLayout?>(R.id.physical_book)
                                                                if (physicalBook != null) {
                                                                    missingId = R.id.playVideo
                                                                    val playVideo = view.findViewById<ImageButton?>(R.id.playVideo)
                                                                    if (playVideo != null) {
                                                                        missingId = R.id.player_layout
                                                                        val playerLayout = view.findViewById<RelativeLayout?>(R.id.player_layout)
                                                                        if (playerLayout != null) {
                                                                            missingId = R.id.player_view
                                                                            val playerView = view.findViewById<PlayerView?>(R.id.player_view)
                                                                            if (playerView != null) {
                                                                                missingId = R.id.scroll
                                                                                val scroll = view.findViewById<NestedScrollView?>(R.id.scroll)
                                                                                if (scroll != null) {
                                                                                    missingId = R.id.thumbnail
                                                                                    val thumbnail = view.findViewById<ImageView?>(R.id.thumbnail)
                                                                                    if (thumbnail != null) {
                                                                                        missingId = R.id.title
                                                                                        val title = view.findViewById<TextView?>(R.id.title)
                                                                                        if (title != null) {
                                                                                            missingId = R.id.web_viewlayout
                                                                                            val webViewlayout = view.findViewById<RelativeLayout?>(R.id.web_viewlayout)
                                                                                            if (webViewlayout != null) {
                                                                                                binding = FolderCourseDetailBinding((view as RelativeLayout), buyButton, courseDetailDescription, coursePrice, discountRange, facultyLayout, facultyRecycler, faqLayout, faqRecycler, imageOutline, installmentBuy, mrp, offers, physicalBook, playVideo, playerLayout, playerView, scroll, thumbnail, title, webViewlayout)
                                                                                                return binding.root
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the recorded id into its resource name so that the thrown message names the
        // missing view.
        val missingId2 = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId2))
    }


    /**
     * The isInitialized checks guard the two lateinit sheets, which do not exist until a purchase
     * reaches them. The nullable sheets are handled with let.
     */
    private fun dismissSheets() {
        if (::pricingPlansDialog.isInitialized && pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        if (::upSellDialog.isInitialized && upSellDialog.isShowing) upSellDialog.dismiss()
        materialSheet?.let { if (it.isShowing) it.dismiss() }
        bookSheet?.let { if (it.isShowing) it.dismiss() }
    }

    /**
     * Closes every sheet and releases the player so nothing outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        dismissSheets()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Releases the player on every pause. onResume rebuilds it for non-YouTube demo videos.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.release()
        exoPlayer = null
        dismissDialogs()
    }

    /**
     * When the demo video is exactly 11 characters long, YouTube is initialised again with the
     * listener built in onViewCreated. Otherwise playDemoVideo builds a new ExoPlayer, which
     * onPause released. On the first display this runs after onViewCreated has already started
     * playback, and playDemoVideo releases that first player before making another.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            if (isValidVideoId(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.initialize(YouTubeConfig.apiKey, onInitializedListener)
            } else {
                playDemoVideo(courseModel.courseDemoVideo)
            }
        }
    }

    /**
     * The YouTube fragment's onDestroy is called directly for 11-character videos, and onResume
     * initialises it again.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            if (isValidVideoId(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
        dismissDialogs()
    }

    /**
     * Order matters here. The view models and the YouTube fragment are fetched before courseModel
     * is read, and courseModel is set before any view is filled, because every later line and
     * lifecycle method reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        youTubePlayerSupportFragmentX = childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.getSelectedCourse()
        // The full-screen icon is looked up inside playerView, and !! throws if that layout lacks
        // it.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        paymentHelper = PaymentHelper2(requireActivity() as CustomAppCompatActivity, this)
        // Demo leads are posted only for courses whose isPaid is "0".
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(courseModel.id, "10", "1")
        }
        binding.titleView.text = courseModel.courseName
        TextRenderer.render(courseModel.courseDescription, binding.courseDetailDescription)
        binding.installmentBuy.visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        binding.coursePrice.text = "\u20b9 ${AppUtils.getDisplayPrice(courseModel.price, courseModel.priceWithoutGst, true)}/-"
        fullScreenButton.setOnClickListener(PlayerClickListener(this, 0))
        // The MRP and discount text appear only when the MRP is set and higher than the displayed
        // price. The emptiness and "0" checks come first, so toInt is reached only for other
        // values. Example: mrp "1000" against a display price of 800 shows a struck-through "₹
        // 1000/-" and the discount text, while mrp "800" hides both.
        if (AppUtils.isEmpty(courseModel.mrp) || courseModel.mrp == "0" || courseModel.mrp.toInt() <= AppUtils.getDisplayPrice(courseModel.price, courseModel.priceWithoutGst, false).toInt()) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "\u20b9 " + courseModel.mrp + "/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or 16
            binding.discountRange.text = AppUtils.getDiscountText(courseModel.mrp, courseModel.price)
        }
        binding.physicalBook.visibility = if (AppSettings.o2()) View.VISIBLE else View.GONE
        binding.buyButton.text = AppSettings.r()
        binding.buyButton.isEnabled = true
        // The buy button is hidden when isPaid is "1" or the price is exactly "-10" or "-3", and
        // shown in every other case.
        if ("1" == courseModel.isPaid) {
            binding.buyButton.visibility = View.GONE
        } else if (courseModel.price == "-10" || courseModel.price == "-3") {
            binding.buyButton.visibility = View.GONE
        } else {
            binding.buyButton.visibility = View.VISIBLE
        }
        binding.buyButton.setOnClickListener(CourseActionClickListener(this, 0))
        binding.installmentBuy.setOnClickListener(ClickDispatcher2(this, 22))
        // With no demo video, both player layouts are hidden and the course thumbnail is shown
        // instead.
        if (AppUtils.isEmpty(courseModel.courseDemoVideo)) {
            binding.playerLayout.visibility = View.GONE
            binding.webViewLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.thumbnail)
        } else {
            // The whole demo string must be exactly 11 characters to take the YouTube path. Any
            // other length plays through ExoPlayer.
            val isValidVideo = this.isValidVideoId(courseModel.courseDemoVideo)
            if (isValidVideo) {
                binding.webViewLayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                // Take the part after "=", or after the last "/" when there is no usable "=" part
                val videoId: String
                // Example: "ABCDEFGHIJK" has no "=", so indexOf gives -1 and substring(0) equals
                // the whole string. The lastIndexOf("/") branch is taken, and with no "/" the
                // whole string is the id. For "x=ABCDEFGHI", the id is "ABCDEFGHI".
                if ((courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.indexOf("=") + 1).length == courseModel.courseDemoVideo.length) || courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.indexOf("=") + 1).isEmpty()) {
                    videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("/") + 1)
                } else {
                    videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.indexOf("=") + 1)
                }
                // Kept in a field so onResume can initialise the player again with the same video
                // id.
                onInitializedListener = YouTubeInitListener(videoId, this)
                youTubePlayerSupportFragmentX.initialize(YouTubeConfig.apiKey, onInitializedListener)
            } else {
                binding.playerLayout.visibility = View.GONE
                binding.webViewLayout.visibility = View.VISIBLE
                this.playDemoVideo(courseModel.courseDemoVideo)
            }
        }
        // The offers list stays hidden until showFeaturedDiscounts receives a non-empty list.
        binding.offers.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
        // These three requests answer through showFeaturedDiscounts, showFaqs and showFaculties,
        // and that is the only way their sections become visible.
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        faqViewModel.getFAQs(courseModel.id, true, this, false)
        facultyViewModel.getFaculties(courseModel.id, true, this, false)
    }

    override fun startPaymentOrder(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).openPaymentForOrder(requireActivity(), orderModel.itemId, orderModel.itemType, orderModel.itemName, orderModel.price.removePrefix("EMI - ").toDouble(), orderModel.isStudyMaterialSelected.toInt(), orderModel.isBookSelected.toInt())
    }

    override fun onSelectionCleared() {}
    /**
     * Hides the loader that showPaymentOptions showed, once the payment flow is dismissed.
     */
    override fun onPaymentDismissed() { hideLoader() }

    /**
     * Only the length is checked: any 11-character string counts as a YouTube id, whatever its
     * characters.
     */
    fun isValidVideoId(videoId: String): Boolean { return videoId.length == 11 }

    /**
     * Holds the video id and the fragment so that, once YouTube is ready, it can start that video
     * and hook the fragment's play button and playback events to the player.
     */
    class YouTubeInitListener constructor(
        val videoId: String,
        val fragment: FolderCourseDetailFragment
    ) : com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {
        /**
         * Loads and plays the stored id, then binds playVideo clicks and playback events to this
         * player instance. Each new initialisation binds them again to the newest player.
         */
        override fun onInitializationSuccess(provider: com.google.android.youtube.player.YouTubePlayer.Provider, youTubePlayer: com.google.android.youtube.player.YouTubePlayer, wasRestored: Boolean) {
            youTubePlayer.loadVideo(videoId)
            youTubePlayer.play()
            fragment.binding.playVideo.setOnClickListener(YoutubePlayerClickListener(youTubePlayer, 2))
            youTubePlayer.setPlaybackEventListener(PlaybackEventListener(fragment))
        }

        override fun onInitializationFailure(provider: com.google.android.youtube.player.YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {}
    }

    /**
     * Both messages and errors are shown the same way, as a short toast on the host activity.
     */
    override fun showMessage(message: String) { Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show() }
    override fun showError(s: String) { Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show() }
}
