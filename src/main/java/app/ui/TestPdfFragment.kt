/*
 * Shows one test series and its PDF tests: it builds the view binding by hand, fills in the
 * series' title, prices, features and logo, and feeds the tests to a RecyclerView fifteen at a
 * time as the enclosing NestedScrollView reaches its bottom. onViewCreated reads testSeriesModel,
 * a lateinit field that only bindTestSeries sets here, so that callback must have run by the time
 * the adapter is built. Test clicks come back through onTestClicked, which uses the saved OMR
 * records in OMRTestViewModel to choose between the result screen, resuming, starting or
 * reattempting. Several lifecycle callbacks close the bottom sheet and the progress dialog.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners.ClickHandler
import app.ui.list.TestPdfAdapter
import com.amplifyframework.devmenu.ListRefreshListener
import com.app.sankalpclasses.R
import com.tornevo.core.activity.OMRInstructionsActivity
import com.tornevo.core.activity.OMRResultActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.OMRTestStatus
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.OMRTestViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.paytm.pgsdk.AppSettings
import app.databinding.FragmentTestTitleBinding
import app.databinding.PaymentsBinding
import app.dialog.ConfirmDialogBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.interfaces.CourseSelectionListener
import app.interfaces.QuizTestSeriesListener2
import app.interfaces.TestSeriesListener
import app.listener.TestSeriesListener2
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings

class TestPdfFragment : BaseFragment(), QuizTestSeriesListener2, CourseSelectionListener, TestPdfAdapter.OnTestClickListener, TestSeriesListener {
    var savedTag: String? = null
    lateinit var binding: FragmentTestTitleBinding
    lateinit var recyclerAdapter: TestPdfAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var omrTestViewModel: OMRTestViewModel
    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Set in onViewCreated by casting the activity, so the host activity must implement
     * TestSeriesListener2 or a ClassCastException is thrown there.
     */
    lateinit var host: TestSeriesListener2
    var fragment: TestPdfFragment? = null
    /**
     * Full list from the last showTestPdfs call; the adapter holds a prefix of it that grows as
     * the user scrolls.
     */
    lateinit var recyclerList: List<TestPdfModel>
    /**
     * Kept so the same listener instance can be passed to removeOnScrollChangedListener in
     * onDestroyView.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Purchase status given to the adapter when stack purchase is disabled; it may still be null
     * at that point.
     */
    var purchaseStatus: String? = null
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null
    var isRefreshing: Boolean = false
    /**
     * Holds the flag from the last onTestClicked call; startTestPdf reads it to choose between the
     * instructions screen and fetching the OMR by URL.
     */
    var openInstructions: Boolean = false
    /**
     * Gates the buy layout in showTestPdfs; while it keeps its default of false, that layout is
     * always hidden there.
     */
    var showBuyButton: Boolean = false

    /**
     * Inflates without a parent, then looks up every required child view in order. The first
     * missing one jumps out of the run block with missingId still naming it; for example, if
     * feature_2 is absent, the exception names feature_2. On success, return root leaves the whole
     * function, so the throw runs only on failure. no_data_image, no_data_text, share and share_tv
     * are checked to exist but are not passed to the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.buy_now
        run {
            val buyNow = ViewBindings.findChildViewById(view, R.id.buy_now) as LinearLayout? ?: return@run
            missingId = R.id.buy_now_text
            val buyNowText = ViewBindings.findChildViewById(view, R.id.buy_now_text) as TextView? ?: return@run
            missingId = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(view, R.id.feature_1) as TextView? ?: return@run
            missingId = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(view, R.id.feature_2) as TextView? ?: return@run
            missingId = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(view, R.id.feature_3) as TextView? ?: return@run
            missingId = R.id.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container) as FrameLayout? ?: return@run
            missingId = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById(view, R.id.mock_test_layout) as LinearLayout? ?: return@run
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(view, R.id.name) as TextView? ?: return@run
            missingId = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView? ?: return@run
            missingId = R.id.no_data_image
            if ((ViewBindings.findChildViewById(view, R.id.no_data_image) as ImageView?) == null) return@run
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout) as RelativeLayout? ?: return@run
            missingId = R.id.no_data_text
            if ((ViewBindings.findChildViewById(view, R.id.no_data_text) as TextView?) == null) return@run
            missingId = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout) as LinearLayout? ?: return@run
            missingId = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(view, R.id.offer_price) as TextView? ?: return@run
            missingId = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(view, R.id.package_image) as ImageView? ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById(view, R.id.price) as TextView? ?: return@run
            missingId = R.id.share
            if ((ViewBindings.findChildViewById(view, R.id.share) as ImageButton?) == null) return@run
            missingId = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(view, R.id.share_layout) as LinearLayout? ?: return@run
            missingId = R.id.share_tv
            if ((ViewBindings.findChildViewById(view, R.id.share_tv) as TextView?) == null) return@run
            missingId = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh) as SwipeRefreshLayout? ?: return@run
            missingId = R.id.test_pdf_list
            val testPdfList = ViewBindings.findChildViewById(view, R.id.test_pdf_list) as RecyclerView? ?: return@run
            // The layout's root must be a RelativeLayout, or this cast throws a
            // ClassCastException.
            val root = view as RelativeLayout
            binding = FragmentTestTitleBinding(root, buyNow, buyNowText, feature1, feature2, feature3,
                fragmentContainer, mockTestLayout, name, nestedScroll, noDataLayout,
                noNetworkLayout, offerPrice, packageImage, price, shareLayout,
                swipeRefresh, testPdfList, 0)
            return root
        }
        // getResourceName returns the full package:type/entry name, which makes the message easier
        // to trace than the raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps a reference to this fragment in its own field, alongside the host activity.
        this.host = activity as TestSeriesListener2
        this.fragment = this
        // Both ViewModels are scoped to this fragment, so they are shared only by this fragment
        // and survive configuration changes with it.
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        omrTestViewModel = ViewModelProvider(this).get(OMRTestViewModel::class.java)
        // Asks for the selected series; bindTestSeries is the only code here that sets
        // testSeriesModel, and the adapter on the next lines reads it.
        testSeriesViewModel.getSelectedTestSeries(this)

        binding.swipeRefresh.setOnRefreshListener(ListRefreshListener(this, 27))

        // With stack purchase enabled, the status comes from shared preferences and defaults to
        // "0"; otherwise purchaseStatus is used as it stands.
        this.recyclerAdapter = TestPdfAdapter(activity, testSeriesModel, if (AppUtils.isStackPurchaseEnabled()) sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") else this.purchaseStatus, this)
        this.recyclerAdapter.initialize()

        binding.testPdfList.setLayoutManager(LinearLayoutManager(context))
        binding.testPdfList.setAdapter(recyclerAdapter)

        val testPdf = ArrayList<TestTitleModel>()
        // Of these three lists, showTestPdfs reads only the second, the PDF tests held by the
        // ViewModel.
        showTestPdfs(testPdf, testSeriesViewModel.getTestPDF(), ArrayList())

        binding.buyNowText.text = AppSettings.r()
        binding.buyNow.setEnabled(true)
        binding.buyNow.setOnClickListener(BuyClickListener(this, 0))
        // Shares the series through AppUtils, passing both the model and its id.
        binding.shareLayout.setOnClickListener { AppUtils.shareTestSeries(hostActivity, testSeriesModel, testSeriesModel.id) }
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // At the bottom of the scroll, the next fifteen tests are appended.
            val content = binding.nestedScroll.getChildAt(0)
            val shown = recyclerAdapter.items.size
            // The bottom is reached when the child's full height fits within scrollY plus the
            // viewport height. For example, with 40 tests, the first append adds items 15 to 29
            // and the next adds 30 to 39; after that, shown equals 40 and nothing more is added.
            if (content != null && content.measuredHeight <= binding.nestedScroll.scrollY + binding.nestedScroll.measuredHeight && shown < recyclerList.size) {
                recyclerAdapter.addItems(recyclerList.subList(shown, minOf(shown + 15, recyclerList.size)))
            }
        }.also { binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(it) }
    }

    /**
     * Stores the chosen test in the series ViewModel first. It then either marks the OMR status
     * START and opens the instructions screen, or loads the OMR by URL with this fragment as the
     * callback.
     */
    override fun startTestPdf(testPdfModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (openInstructions) {
            omrTestViewModel.setTestStatus(OMRTestStatus.START)
            startActivity(Intent(hostActivity, OMRInstructionsActivity::class.java))
        } else {
            omrTestViewModel.getTestOmrWithUrl(this, true)
        }
    }

    /**
     * An empty list hides the recycler only when isPaid is not "0"; when it is "0", the code falls
     * through and shows an empty list instead. The buy layout is shown only when showBuyButton is
     * set, stack purchase is off, isPaid is "0" and the offer price is above zero.
     */
    override fun showTestPdfs(testPdfList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.swipeRefresh.setRefreshing(false)
        if (AppUtils.isEmpty(testPdfModelList)) {
            if (testSeriesModel.isPaid() != "0") {
                binding.testPdfList.setVisibility(View.GONE)
                binding.noDataLayout.setVisibility(View.VISIBLE)
                return
            }
        }
        binding.testPdfList.setVisibility(View.VISIBLE)
        binding.noDataLayout.setVisibility(View.GONE)
        binding.noNetworkLayout.setVisibility(View.GONE)
        if (showBuyButton) {
            if (AppUtils.isStackPurchaseEnabled()) {
                binding.mockTestLayout.setVisibility(View.GONE)
            } else {
                if (testSeriesModel.isPaid() == "0") {
                    binding.mockTestLayout.setVisibility(View.VISIBLE)
                } else {
                    binding.mockTestLayout.setVisibility(View.GONE)
                }
                // offerPrice may carry a decimal part, such as "99.5", so it is parsed as a
                // double.
                if (java.lang.Double.parseDouble(testSeriesModel.offerPrice) <= 0) {
                    binding.mockTestLayout.setVisibility(View.GONE)
                }
            }
        } else {
            binding.mockTestLayout.setVisibility(View.GONE)
        }
        // A private copy, so the subList views taken from it later do not depend on the caller's
        // list.
        recyclerList = toArrayList(testPdfModelList)
        recyclerAdapter.items.clear()
        // Show at most 15 items at first
        if (recyclerList.size > 15) {
            // For example, 40 tests show 0 to 14 here, and the scroll listener adds the rest.
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            // The adapter now holds recyclerList itself, so shown equals recyclerList.size and the
            // scroll listener adds nothing more.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun openOmrResult(testPdfModel: TestPdfModel) {
        omrTestViewModel.setSelectedTestPdfModel(testPdfModel)
        startActivity(Intent(hostActivity, OMRResultActivity::class.java))
    }

    /**
     * Shallow copy into a new ArrayList: the list is new, but the TestPdfModel elements are
     * shared.
     */
    fun toArrayList(list: List<TestPdfModel>): List<TestPdfModel> {
        val list2 = ArrayList<TestPdfModel>()
        list.forEach { list2.add(it) }
        return list2
    }

    /**
     * Shows the no-network layout rather than the no-data one, and stops the refresh spinner.
     */
    override fun showNoData() {
        binding.swipeRefresh.setRefreshing(false)
        binding.testPdfList.setVisibility(View.GONE)
        binding.noNetworkLayout.setVisibility(View.VISIBLE)
        binding.mockTestLayout.setVisibility(View.GONE)
    }

    /**
     * Also sets testSeriesModel, which onViewCreated and showTestPdfs read later.
     */
    override fun bindTestSeries(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = String.format("%s %s", requireActivity().getResources().getString(R.string.rs), testSeriesModel.offerPrice)
        // The original price is struck through only when it is above the offer price. For example,
        // a price of "500" and an offer price of "399" show the crossed-out price, while equal
        // prices hide it. Either value, if not numeric, throws here.
        if (java.lang.Double.parseDouble(testSeriesModel.price) > java.lang.Double.parseDouble(testSeriesModel.offerPrice)) {
            val strikethroughSpan = StrikethroughSpan()
            binding.price.setVisibility(View.VISIBLE)
            // The text is set as SPANNABLE so that the cast on the next line to Spannable holds;
            // the span then covers the whole text, from 0 to its length.
            binding.price.setText(String.format("%s %s", requireActivity().getResources().getString(R.string.rs), AppUtils.getDisplayPrice(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)), TextView.BufferType.SPANNABLE)
            (binding.price.getText() as Spannable).setSpan(strikethroughSpan, 0, binding.price.getText().toString().length, 33)
        } else {
            binding.price.setVisibility(View.GONE)
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // Caches the logo on disk but skips the memory cache.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(binding.packageImage)
    }

    override fun updateTestStatus(status: OMRTestStatus) {
        omrTestViewModel.setTestStatus(status)
    }

    /**
     * A reattempt marks the status ENDED and opens the result screen, while otherwise the
     * instructions screen opens. Both are started from the host activity, not from this fragment.
     */
    override fun launchOmrScreen(isReattempt: Boolean) {
        if (isReattempt) {
            this.omrTestViewModel.setTestStatus(OMRTestStatus.ENDED)
            hostActivity.startActivity(Intent(hostActivity, OMRResultActivity::class.java))
        } else {
            hostActivity.startActivity(Intent(hostActivity, OMRInstructionsActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    /**
     * Clears the reference after asking the window's decor view observer to remove the listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
    }

    override fun isOmrInList(testPdfModel: TestPdfModel): Boolean {
        return omrTestViewModel.isTestOmrPresentInList(testPdfModel)
    }

    override fun hasTestAttempt(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun loadAttemptsCount(testTitleModel: TestTitleModel?, z: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z)
    }

    override fun getTestPaper(quizTestSeriesTestModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(quizTestSeriesTestModel)
    }

    override fun onQuizDataLoaded(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {}

    override fun onPageChanged(i: Int) {}

    /**
     * One switch for callers that toggle the progress dialog.
     */
    override fun setLoading(show: Boolean) {
        if (show) showProgressDialog() else dismissProgressDialog()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * paymentsBinding is lateinit, so it must be set before a discount arrives, or an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        dismissProgressDialog()
        applyDiscount(paymentsBinding, discountModel)
    }

    override fun onTitleSelected(testTitleModel: TestTitleModel, z: Boolean) {}

    override fun onTitleDismissed(testTitleModel: TestTitleModel) {}

    override fun onSubjectiveSelected(testSubjectiveModel: TestSubjectiveModel?) {}

    /**
     * Safe to call repeatedly; it is called from onPause, onStop and onDestroy, and each call also
     * closes the progress dialog.
     */
    override fun dismissDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        dismissProgressDialog()
    }

    /**
     * Stores the test in the OMR ViewModel before the attempt check, so the check's callbacks can
     * find it.
     */
    override fun checkTestAttempts(testPdfModel: TestPdfModel, openInstructions: Boolean) {
        omrTestViewModel.setSelectedTestPdfModel(testPdfModel)
        omrTestViewModel.checkAttempts(testPdfModel, openInstructions, this)
    }

    /**
     * A reattempt click first shows a confirmation dialog, and its confirm button hands the test
     * to ClickHandler. A click with openInstructions set reattempts the OMR directly. Otherwise, a
     * completed saved OMR opens the result screen, a saved but unfinished one resumes, and a test
     * with no saved OMR starts fresh.
     */
    override fun onTestClicked(testPdfModel: TestPdfModel, openInstructions: Boolean, isReattemptClicked: Boolean) {
        this.openInstructions = openInstructions
        if (isReattemptClicked) {
            val dialog = Dialog(hostActivity)
            dialog.requestWindowFeature(1)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            val bind = ConfirmDialogBinding.inflate(getLayoutInflater())
            dialog.setContentView(bind.root as RelativeLayout)
            (bind.confirmButton as TextView).setOnClickListener(ClickHandler(testPdfModel, this, dialog, 18))
            dialog.show()
        } else if (openInstructions) {
            omrTestViewModel.reattemptTestOmr(testPdfModel, this)
        } else {
            showProgressDialog()
            if (isOmrInList(testPdfModel)) {
                val testOmr = getOmrForTest(testPdfModel)
                // The !! throws if isOmrInList reports a record but getOmrForTest returns null for
                // the same test.
                if (testOmr!!.completed) {
                    omrTestViewModel.setTestStatus(OMRTestStatus.ENDED)
                    dismissProgressDialog()
                    openOmrResult(testPdfModel)
                    return
                }
            }
            // Checked again because the completed case has already returned, so reaching here with
            // a record means an unfinished attempt.
            if (isOmrInList(testPdfModel)) {
                omrTestViewModel.setTestStatus(OMRTestStatus.RESUME)
                dismissProgressDialog()
                startTestPdf(testPdfModel)
            } else {
                omrTestViewModel.setTestStatus(OMRTestStatus.START)
                dismissProgressDialog()
                startTestPdf(testPdfModel)
            }
        }
    }

    override fun onTitleClicked(testTitleModel: TestTitleModel) {}

    override fun getOmrForTest(testPdfModel: TestPdfModel): TestOmrModel? {
        return omrTestViewModel.getTestOmrFromList(testPdfModel)
    }

    /**
     * Clears any discount applied earlier each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        DiscountHelper.resetDiscountModel()
    }

    /**
     * Closes open dialogs so they do not outlive the visible fragment.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onLoadFailed() {
        TODO("Not yet implemented")
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun onOmrUpdated(testOmrModel: TestOmrModel?) {
        TODO("Not yet implemented")
    }
}
