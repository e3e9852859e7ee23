/*
 * Shows one test series' header (title, prices, features and logo) with a list of its subjective
 * tests, and sends taps on the list to the screens that open a test or a subjective item.
 * onCreateView checks for every required child view and builds the binding. onViewCreated then
 * creates fragment-scoped view models, requests the selected series, builds the adapter and fills
 * the list from the view model's subjective data. The view model and adapter call back through the
 * listener overrides here, which switch the list, no-data, no-network and purchase views on or
 * off. The chosen subjective item, test title and test mode are written to testSeriesViewModel
 * before the next activity starts.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.app.sankalpclasses.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ConfirmDialogBinding
import app.databinding.PaymentsBinding
import app.databinding.SubjectiveBinding
import app.dispatch.ActionRunnable
import app.listeners.ActionDispatcher
import app.listeners.ClickDispatcher3
import app.ui.list.TestSubjectiveAdapter
import app.callbacks.CourseSelectionListener
import app.callbacks.QuizTestSeriesListener2
import app.listener.TestSeriesListener2
import app.utils.AppUtils
import app.network.NetworkUtils
import app.utils.UserSession

class TestSubjectiveFragment : BaseFragment(), QuizTestSeriesListener2, CourseSelectionListener {

    lateinit var binding : SubjectiveBinding
    lateinit var parentActivity : TestSeriesListener2
    lateinit var recyclerAdapter  : TestSubjectiveAdapter
    lateinit var testSeriesModel : TestSeriesModel
    /**
     * Holds a private copy of the full subjective list from the last showTestData call, even when
     * the adapter gets only part of it.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Starts false; nothing in this class changes it.
     */
    var isLoadingShown: Boolean = false
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Both this field and fragmentListener are set to this fragment in onViewCreated and stay
     * unset until then.
     */
    lateinit var fragmentSelf : TestSubjectiveFragment
    lateinit var fragmentListener : TestSubjectiveFragment

    /**
     * Defaults to false, which keeps mockTestLayout hidden in showTestData unless something sets
     * it to true first.
     */
    var showPrice = false
    var isProcessing = false
    var purchaseStatus : String? = null
    @JvmField var selectedTag: String? = null
    /**
     * dismissDialog closes this dialog when it is non-null and showing.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * The attempt lookups and the test mode live on testSeriesViewModel, so these overrides throw
     * if called before onViewCreated has assigned it.
     */
    override fun getTestAttempt(testModel : TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testModel)
    }

    override fun isTestAttempted(testModel : TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testModel)
    }

    override fun setTestMode(testMode : Int) {
        testSeriesViewModel.testMode = testMode
    }

    /**
     * Passes this fragment as the callback, so results come back through the listener methods
     * below.
     */
    override fun fetchAttemptsCount(testModel : TestTitleModel?, ask : Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this@TestSubjectiveFragment, testModel, ask)
    }

    override fun showProgress() {
        showLoader()
    }

    override fun hideProgress() {
        hideLoader()
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Reports a coupon result in the payments sheet. A null model means the coupon was rejected
     * and shows a red cross with the invalid-coupon text. A non-null model shows a green check,
     * followed by the success text and the model's couponMessage. paymentsBinding must already be
     * assigned, or the lateinit read throws.
     */
    override fun onCouponApplied(discountModel: DiscountModel?) {
        hideLoader()
        if(discountModel == null){
            paymentsBinding.loadingView.visibility = View.GONE
            paymentsBinding.resultLayout.visibility = View.VISIBLE
            paymentsBinding.resultIcon.setImageDrawable(ResourcesCompat.getDrawable(hostActivity.resources, R.drawable.ic_clear_red, hostActivity.theme))
            paymentsBinding.resultText.setTextColor(ContextCompat.getColor(hostActivity, R.color.red_900))
            paymentsBinding.resultText.text = requireActivity().resources.getString(R.string.invalid_coupon)
        }else{
            paymentsBinding.loadingView.visibility = View.GONE
            paymentsBinding.resultLayout.visibility = View.VISIBLE
            paymentsBinding.resultIcon.setImageDrawable(ResourcesCompat.getDrawable(hostActivity.resources, R.drawable.ic_check_green, hostActivity.theme))
            paymentsBinding.resultText.setTextColor(ContextCompat.getColor(hostActivity, R.color.success))
            paymentsBinding.resultText.text = String.format("%s - %s", resources.getString(R.string.coupon_applied_successfully), discountModel.couponMessage)
        }
    }

    /**
     * Builds a title-less dialog with a transparent window background. The confirm tap is handed
     * to ClickDispatcher3 together with the test model, this fragment and the dialog.
     */
    override fun showTestDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(hostActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout as RelativeLayout)
        (dialogBinding.confirmText as TextView).setOnClickListener(ClickDispatcher3(testTitleModel, this, dialog, 25))
        dialog.show()
    }

    /**
     * Stores the series first, because showTestData and the adapter setup in onViewCreated both
     * read testSeriesModel.
     */
    override fun showTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice)
        // Both prices are compared as Double. For example, a price of 500 and an offer price of
        // 400 show the 500 with a strikethrough, while equal prices hide the original price view.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.price.setText(String.format("%s %s", requireActivity().resources.getString(R.string.rs), AppUtils.getDisplayPrice(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)), TextView.BufferType.SPANNABLE)
            (binding.price.text as Spannable).setSpan(strikethroughSpan, 0, binding.price.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            binding.price.visibility = View.GONE
        }

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3

        // Both the disk cache and the memory cache are turned off, so the logo is fetched again on
        // every call.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.packageImage)
    }

    /**
     * Only the subjective list is used here. The test-title and PDF lists are accepted but never
     * read.
     */
    override fun showTestData(testTitleList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.swipeRefresh.isRefreshing = false
        // An empty subjective list together with an isPaid value other than "0" shows the
        // no-data layout and returns here, so the list, network and price views keep their
        // previous state.
        if(AppUtils.isEmpty(testSubjectiveModelList) && "0" != testSeriesModel.isPaid){
            binding.testSubjectiveList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }

        binding.testSubjectiveList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE

        // The mock-test layout shows only when all of these hold: showPrice is true, stack
        // purchase is off, isPaid is "0" and the offer price is above zero. For example, an offer
        // price of 0 hides it even when isPaid is "0".
        if(showPrice){
            if (AppUtils.isStackPurchaseEnabled()) {
                binding.mockTestLayout.visibility = View.GONE
            }else {
                binding.mockTestLayout.visibility = if ("0" == testSeriesModel.isPaid) View.VISIBLE else View.GONE
                if (testSeriesModel.offerPrice.toDouble() <= 0) {
                    binding.mockTestLayout.visibility = View.GONE
                }
            }
        }else{
            binding.mockTestLayout.visibility = View.GONE
        }

        // The adapter's list is cleared first so that addItems in the long-list branch does not
        // append to earlier entries.
        recyclerList = toArrayList(testSubjectiveModelList)
        recyclerAdapter.items.clear()
        // Only the first 15 entries are handed to the adapter at once
        if(recyclerList.size > 15){
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        }else{
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The chosen item is stored on the view model before the activity starts. Null is passed
     * through unchanged.
     */
    override fun onSubjectiveSelected(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun onQuizDataLoaded(model: QuizTestSeriesDataModel?) {}

    /**
     * With ask set, the view model performs the reattempt and reports back to this fragment.
     * Without it, nothing happens when there is no network. Otherwise the mode is 3 for a
     * completed attempt, 2 for an attempt that exists but is not completed, and 1 when there is no
     * attempt, and then the test opens.
     */
    override fun onTestReattemptRequested(testTitleModel: TestTitleModel, ask : Boolean) {
        if(ask){
            showLoader()
            testSeriesViewModel.reattemptTest(testTitleModel, this@TestSubjectiveFragment)
        } else {
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                showLoader()
                if (isTestAttempted(testTitleModel) && getTestAttempt(testTitleModel).isCompleted) {
                    setTestMode(3)
                } else if (isTestAttempted(testTitleModel)) {
                    setTestMode(2)
                } else {
                    setTestMode(1)
                }
                hideLoader()
                openTest(testTitleModel)
            }
        }
    }

    /**
     * The selected title is stored on the view model before any activity is launched, whichever
     * branch runs.
     */
    override fun openTest(testTitleModel: TestTitleModel) {
        testSeriesViewModel.selectedTestTitle = testTitleModel

        hideLoader()
        val intent: Intent
        // Any uiType other than the exact string "DEFAULT" opens a web view. Its URL carries the
        // series id, test id, uiType, and the session's user id and token.
        if ("DEFAULT" != testTitleModel.uiType) {
            intent = Intent(hostActivity, WebViewActivity::class.java)
            intent.putExtra("url", "https://tests.example/test-attempt?testSeriesId=" + testSeriesModel.id + "&testId=" + testTitleModel.id + "&uiType=" + testTitleModel.uiType + "&userId=" + UserSession.instance.userId + "&token=" + UserSession.instance.token + "&baseUrl=https://api.example/")
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
        }
        else {
            // The section picker opens instead of the test only when showSectionSelector is "1"
            // and the mode is 1. The early return skips the TestActivity launch.
            if ("1" == testTitleModel.showSectionSelector && 1 == testSeriesViewModel.testMode) {
                hostActivity.startActivity(Intent(hostActivity, TestSectionActivity::class.java))
                return
            }
            intent = Intent(hostActivity, TestActivity::class.java)
            val prefs = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
            // The flag is stored as the string "true" and passed on to the test activity as a
            // boolean extra. Any other value, or a missing key, leaves the extra unset.
            if(prefs.getString("isdeeplink", "false") == "true"){
                intent.putExtra("isdeeplink", true)
            }
        }
        hostActivity.startActivity(intent)
    }

    /**
     * Despite its name, this method shows the no-network layout and hides the list, the no-data
     * layout and the mock-test layout, besides stopping the refresh spinner.
     */
    override fun hideLoading() {
        binding.swipeRefresh.isRefreshing = false

        binding.testSubjectiveList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE

        binding.mockTestLayout.visibility = View.GONE
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoader()
        }
        else {
            hideLoader()
        }
    }

    /**
     * Returns a new ArrayList holding the same elements in order. Later changes to the caller's
     * list do not alter this copy.
     */
    fun toArrayList(list : List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val arrayList = ArrayList<TestSubjectiveModel>()
        for (item in list) {
            arrayList.add(item)
        }
        return arrayList
    }

    /**
     * Calling this again is harmless because of the null and isShowing checks. The loader is
     * hidden in every case, even when there is no dialog.
     */
    fun dismissDialog() {
        if (null != bottomSheetDialog) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        hideLoader()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, so the layout parameters on its root are not
        // applied from a container.
        val view = inflater.inflate(R.layout.fragment_new_test_subjective_layout, null, false)

        // Every child view is required; the first one missing is reported below
        val missingId = run {
            // Each lookup that finds nothing exits the run block with that view's id. The
            // no_data_image, no_data_text, share and share_tv views are checked for presence but
            // are not kept in the binding.
            val buyNow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.buy_now) ?: return@run R.id.buy_now
            val buyNowText = ViewBindings.findChildViewById<TextView>(view, R.id.buy_now_text) ?: return@run R.id.buy_now_text
            val feature1 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_1) ?: return@run R.id.feature_1
            val feature2 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_2) ?: return@run R.id.feature_2
            val feature3 = ViewBindings.findChildViewById<TextView>(view, R.id.feature_3) ?: return@run R.id.feature_3
            val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fragment_container) ?: return@run R.id.fragment_container
            val mockTestLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.mock_test_layout) ?: return@run R.id.mock_test_layout
            val name = ViewBindings.findChildViewById<TextView>(view, R.id.name) ?: return@run R.id.name
            val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nested_scroll) ?: return@run R.id.nested_scroll
            ViewBindings.findChildViewById<ImageView>(view, R.id.no_data_image) ?: return@run R.id.no_data_image
            val noDataLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.no_data_layout) ?: return@run R.id.no_data_layout
            ViewBindings.findChildViewById<TextView>(view, R.id.no_data_text) ?: return@run R.id.no_data_text
            val noNetworkLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.no_network_layout) ?: return@run R.id.no_network_layout
            val offerPrice = ViewBindings.findChildViewById<TextView>(view, R.id.offer_price) ?: return@run R.id.offer_price
            val packageImage = ViewBindings.findChildViewById<ImageView>(view, R.id.package_image) ?: return@run R.id.package_image
            val price = ViewBindings.findChildViewById<TextView>(view, R.id.price) ?: return@run R.id.price
            ViewBindings.findChildViewById<ImageButton>(view, R.id.share) ?: return@run R.id.share
            val shareLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.share_layout) ?: return@run R.id.share_layout
            ViewBindings.findChildViewById<TextView>(view, R.id.share_tv) ?: return@run R.id.share_tv
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh) ?: return@run R.id.swipe_refresh
            val testSubjectiveList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.test_subjective_list) ?: return@run R.id.test_subjective_list

            binding = SubjectiveBinding(
                view as RelativeLayout,
                buyNow,
                buyNowText,
                feature1,
                feature2,
                feature3,
                fragmentContainer,
                mockTestLayout,
                name,
                nestedScroll,
                noDataLayout,
                noNetworkLayout,
                offerPrice,
                packageImage,
                price,
                shareLayout,
                swipeRefresh,
                testSubjectiveList,
            )

            // Because run is inline, this return leaves onCreateView itself. The throw below is
            // reached only when a lookup has failed.
            return binding.root
        }
        // The message names the missing view by its resource name rather than its numeric id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity does not implement TestSeriesListener2.
        parentActivity = activity as TestSeriesListener2
        fragmentSelf = this
        fragmentListener = this
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // ViewModelProvider(this) scopes both view models to this fragment, so they do not share
        // state with view models owned by the activity.
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // This call must leave testSeriesModel assigned, through showTestSeries, before the
        // adapter is built below. Reading the lateinit field while it is unassigned throws.
        testSeriesViewModel.getSelectedTestSeries(this@TestSubjectiveFragment)

        binding.swipeRefresh.setOnRefreshListener(ActionDispatcher(this, 17))

        // With stack purchase enabled, the purchase status comes from the stored
        // "STACK_PURCHASE_STATUS" value, which defaults to "0". Otherwise it comes from
        // purchaseStatus, which is null unless something has set it.
        recyclerAdapter = TestSubjectiveAdapter(activity, this@TestSubjectiveFragment, testSeriesModel, if (AppUtils.isStackPurchaseEnabled()) sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus)
        recyclerAdapter.setup()
        binding.testSubjectiveList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testSubjectiveList.adapter = recyclerAdapter

        Thread(ActionRunnable(this, 28)).start()
        val demo = ArrayList<TestTitleModel>()
        val demoPdf = ArrayList<TestPdfModel>()
        // This runs after the adapter is assigned, because showTestData clears and refills
        // recyclerAdapter. The empty title and PDF lists only fill the parameters.
        showTestData(demo, demoPdf, testSeriesViewModel.testSubjective)

        binding.buyNowText.text = com.paytm.pgsdk.AppSettings.r()
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener(BuyNowClickListener(this, 0))

        binding.shareLayout.setOnClickListener(ShareClickListener(this, 0))
        scrollListener = ScrollChangeListener(this, 0).also { binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    override fun onResume() {
        super.onResume()
        // Resets the discount state each time the fragment returns to the foreground, so an
        // earlier coupon result does not carry over.
        paymentViewModel.resetDiscountModel()
    }

    /**
     * The same dismissal runs on pause, stop and destroy, so a sheet left open is closed at the
     * earliest of these callbacks.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed from the window decor view's tree observer. The field is then
        // cleared so a later call does not try to remove it again.
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0
    }
}
