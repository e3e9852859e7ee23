/*
 * Shows the test titles of the selected quiz test series as a list that grows ten rows at a time,
 * and opens the chosen test in a test activity. In onViewCreated the fragment asks the view model
 * for the selected series with itself as listener, and also reads that series from the local
 * database on a background thread. onQuizTestSeriesLoaded fills the header and requests the
 * titles. showTestTitles then filters them into recyclerList and shows the first page. Selecting a
 * title stores a test mode in the view model before openTest picks an activity, and markForRefresh
 * makes the next onResume fetch the titles again.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.sankalpclasses.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.listener.QuizTestTitleView
import com.tornevo.core.listener.QuizTestSeriesListener2
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FragmentQuizTestTitleBinding
import app.databinding.PaymentsBinding
import app.dialog.ConfirmDialogBinding
import logging.Logger
import app.ui.list.TestTitleAdapter
import app.utils.AppUtils
import app.network.NetworkUtils
/**
 * Implements three callback interfaces, so the view model and the list adapter call back into this
 * fragment with loaded data, loading state and row actions.
 */
class QuizTestTitleFragment : BaseFragment(), QuizTestSeriesListener2, QuizTestTitleView,
    TestTitleAdapter.TestTitleActionListener {
    lateinit var binding: FragmentQuizTestTitleBinding
    lateinit var paymentBinding: PaymentsBinding
    lateinit var dialogBinding: ConfirmDialogBinding
    /**
     * Only dismissDialogs touches this, and only to close it while it is showing.
     */
    @JvmField var bottomSheetDialog: BottomSheetDialog? = null

    lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Holds the whole filtered title list, while recyclerAdapter.items holds the prefix shown so
     * far; it stays uninitialized until the first non-empty showTestTitles call.
     */
    lateinit var recyclerList: List<TestTitleModel>

    /**
     * Set by markForRefresh just before a test activity starts, and cleared by onResume after it
     * requests the titles again.
     */
    var needsRefresh: Boolean = false
    /**
     * Assigned both from the database thread and from onQuizTestSeriesLoaded; showTestTitles and
     * the refresh handlers read it, and reading a lateinit before it is assigned throws.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel

    lateinit var testSeriesListener: TestSeriesListener
    /**
     * Read from the fragment arguments; a null value is sent to the view model as "-1".
     */
    var subjectId: String? = null
    /**
     * Kept so onDestroyView can unregister the listener and drop the reference.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and without attaching, and bindViews wraps this same root view,
        // so binding.root is the inflated view.
        val liveBatchesView = inflater.inflate(R.layout.fragment_quiz_test_title_layout, null, false)
        bindViews(liveBatchesView)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called from onPause, onStop and onDestroy; the isShowing check makes repeated calls
        // harmless.
        dismissDialogs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
    }

    override fun onPause() {
        super.onPause()
        dismissDialogs()
    }

    override fun onResume() {
        super.onResume()
        // Clears any discount held by the payment view model each time the fragment comes back to
        // the front.
        paymentViewModel.resetDiscountModel()

        if (needsRefresh) {
            // The flag is cleared before the fetch, so one markForRefresh call causes exactly one
            // reload.
            needsRefresh = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
    }

    override fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws when the fragment has no arguments bundle; a missing key only
        // yields null.
        subjectId = requireArguments().getString("subjectId")
        // Throws ClassCastException if the host activity does not implement TestSeriesListener.
        testSeriesListener = activity as TestSeriesListener

        testSeriesViewModel =
            ViewModelProvider(this)[TestSeriesViewModel::class.java]
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        // Passes this fragment as the listener, which is the path that reaches
        // onQuizTestSeriesLoaded and starts the title fetch.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // If testSeriesModel has not been assigned yet, the adapter receives null instead of a
        // TestSeriesModel built from it.
        recyclerAdapter =
            TestTitleAdapter(this.activity, this, if (::testSeriesModel.isInitialized) TestSeriesModel(testSeriesModel) else null, this, null)
        recyclerAdapter.load()

        binding.testTitleList.setLayoutManager(LinearLayoutManager(this.context, RecyclerView.VERTICAL, false))
        binding.testTitleList.setAdapter(recyclerAdapter)

        // Runs the database read off the main thread and assigns the result straight to the field,
        // with no callback to the UI.
        Thread {
            testSeriesModel = AppObjectController.appDatabase.quizTestSeriesDataDao()
                .getSelectedQuizTestSeries()
        }.start()

        // Shows whatever titles the view model already holds, with empty PDF and subjective lists,
        // so showTestKinds gets false for both here.
        showTestTitles(testSeriesViewModel.testTitles, ArrayList(), ArrayList())
        binding.swipeRefresh.setOnRefreshListener { testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1") }
        binding.buyNow.setOnClickListener { testSeriesViewModel.startTestSeriesPayment(requireActivity()) }
        binding.shareButton.setOnClickListener { testSeriesViewModel.startShareTestseries(requireContext()) }
        // Append the next page of titles once the scroll view reaches the bottom
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // canScrollVertically(1) is false once the scroll view cannot move further down, that
            // is, at the bottom.
            if (!binding.nestedScroll.canScrollVertically(1) && ::recyclerList.isInitialized) {
                val shown = recyclerAdapter.items.size
                if (shown < recyclerList.size) {
                    // Appends the next slice of at most ten rows; with 25 titles and 10 shown it
                    // adds indices 10 to 19, then 20 to 24, and after that nothing.
                    recyclerAdapter.submitItems(recyclerList.subList(shown, minOf(shown + 10, recyclerList.size)))
                }
            }
        }.also { binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(it) }
    }

    private fun bindViews(view: View) {
        // Builds the binding by hand, so the order of these lookups must match the binding
        // constructor's parameter order.
        binding = FragmentQuizTestTitleBinding(
            view as RelativeLayout,

            findRequiredView(view, R.id.buy_now),

            findRequiredView(view, R.id.feature_1),
            findRequiredView(view, R.id.feature_2),
            findRequiredView(view, R.id.feature_3),
            findRequiredView(view, R.id.mock_test_layout),

            findRequiredView(view, R.id.name),
            findRequiredView(view, R.id.nested_scroll),

            findRequiredView(view, R.id.no_data_image),
            findRequiredView(view, R.id.no_data_layout),
            findRequiredView(view, R.id.no_data_text),

            findRequiredView(view, R.id.no_network_layout),

            findRequiredView(view, R.id.offer_price),
            findRequiredView(view, R.id.package_image),
            findRequiredView(view, R.id.price),

            findRequiredView(view, R.id.share),
            findRequiredView(view, R.id.share_layout),
            findRequiredView(view, R.id.share_tv),
            findRequiredView(view, R.id.swipe_refresh),

            findRequiredView(view, R.id.test_title_list),
        )
    }

    /**
     * The result is cast to whatever view type the caller expects; a missing ID fails at once with
     * the resource name in the message.
     */
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onQuizTestSeriesLoaded(data: QuizTestSeriesDataModel) {
        testSeriesModel = data
        // Starts the title fetch as soon as the series arrives, because the fetch needs the series
        // id.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")

        Logger.debug("Quiz Test Series : %s", data.toString())

        binding.name.text = data.title

        binding.offerPrice.text = AppUtils.formatPrice(data.offerPrice)

        binding.feature1.text = data.feature1
        binding.feature2.text = data.feature2
        binding.feature3.text = data.feature3

        AppUtils.loadImage(
            hostActivity,
            binding.packageImage,
            data.logo
        )
    }

    /**
     * A reattempt skips the network check; any other selection does nothing when there is no
     * network.
     */
    override fun onTestSelected(testTitle: TestTitleModel?, reattempt: Boolean) {
        if (reattempt) {
            showLoading()
            testSeriesViewModel.reattemptTest(testTitle, this)
        } else if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            showLoading()
            // Mode 3 means a completed attempt exists, 2 means an attempt exists that is not
            // completed, and 1 means there is no attempt; openTest reads this mode.
            if (isTestAttemptPresent(testTitle) && getTestAttempt(testTitle).isCompleted) {
                setTestMode(3)
            } else if (isTestAttemptPresent(testTitle)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            hideLoading()
            openTest(testTitle)
        }
    }

    /**
     * Also called directly from onViewCreated with the view model's cached titles, before any
     * fetch has finished.
     */
    override fun showTestTitles(
        testTitles: List<TestTitleModel>,
        testPdfs: List<TestPdfModel>,
        testSubjectives: List<TestSubjectiveModel>,
    ) {
        (activity as? com.tornevo.core.activity.NewTestTitleActivity)?.showTestKinds(testPdfs.isNotEmpty(), testSubjectives.isNotEmpty())
        if (!AppUtils.isEmpty(testTitles)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false

            // The mock test panel shows only for a series whose isPaid is "0".
            if ("0" == testSeriesModel.isPaid) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }

            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
            // For a series whose isPaid is "0", only titles with freeFlag "1" are kept; for any
            // other series every title is kept.
            ArrayList<TestTitleModel>().let { filteredPvtTestTitleList ->
                for (testTitle in testTitles) {
                    if ("0" == testSeriesModel.isPaid) {
                        if ("1" == testTitle.freeFlag) {
                            filteredPvtTestTitleList.add(testTitle)
                        }
                    } else {
                        filteredPvtTestTitleList.add(testTitle)
                    }
                }
                recyclerList = filteredPvtTestTitleList
            }
            // Resets the shown rows so a refetch starts again from the first page.
            recyclerAdapter.items.clear()
            // The condition needs more than ten items, so exactly ten titles take the else branch
            // and are assigned whole.
            if (recyclerList.size > INITIAL_INDEX + 10) {
                recyclerAdapter.submitItems(recyclerList.subList(INITIAL_INDEX, INITIAL_INDEX + 10))
            }else{
                recyclerAdapter.items = recyclerList
                recyclerAdapter.notifyItemsChanged()
            }
        } else {
            // Runs for an empty list, together with an empty-state layout.
            Toast.makeText(hostActivity, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.setVisibility(View.GONE)
            binding.noDataLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onLoadingStarted() {
        showLoading()
    }

    override fun onLoadingFinished() {
        hideLoading()
    }

    override fun onCouponApplied(discountModel: DiscountModel?) {
        hideLoading()
        // A null discount means the coupon was rejected, so the row shows a red cross and the
        // invalid-coupon text.
        if (discountModel == null) {
            paymentBinding.applyProgress.setVisibility(View.GONE)
            paymentBinding.couponStatusLayout.setVisibility(View.VISIBLE)
            paymentBinding.couponStatusIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_clear_red,
                    requireActivity().theme
                )
            )
            paymentBinding.couponStatusText.setTextColor(
                ContextCompat.getColor(
                    hostActivity,
                    R.color.red_900
                )
            )
            paymentBinding.couponStatusText.setText(
                requireActivity().resources.getString(R.string.invalid_coupon)
            )
        } else {
            paymentBinding.applyProgress.setVisibility(View.GONE)
            paymentBinding.couponStatusLayout.setVisibility(View.VISIBLE)
            paymentBinding.couponStatusIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_check_green,
                    requireActivity().theme
                )
            )
            paymentBinding.couponStatusText.setTextColor(
                ContextCompat.getColor(
                    hostActivity,
                    R.color.success
                )
            )
            // On success the row shows the generic success text followed by the coupon message
            // from the server model.
            paymentBinding.couponStatusText.setText(
                String.format(
                    "%s - %s",
                    requireActivity().resources.getString(R.string.coupon_applied_successfully),
                    discountModel.couponMessage
                )
            )
        }
    }

    override fun onTestSeriesUpdated(testSeries: TestSeriesModel) {
    }

    override fun showNoData() {
        // Stops the refresh spinner and hides both the list and the mock test panel.
        binding.swipeRefresh.setRefreshing(false)
        binding.testTitleList.setVisibility(View.GONE)
        binding.noDataLayout.setVisibility(View.VISIBLE)

        binding.mockTestLayout.setVisibility(View.GONE)
    }

    override fun fetchTestAttemptsCount(testTitle: TestTitleModel?, showLoading: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitle, showLoading)
    }

    /**
     * This overload does not open anything; it only asks the view model for the attempts count of
     * the title.
     */
    override fun openTest(testTitle: TestTitleModel, showLoading: Boolean) = fetchTestAttemptsCount(testTitle, showLoading)

    /**
     * Stores the title in the view model for the launched activity and marks the list for reload
     * on return.
     */
    override fun openTest(testTitle: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = testTitle
        hideLoading()
        markForRefresh()

        var intent: Intent
        // The section selector opens only for a title whose showSectionSelector is "1" when the
        // mode is 1; the !! throws on a null title.
        if ("1" == testTitle!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                intent = Intent(hostActivity, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                hostActivity.startActivity(intent)
                return
            }
        }

        // Every other case, including mode 2 or 3, goes straight to TestActivity with the same
        // quiz flag.
        intent = Intent(hostActivity, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        hostActivity.startActivity(intent)
    }

    override fun openSubjectiveTest(testSubjective: TestSubjectiveModel?) {
        // The subjective activity takes its test from the view model, so this is set before the
        // start.
        testSeriesViewModel.selectedTestSubjective = testSubjective
        startActivity(
            Intent(
                this.activity,
                TestSubjectiveActivity::class.java
            )
        )
    }

    override fun isTestAttemptPresent(testTitle: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitle)
    }

    override fun getTestAttempt(testTitle: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitle)
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    fun dismissDialogs() {
        // Closes the bottom sheet only while it is visible and always hides the loading indicator.
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog?.dismiss()
        }
        hideLoading()
    }

    override fun showTestInfoDialog(testTitleModel: TestTitleModel) {
        // A dialog with no title and a transparent window background, so only the inflated confirm
        // layout is visible.
        val builder = Dialog(requireActivity())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        builder.setContentView(dialogBinding.root)

        // Confirming closes the dialog first and then opens the test through the single-argument
        // openTest.
        dialogBinding.confirmButton.setOnClickListener {
            builder.dismiss()
            openTest(testTitleModel)
        }

        builder.show()
    }

    override fun markForRefresh() {
        needsRefresh = true
    }

    companion object {
        /**
         * The first page always starts at this index, in showTestTitles.
         */
        const val INITIAL_INDEX: Int = 0
    }
}
