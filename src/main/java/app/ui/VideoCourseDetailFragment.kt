/*
 * Renders one course's detail page (demo video, banner, counts, prices, faculty, FAQs and featured
 * offers) and then leads the buyer through a chain of bottom sheets. onCreateView builds the view
 * binding. onViewCreated gets the view models, wires the adapters and click listeners, and
 * requests the selected course; showCourse is the override that fills the page and starts the FAQ,
 * faculty and discount requests, whose results return through showFaqs, showFaculties and
 * showDiscounts. A purchase runs onDiscountSelected, then showPricingPlans and onPlanSelected,
 * then proceedWithPlan, the upsell sheet, continueAfterUpsell and finally showPaymentOptions.
 * Those steps share the fields studyMaterialOption and upSellSelectedItems and several
 * shared-preference keys.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ChecksumListener
import app.callbacks.CourseSelectionListener
import app.callbacks.DiscountListener
import app.callbacks.DiscountSelectListener
import app.callbacks.DiscountsListener
import app.callbacks.FacultyListener
import app.callbacks.PaymentViewActions
import app.callbacks.ToastListener
import app.databinding.CourseAccessBinding
import app.databinding.FolderCourseContentsBinding
import app.databinding.PaymentsBinding
import app.databinding.StudyMaterialBinding
import app.listeners.ClickHandler
import app.listeners.PriceResetDismissListener
import logging.Logger
import app.notifications.PaymentHelper
import app.billing.PlayBillingHelper
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import helpers.PreferenceUtils
import helpers.ViewUtils
import app.ui.list.ActionClickListener2
import app.ui.list.CoursePricingAdapter
import app.ui.list.CourseUpSellAdapter
import app.ui.list.DiscountAdapter
import app.ui.list.FacultyAdapter
import app.ui.list.FaqAdapter
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings
import com.app.sankalpclasses.R
import com.tornevo.core.activity.CourseExploreActivity
import app.listeners.CustomAppCompatActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.PaymentFormActivity
import com.tornevo.core.model.AppCategoryDataModel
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
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.text.TextRenderer

/**
 * Implements the listener interfaces so that adapters, view models and payment helpers can each be
 * handed this one fragment and call back into it.
 */
class VideoCourseDetailFragment : BaseFragment(),
    FacultyListener,
    CourseSelectionListener,
    DiscountListener,
    PaymentViewActions,
    CoursePricingAdapter.PricingPlanListener,
    CourseUpSellAdapter.UpSellListener,
    DiscountSelectListener,
    ToastListener,
    DiscountsListener {
    /**
     * Built by hand in onCreateView. Reading it before then throws, because the property is
     * lateinit.
     */
    lateinit var binding: CourseAccessBinding
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * Holds the volume of the newly built player. setMuted restores it on unmute, because muting
     * sets the player volume to 0.
     */
    private var savedVolume: Float = 0F
    lateinit var faqViewModel: FAQViewModel
    private lateinit var faqAdapter: FaqAdapter
    lateinit var facultyViewModel: FacultyViewModel
    private lateinit var facultyAdapter: FacultyAdapter
    lateinit var courseViewModel: CourseViewModel
    lateinit var course: CourseModel
    /**
     * Set to this in onViewCreated. It serves as the Glide host in setMuted and as the listener
     * passed to the view models, so those calls need onViewCreated to have run.
     */
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Created only by showPricingPlans. onPlanSelected reads isShowing on it, so a plan must not
     * be selected before that sheet exists.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * Starts at 0. Within this class it becomes 1 only when study material is compulsory, and it
     * is passed unchanged into every payment route.
     */
    @JvmField var studyMaterialOption = 0
    /**
     * Maps each selected upsell id to its discount price string. proceedWithPlan replaces it with
     * a fresh map, onUpsellToggled sums it, and showPaymentOptions sends its keys and its JSON.
     */
    @JvmField var upSellSelectedItems: ArrayMap<String, String> = ArrayMap<String, String>()
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated in proceedWithPlan. onUpsellToggled writes the running total into it, so toggles
     * are only valid after that sheet is built.
     */
    private lateinit var upSellBinding: FolderCourseContentsBinding
    /**
     * The host cast to CustomAppCompatActivity in onViewCreated; the cast throws if the host is
     * any other type.
     */
    private lateinit var activity: CustomAppCompatActivity
    /**
     * Play Billing helper built in onViewCreated and used only by the payment sheet's Play Billing
     * button.
     */
    private lateinit var paymentHelper: PlayBillingHelper
    /**
     * Recreated on each showPaymentOptions call that reaches the sheet route.
     */
    var paymentsDialog: BottomSheetDialog? = null
    /**
     * Inflated by showPaymentOptions. onDiscountLoading and onDiscountApplied write into it, so a
     * discount request needs the sheet to exist first.
     */
    lateinit var paymentsBinding: PaymentsBinding

    /**
     * Looks up every required child by id and builds CourseAccessBinding from them. id always
     * holds the id being looked up. If a lookup returns null, the run block is left early and the
     * exception names that resource. For example, a missing R.id.mrp stops the run at mrp, and the
     * message names mrp. A view of the wrong type throws ClassCastException from the cast instead.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val root = inflater.inflate(R.layout.new_course_detail_fragment_layout, viewGroup, false)
        var id = R.id.bottom_layout
        // return@run leaves only this block; the successful path returns from the whole function
        // at the end of it.
        run {
            val bottomLayout = ViewBindings.findChildViewById(root, id) as RelativeLayout? ?: return@run
            id = R.id.course_detail_banner
            val courseDetailBanner = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            id = R.id.course_detail_buy
            val courseDetailBuy = ViewBindings.findChildViewById(root, id) as Button? ?: return@run
            id = R.id.course_detail_description
            val courseDetailDescription = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.course_detail_price
            val courseDetailPrice = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.course_detail_video
            val courseDetailVideo = ViewBindings.findChildViewById(root, id) as CardView? ?: return@run
            id = R.id.course_detail_video_play
            val courseDetailVideoPlay = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            id = R.id.description_layout
            val descriptionLayout = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@run
            id = R.id.discount_range
            val discountRange = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.dpps_count
            val dppsCount = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.dppss_count
            val dppssCount = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.end_time
            val endTime = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.faculty_layout
            val facultyLayout = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@run
            id = R.id.faculty_recycler
            val facultyRecycler = ViewBindings.findChildViewById(root, id) as RecyclerView? ?: return@run
            id = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@run
            id = R.id.faq_recycler
            val faqRecycler = ViewBindings.findChildViewById(root, id) as RecyclerView? ?: return@run
            id = R.id.features_layout
            val featuresLayout = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@run
            id = R.id.free
            val free = ViewBindings.findChildViewById(root, id) as Button? ?: return@run
            id = R.id.join_now
            val joinNow = ViewBindings.findChildViewById(root, id) as Button? ?: return@run
            id = R.id.ll_count
            val llCount = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.mrp
            val mrp = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.offers
            val offers = ViewBindings.findChildViewById(root, id) as RecyclerView? ?: return@run
            id = R.id.scroll
            val scroll = ViewBindings.findChildViewById(root, id) as NestedScrollView? ?: return@run
            id = R.id.simple_exo_player_view
            val simpleExoPlayerView = ViewBindings.findChildViewById(root, id) as PlayerView? ?: return@run
            id = R.id.start_end_layout
            val startEndLayout = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@run
            id = R.id.start_time
            val startTime = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.tests_count
            val testsCount = ViewBindings.findChildViewById(root, id) as TextView? ?: return@run
            id = R.id.volume_control
            val volumeControl = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@run
            // The layout's root view must be a RelativeLayout for this cast to succeed.
            this.binding = CourseAccessBinding(
                root as RelativeLayout, bottomLayout, courseDetailBanner, courseDetailBuy,
                courseDetailDescription, courseDetailPrice, courseDetailVideo, courseDetailVideoPlay,
                descriptionLayout, discountRange, dppsCount, dppssCount, endTime, facultyLayout,
                facultyRecycler, faqLayout, faqRecycler, featuresLayout, free, joinNow, llCount, mrp,
                offers, scroll, simpleExoPlayerView, startEndLayout, startTime, testsCount, volumeControl
            )
            return binding.root
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Releasing frees the player's resources. Nulling the field makes onResume and setMuted treat
     * the fragment as having no player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Stops the player without releasing it; a later onResume builds a fresh player.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    /**
     * When a player exists and the course is loaded, builds a new player from the demo video, and
     * initializePlayer releases the old one. Otherwise the player view is hidden, which includes
     * the first resume before showCourse runs.
     */
    override fun onResume() {
        super.onResume()
        if (player == null || !this::course.isInitialized) {
            binding.simpleExoPlayerView.setVisibility(View.GONE)
        } else {
            initializePlayer(course.courseDemoVideo)
        }
    }

    /**
     * Stops playback again here as well as in onPause.
     */
    override fun onStop() {
        super.onStop()
        player?.stop()
    }

    /**
     * A null or empty URL hides the video card and builds nothing. Any exception during setup also
     * hides the card and is only logged, so a bad URL never reaches the caller.
     */
    fun initializePlayer(str: String?) {
        try {
            if (AppUtils.isEmpty(str)) {
                this.binding.courseDetailVideo.setVisibility(View.GONE)
                return
            }
            this.binding.courseDetailVideo.setVisibility(View.VISIBLE)
            Logger.debug("initializePlayer : " + str)
            // The previous player is released before its field is overwritten, so at most one
            // player holds resources after a successful rebuild.
            if (player != null) {
                player!!.release()
            }
            val trackSelector = DefaultTrackSelector(hostActivity)
            DefaultBandwidthMeter.Builder(hostActivity).build()
            val loadControlBuilder = DefaultLoadControl.Builder()
            // Trims memory on reset and allocates buffer memory in 65536-byte (64 KiB) segments.
            loadControlBuilder.setAllocator(DefaultAllocator(true, 65536))
            // Buffers at least 60000 ms (60 s) and at most 120000 ms (120 s) ahead. The
            // playback-start thresholds keep their library defaults.
            loadControlBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            // Lets the time targets above decide buffering even after the byte target is reached.
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
            loadControlBuilder.setBackBuffer(DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS, DefaultLoadControl.DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME)
            val create = loadControlBuilder.build()
            val playerBuilder = SimpleExoPlayer.Builder(hostActivity)
            playerBuilder.setTrackSelector(trackSelector)
            playerBuilder.setLoadControl(create)
            val exoPlayer = playerBuilder.build()
            player = exoPlayer
            binding.simpleExoPlayerView.setPlayer(exoPlayer)
            val parse = Uri.parse(str)
            // The media source type is chosen by AppUtils.getMediaSource from the parsed URI.
            val handleDefaultVideoPlayer = AppUtils.getMediaSource(hostActivity, parse)
            val currentPlayer = player!!
            // false keeps the playback position instead of resetting it.
            currentPlayer.setMediaSource(handleDefaultVideoPlayer, false)
            currentPlayer.prepare()
            // Resize mode 0 is the library's fit mode, which keeps the video's aspect ratio inside
            // the view.
            binding.simpleExoPlayerView.setResizeMode(0)
            // The video does not autoplay; the user starts it with the play control.
            player!!.setPlayWhenReady(false)
            // Repeat mode 2 is the library's repeat-all mode, so the demo video loops.
            player!!.setRepeatMode(2)
            // Read before setMuted, so an unmute restores this player's real volume and never a 0
            // left by an earlier mute.
            savedVolume = player!!.volume
            setMuted(this.sharedPreferences.getBoolean("VIDEO_MUTE", false))
        } catch (e: Exception) {
            this.binding.courseDetailVideo.setVisibility(View.GONE)
            Logger.debug("onCreate: $e")
        }
    }

    /**
     * Does nothing, not even saving the preference, while no player exists. Otherwise it swaps the
     * icon, sets the volume and saves the choice under VIDEO_MUTE, which initializePlayer
     * re-applies to the next player.
     */
    fun setMuted(z: Boolean) {
        if (player != null) {
            if (z) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute)
                    .into(binding.volumeControl as ImageView)
                player!!.setVolume(0.0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl as ImageView)
                player!!.setVolume(savedVolume)
            }
            this.sharedPreferences.edit().putBoolean("VIDEO_MUTE", z).apply()
        }
    }

    /**
     * Stores the course first, because onResume, the purchase flow and the click listeners all
     * read the course field. It then fills every section, chooses which action buttons show, and
     * starts three asynchronous requests with this fragment as the callback.
     */
    override fun showCourse(courseModel: CourseModel) {
        this.course = courseModel
        initializePlayer(courseModel.courseDemoVideo)
        if (AppUtils.isEmpty(course.courseThumbnail)) {
            this.binding.courseDetailBanner.setVisibility(View.GONE)
        } else {
            AppUtils.loadImage(hostActivity, this.binding.courseDetailBanner, course.courseThumbnail)
        }
        // A demo lead is posted only when isPaid is exactly "0".
        if (courseModel.isPaid == "0") dashboardViewModel.postDemoLeads(
            courseModel.id,
            "1", "1"
        )
        // Results return through showFaqs and showFaculties, which hide a section whose list is
        // empty.
        faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)
        this.binding.llCount.text = courseModel.videoCount
        // Both count views show pdfCount.
        this.binding.dppsCount.text = courseModel.pdfCount
        this.binding.dppssCount.text = courseModel.pdfCount
        (this.binding.testsCount as TextView).text = courseModel.testCount
        (this.binding.startTime as TextView).text = if (!AppUtils.isEmpty(courseModel.startDate)) "Starts on " + AppUtils.formatDate(
            courseModel.startDate
        ) else ""
        this.binding.endTime.text = if (!AppUtils.isEmpty(courseModel.endDate)) "Ends on " + AppUtils.formatDate(
            courseModel.endDate
        ) else ""
        val mrp: String? = courseModel.mrp
        // The checks short-circuit, so nothing is parsed for a null or empty MRP. The struck MRP
        // and the discount text show only when both values are positive and mrp > price. For
        // example, mrp "999" with price "499.50" or "EMI - 499" shows them, and "499" with "499"
        // hides them.
        if (mrp == null || mrp.isEmpty() || courseModel.price.isEmpty() || (
                courseModel.mrp
            ).toDouble() <= (
                courseModel.price.removePrefix("EMI - ")
            ).toDouble() || courseModel.mrp.toDouble() <= 0 || courseModel.price.removePrefix("EMI - ").toDouble() <= 0
        ) {
            this.binding.mrp.setVisibility(View.GONE)
            this.binding.discountRange.setVisibility(View.GONE)
        } else {
            this.binding.mrp.setVisibility(View.VISIBLE)
            this.binding.discountRange.setVisibility(View.VISIBLE)
            val strikethroughSpan: StrikethroughSpan = StrikethroughSpan()
            this.binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(
                this.binding.mrp.getText()
            )
            spannable.setSpan(
                strikethroughSpan, 0, courseModel.mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.binding.discountRange.setText(AppUtils.getDiscountText(courseModel.mrp, courseModel.price.removePrefix("EMI - ")))
        }
        // Chooses the action buttons. Price "-10" with isPaid "0" shows only the free button.
        // Price "-15" shows only the join button. Every other case shows the price and the buy
        // button. For example, price "-10" with isPaid "1" falls through to the last case and
        // shows the price and buy button.
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            this.binding.free.setVisibility(View.VISIBLE)
            this.binding.courseDetailBuy.setVisibility(View.GONE)
            this.binding.courseDetailPrice.setVisibility(View.GONE)
            this.binding.joinNow.setVisibility(View.GONE)
        } else if ("-15" == courseModel.price) {
            this.binding.free.setVisibility(View.GONE)
            this.binding.courseDetailBuy.setVisibility(View.GONE)
            this.binding.courseDetailPrice.setVisibility(View.GONE)
            this.binding.joinNow.setVisibility(View.VISIBLE)
            // When access was already requested, the join button shows a disabled, grey state and
            // gets no click listener.
            if ("1" == courseModel.accessRequested) {
                this.binding.joinNow.setText(AppUtils.getString(R.string.access_requested))
                this.binding.joinNow.setBackground(
                    requireActivity().getResources().getDrawable(R.drawable.button_grey)
                )
                this.binding.joinNow.setEnabled(false)
            } else {
                this.binding.joinNow.setText(AppUtils.getString(R.string.join))
                this.binding.joinNow.setBackground(
                    requireActivity().getResources().getDrawable(R.drawable.new_reg_btn)
                )
                this.binding.joinNow.setEnabled(true)
                this.binding.joinNow.setOnClickListener(ClickHandler(binding, this, courseModel, 20))
            }
        } else {
            this.binding.free.setVisibility(View.GONE)
            this.binding.courseDetailPrice.setVisibility(View.VISIBLE)
            this.binding.courseDetailBuy.setVisibility(View.VISIBLE)
            this.binding.joinNow.setVisibility(View.GONE)
        }
        if (AppUtils.isEmpty(courseModel.courseDescription)) {
            this.binding.descriptionLayout.setVisibility(View.GONE)
        } else {
            this.binding.descriptionLayout.setVisibility(View.VISIBLE)
            TextRenderer.render(courseModel.courseDescription, this.binding.courseDetailDescription)
        }
        // The price text is set even when the price view was hidden above.
        this.binding.courseDetailPrice.setText(AppUtils.formatPrice(courseModel.price))
        this.binding.courseDetailBuy.setText(com.paytm.pgsdk.AppSettings.r())
        this.binding.courseDetailBuy.setEnabled(true)
        this.binding.courseDetailBuy.setOnClickListener(
            CourseClickListener(
                this,
                courseModel,
                0
            )
        )
        this.binding.free.setOnClickListener(ActionClickListener2(this, courseModel, 26))
        // Offers stay hidden until showDiscounts receives a non-empty list.
        this.binding.offers.setVisibility(View.GONE)
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    /**
     * str is a pricing plan id, or "-1" when the course has no plans. It is saved under
     * COURSE_SELECTED_PRICE_PLAN_ID, which showPaymentOptions reads back. If the course has
     * upsells, the method opens the upsell sheet and returns, and the sheet's proceed button takes
     * over; otherwise it goes straight to continueAfterUpsell.
     */
    fun proceedWithPlan(str: String) {
        PreferenceUtils.putString(this.sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", str)
        // Upsells of an earlier course are not ordered with this one.
        this.sharedPreferences.edit().remove("COURSE_UPSELL_ITEMS").apply()
        AppUtils.savePurchaseNotification(
            hostActivity, PurchaseNotificationModel(
                course.courseName, course.id, course.courseThumbnail, course.price, course.mrp,
                course.test_series_id, PurchaseType.Course
            )
        )
        if (!AppUtils.isEmpty(course.upSellModelList)) {
            upSellBinding = FolderCourseContentsBinding.inflate(layoutInflater)
            // The adapter starts with an empty map; the actual choices are collected in
            // upSellSelectedItems through onUpsellToggled.
            val upSellAdapter = CourseUpSellAdapter(this, course, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(hostActivity, R.style.SheetDialog)
            upSellDialog!!.setContentView(upSellBinding.root)
            upSellDialog!!.setCanceledOnTouchOutside(true)
            // Reset so that selections from an earlier opening are neither summed nor sent to
            // payment.
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.upSellRecycler as RecyclerView).setLayoutManager(LinearLayoutManager(hostActivity))
            (upSellBinding.upSellRecycler as RecyclerView).setAdapter(upSellAdapter)
            upSellAdapter.differ.submitList(course.upSellModelList)
            val totalPriceView: TextView = upSellBinding.totalPrice as TextView
            // The total starts as the raw course price string, including any "EMI - " prefix,
            // until the first toggle recomputes it.
            totalPriceView.setText("Total Price : ₹ " + course.price)
            upSellBinding.proceedButton.setOnClickListener(CourseClickListener(this, course, 1))
            // The dialog was created just above and is not showing yet, so show is always reached.
            if (upSellDialog!!.isShowing) {
                return
            } else {
                upSellDialog!!.show()
                return
            }
        }
        continueAfterUpsell()
    }

    /** The steps after the upsell sheet: the study-material choice, then payment options. */
    fun continueAfterUpsell() {
        // Compulsory material forces option 1 and skips the sheet. Optional material opens a sheet
        // whose add and skip listeners take over. A course with no study material goes straight to
        // payment options.
        if (AppUtils.hasStudyMaterial(course)) {
            if (course.studyMaterialCompulsory != null && "1" == course.studyMaterialCompulsory) {
                studyMaterialOption = 1
                showPaymentOptions()
                return
            }
            var studyMaterialBinding = StudyMaterialBinding.inflate(layoutInflater)
            var studyMaterialDialog: BottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.SheetDialog)
            studyMaterialDialog!!.setContentView(studyMaterialBinding.rootView as RelativeLayout)
            studyMaterialDialog!!.setCanceledOnTouchOutside(true)
            (studyMaterialBinding.title as TextView).text = course.studyMaterial.title
            (studyMaterialBinding.price as TextView).text = course.studyMaterial.price
            // Strikes through the list price so the discounted price below it reads as the offer.
            val priceView = studyMaterialBinding.price as TextView
            priceView.setPaintFlags(
                priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            )
            (studyMaterialBinding.discountPrice as TextView).text = course.studyMaterial.discountPrice
            // The same placeholder is shown while loading and when loading fails.
            Glide.with(this)
                .load(course.studyMaterial.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(studyMaterialBinding.image as ImageView)
            studyMaterialBinding.addButton.setOnClickListener(
                ActionClickListener2(
                    studyMaterialDialog,
                    this, 27
                )
            )
            studyMaterialBinding.skipButton.setOnClickListener(
                MultiActionClickListener(
                    studyMaterialDialog, this,
                    5
                )
            )
            if (studyMaterialDialog!!.isShowing) {
                return
            } else {
                studyMaterialDialog!!.show()
                return
            }
        }
        showPaymentOptions()
    }

    /**
     * The host must be CourseExploreActivity. A failed cast, or a non-numeric course id that makes
     * toInt throw, ends in the error toast and a log entry instead of a crash.
     */
    override fun openCoursePaymentActivity() {
        try {
            (activity as CourseExploreActivity).openPayment(
                course.id.toInt(), PurchaseType.Course.key,
                course.courseName, paymentViewModel.getTransactionPrice(course.price),
                studyMaterialOption, 0
            )
        } catch (e: Exception) {
            Toast.makeText(
                getContext(),
                requireActivity().resources.getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            Logger.debug("Error: %s", e.message)
        }
    }

    /**
     * A null or empty list hides the faculty section.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmpty(facultyModels)) {
            this.binding.facultyLayout.setVisibility(View.GONE)
            return
        }
        this.binding.facultyLayout.setVisibility(View.VISIBLE)
        facultyAdapter.setItems(facultyModels)
    }

    /**
     * A null or empty list hides the FAQ section.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmpty(faqModels)) {
            this.binding.faqLayout.setVisibility(View.GONE)
            return
        }
        this.binding.faqLayout.setVisibility(View.VISIBLE)
        faqAdapter.setItems(faqModels)
    }

    /**
     * The host activity must implement ChecksumListener, because it is cast to receive the
     * checksum result. That cast and toInt are not caught here.
     */
    override fun startCoursePayment() {
        paymentViewModel.generateChecksum(
            activity,
            activity as ChecksumListener,
            paymentViewModel.getTransactionPrice(course.price),
            course.id.toInt(),
            PurchaseType.Course.key, 0, studyMaterialOption, 0
        )
    }

    /**
     * Ends the progress shown by onDiscountLoading, then applies the result to the open payment
     * sheet.
     */
    override fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissProgress()
        applyDiscount(paymentsBinding, discountModel)
    }

    /**
     * Saves the chosen plan as JSON, then continues the purchase with that plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, coursePricingPlansModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        this.sharedPreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL", Gson()
                .toJson(coursePricingPlansModel)
        )
            .apply()
        proceedWithPlan(coursePricingPlansModel.id)
    }

    /**
     * Recomputes the total from scratch on every toggle: the course price with "EMI - " removed,
     * plus every selected upsell price. For example, "EMI - 499" with selected prices "100" and
     * "50.50" shows 649.50. BigDecimal keeps the decimals exact. A non-numeric price throws
     * NumberFormatException. Toggling the same id on twice keeps one entry, because map keys are
     * unique.
     */
    override fun onUpsellToggled(
        courseUpSellModel: CourseUpSellModel,
        z: Boolean,
        courseModel: CourseModel
    ) {
        if (z) {
            upSellSelectedItems.put(
                courseUpSellModel.id,
                courseUpSellModel.discountPrice
            )
        } else {
            upSellSelectedItems.remove(courseUpSellModel.id)
        }
        var i = courseModel.price.removePrefix("EMI - ").toBigDecimal()
        val it = upSellSelectedItems.values.iterator()
        while (it.hasNext()) {
            i += it.next().toBigDecimal()
        }
        ViewUtils.setTextWithNumber("Total Price : ₹ ", i, upSellBinding.totalPrice as TextView)
    }

    override fun onDataEmpty() {}

    override fun onLoadingComplete() {}

    /**
     * Saves the chosen discount as JSON; a null model is stored as "null". The purchase then
     * continues through the plan sheet, or with plan "-1" when the course has none.
     */
    override fun onDiscountSelected(discountModel: FeaturedDiscountDataModel?) {
        this.sharedPreferences.edit().putString(
            "SELECTED_DISCOUNT_MODEL", Gson()
                .toJson(discountModel)
        )
            .apply()
        if (!AppUtils.isEmpty(course.pricingPlans)) {
            showPricingPlans()
        } else {
            proceedWithPlan("-1")
        }
    }

    /**
     * Tries three payment routes in order, and the first flag that is true wins. The first builds
     * an order model for PaymentHelper. The second hands an order model to customPaymentViewModel
     * and opens PaymentFormActivity. The last builds the bottom payment sheet.
     */
    fun showPaymentOptions() {
        val paywithRazorpay: Boolean = com.paytm.pgsdk.AppSettings.O0()
        if (paywithRazorpay) {
            // This local PaymentHelper shadows the PlayBillingHelper field only inside this
            // branch.
            var paymentHelper: PaymentHelper = PaymentHelper(requireContext())
            var model: InterestedPaymentModel = InterestedPaymentModel()
            model.itemName = course.courseName
            model.itemId = course.id
            model.itemType = PurchaseType.Course.key.toString()
            model.amount = course.price
            model.studyMaterialSelected = "" + studyMaterialOption
            model.bookSelected = "" + 0
            // With no upsells both fields are empty strings. Otherwise they hold the selected ids
            // and the id-to-price map as JSON.
            model.upsellItems = if (AppUtils.isEmpty(upSellSelectedItems)) "" else AppUtils.getKeys(upSellSelectedItems)
            model.upsellPrice = if (AppUtils.isEmpty(upSellSelectedItems)) "" else Gson().toJson(upSellSelectedItems)
            // Defaults to "-1" when no plan id was ever saved.
            model.pricingPlanId = this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            paymentHelper.startPayment(model)
            return
        }
        if (com.paytm.pgsdk.AppSettings.o2()) {
            // replace strips every "EMI - " occurrence from the price before it goes into the
            // order.
            customPaymentViewModel.setCurrentOrderModel(
                CustomOrderModel(
                    course.id.toInt(),
                    "0",
                    PurchaseType.Course.key,
                    course.price.replace("EMI - ", ""),
                    studyMaterialOption.toString(),
                    0.toString(),
                    course.courseName
                )
            )
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    course.priceKicker, course.priceWithoutGst,
                    course.courseThumbnail
                )
            )
            startActivity(Intent(hostActivity, (PaymentFormActivity::class.java)))
            return
        }
        // Clears any earlier coupon so a new sheet starts from the undiscounted price.
        paymentViewModel.resetDiscountModel()
        paymentsDialog = BottomSheetDialog(hostActivity)
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        paymentsDialog!!.setContentView(paymentsBinding.rootView)
        paymentsDialog!!.setCanceledOnTouchOutside(true)
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponCode.setText("")
            paymentsBinding.couponMessage.setText("")
            paymentsBinding.discountLayout.setVisibility(View.GONE)
            paymentsBinding.applyCoupon.setVisibility(View.VISIBLE)
        } else {
            paymentsBinding.applyCoupon.setVisibility(View.GONE)
        }
        // The displayed total comes from courseViewModel, using the study-material option and 0 as
        // the other input.
        AppUtils.bindPaymentDetails(
            paymentsBinding, PaymentDetailsModel(
                course.priceKicker,
                course.priceWithoutGst,
                course.courseThumbnail
            ), course.courseName, courseViewModel.getTotalPriceInDouble(course, studyMaterialOption, 0).toDouble()
        )
        // A featured discount chosen earlier is applied automatically. Its coupon code is sent as
        // a discount request, and the result returns through onDiscountLoading and
        // onDiscountApplied.
        if (dashboardViewModel.getSelectedDiscountModel() != null) {
            val discountModel: FeaturedDiscountDataModel =
                dashboardViewModel.getSelectedDiscountModel()
            val discountModel2 = DiscountModel(discountModel)
            val discountRequestModel = DiscountRequestModel(
                discountModel2.couponCode,
                "", PurchaseType.Course.key.toString(), course.id
            )
            paymentViewModel.discount(videoCourseDetailFragment, discountRequestModel)
        }
        paymentsDialog!!.setOnDismissListener(PriceResetDismissListener(this, 2))
        paymentsBinding.applyCoupon.setOnClickListener(PaymentClickListener(this, 2))
        paymentsBinding.payButton.setOnClickListener(PaymentSheetClickListener(this, 10))
        paymentsBinding.playBillingButton.setVisibility(if (AppUtils.isPlayBillingEnabled()) View.VISIBLE else View.GONE)
        // This lambda calls the PlayBillingHelper field, not the local helper of the first route.
        paymentsBinding.playBillingButton.setOnClickListener { paymentHelper.startPurchase() }
        paymentsBinding.offersButton.setOnClickListener(PaymentSheetClickListener(this, 10))
        paymentsBinding.otherPaymentButton.setVisibility(if (AppUtils.showOtherPayment()) View.VISIBLE else View.GONE)
        paymentsBinding.offersButton.setVisibility(if (AppUtils.hideOffers()) View.GONE else View.VISIBLE)
        paymentsBinding.otherPaymentButton.setOnClickListener(PaymentClickListener(this, 3))
        paymentsBinding.offersButton.setVisibility(View.VISIBLE)
        // The installment button is hidden when the amount is empty, "-1" or "0".
        paymentsBinding.installmentButton.setVisibility(if (AppUtils.isEmpty(course.installmentAmount) || "-1" == course.installmentAmount || "0" == course.installmentAmount) View.GONE else View.VISIBLE)
        paymentsBinding.installmentButton.setOnClickListener(CourseDetailClickListener(this, 3))
        // The sheet was just created, so this check never returns early.
        if (this.paymentsDialog!!.isShowing) {
            return
        }
        paymentsDialog!!.show()
    }

    /**
     * A null or empty list hides the offers row. Otherwise a new adapter is built on each call
     * with this fragment as its listener, and that listener path leads to onDiscountSelected.
     */
    override fun showDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (AppUtils.isEmpty(list)) {
            binding.offers.setVisibility(View.GONE)
            return
        }
        binding.offers.setVisibility(View.VISIBLE)
        var discountAdapter: DiscountAdapter = DiscountAdapter(this, list!!)
        ViewUtils.setLinearLayoutManager(0, false, binding.offers)
        binding.offers.setAdapter(discountAdapter)
    }

    /**
     * Only the progress indicator is hidden; open dialogs are left as they are.
     */
    override fun dismissSheets() {
        dismissProgress()
    }

    /**
     * Assigns videoCourseDetailFragment and the view models before anything can call back into
     * them. The view models are scoped to this fragment. The course request comes last, so the
     * adapters exist when its data arrives.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        videoCourseDetailFragment = this
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        try {
            val appCategoryModel: AppCategoryDataModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (e: Exception) {
        }
        this.binding.startEndLayout.setVisibility(View.GONE)
        this.binding.featuresLayout.setVisibility(View.GONE)
        // Must come before PlayBillingHelper, which receives this activity.
        activity = requireActivity() as CustomAppCompatActivity
        paymentHelper = PlayBillingHelper(activity, this)
        facultyAdapter = FacultyAdapter()
        ViewUtils.setLinearLayoutManager(0, false, this.binding.facultyRecycler)
        this.binding.facultyRecycler.setAdapter(facultyAdapter)
        faqAdapter = FaqAdapter()
        ViewUtils.setLinearLayoutManager(1, false, this.binding.faqRecycler)
        this.binding.faqRecycler.setAdapter(faqAdapter)
        this.binding.courseDetailVideoPlay.setOnClickListener(PaymentClickListener(this, 0))
        this.binding.volumeControl.setOnClickListener(CourseDetailClickListener(this, 0))
        (this.binding.scroll as NestedScrollView).setOnScrollChangeListener(ScrollListener2(this, 3))
        // The player view's controller layout must contain exo_pause and exo_play, otherwise the
        // non-null assertions throw.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener(PaymentClickListener(this, 1))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener(CourseDetailClickListener(this, 1))
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * The host must be CourseExploreActivity for the refresh to be forwarded.
     */
    override fun onActivityRefresh() {
        super.onActivityRefresh()
        (activity as CourseExploreActivity).refreshData()
    }

    /**
     * Builds a fresh sheet and adapter on each call, with this fragment as the plan listener.
     * onPlanSelected dismisses the sheet and carries the purchase forward.
     */
    fun showPricingPlans() {
        val pricingPlansAdapter = CoursePricingAdapter(course, this)
        pricingPlansDialog = BottomSheetDialog(hostActivity, (R.style.SheetDialog))
        val pricingPlansBinding = androidx.navigation.SharedLayoutBinding.d(layoutInflater)
        pricingPlansDialog!!.setContentView(pricingPlansBinding.b())
        (pricingPlansBinding.d as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
        (pricingPlansBinding.d as RecyclerView).setAdapter(pricingPlansAdapter)
        if (pricingPlansDialog!!.isShowing) {
            return
        }
        pricingPlansDialog!!.show()
    }

    /**
     * Shows progress and swaps the apply button for the sheet's own spinner until
     * onDiscountApplied.
     */
    override fun onDiscountLoading() {
        showProgress()
        paymentsBinding.discountProgress.setVisibility(View.VISIBLE)
        paymentsBinding.applyCoupon.setVisibility(View.GONE)
    }

    /**
     * Starts MainActivity; this fragment's activity is not finished here.
     */
    override fun close() {
        startActivity(Intent(activity, (MainActivity::class.java)))
    }

    companion object {
        val DEFAULT_INT: Int = 0
    }

    override fun showMessage(message: String) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike showMessage, this accepts a null message.
     */
    override fun showShortToast(s: String?) {
        Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show()
    }
}
