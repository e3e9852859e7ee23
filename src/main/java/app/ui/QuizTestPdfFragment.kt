/*
 * Shows the PDFs of a quiz test series in a paged list and starts the test, section or subjective
 * screen from the listener callbacks it implements. onCreateView builds the view binding by hand,
 * then onViewCreated reads the subject id, takes the host activity as listener, asks the view
 * model for the selected series and fills the list from the view model's stored PDFs. The view
 * model reports back through loadTestTitles, showTestPdfs, the loader methods and startTest. The
 * test mode is written into the view model by setTestMode and read later by startTest, so it must
 * be set before a test starts.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sankalpclasses.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.listener.QuizTestPdfView
import com.tornevo.core.listener.QuizTestSeriesListener2
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import app.ui.list.PagedAdapter
import app.dialog.ConfirmDialogBinding
import app.dispatch.RefreshListener
import app.databinding.FragmentNewBlogBinding
import app.network.NetworkUtils
import androidx.viewbinding.ViewBindings

class QuizTestPdfFragment : BaseFragment(), QuizTestSeriesListener2, QuizTestPdfView {

    lateinit var binding: FragmentNewBlogBinding
    lateinit var dialogBinding: ConfirmDialogBinding
    lateinit var recyclerAdapter: PagedAdapter
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    var listener: TestSeriesListener? = null
    /**
     * Holds the PDFs left after the paid/free filter in showTestPdfs; the adapter may get only a
     * leading slice of it.
     */
    lateinit var recyclerList: List<TestPdfModel>
    /**
     * Read from the "subjectId" argument in onViewCreated and may be null; loadTestTitles then
     * sends "-1" in its place.
     */
    var subjectId: String? = null
    /**
     * Kept so that onDestroyView can detach the same listener instance and then drop the
     * reference.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    companion object {
        const val NO_MODE = 0
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the root view is later cast to
        // RelativeLayout for the binding.
        val inflate = layoutInflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        // Each required child is looked up in turn: nested_scroll, no_network_layout,
        // swipe_refresh, test_pdf_list. The first one missing ends inflation with a
        // NullPointerException that names its resource id.
        val nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.nested_scroll) as NestedScrollView?
        if (nestedScrollView != null) {
            val linearLayout = ViewBindings.findChildViewById(inflate, R.id.no_network_layout) as LinearLayout?
            if (linearLayout != null) {
                val swipeRefreshLayout = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    val recyclerView = ViewBindings.findChildViewById(inflate, R.id.test_pdf_list) as RecyclerView?
                    if (recyclerView != null) {
                        binding = FragmentNewBlogBinding(inflate as RelativeLayout, nestedScrollView, linearLayout, swipeRefreshLayout, recyclerView, 3)
                        return binding.root
                    } else {
                        val resourceName = inflate.resources.getResourceName(R.id.test_pdf_list)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                } else {
                    val resourceName = inflate.resources.getResourceName(R.id.swipe_refresh)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            } else {
                val resourceName = inflate.resources.getResourceName(R.id.no_network_layout)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        } else {
            val resourceName = inflate.resources.getResourceName(R.id.nested_scroll)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        subjectId = requireArguments().getString("subjectId")
        // An unchecked Kotlin cast, so a host activity that does not implement TestSeriesListener
        // throws ClassCastException here.
        listener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // The adapter gets this fragment as its listener and the series model. Reading the
        // lateinit testSeriesModel throws unless it has been assigned by then.
        recyclerAdapter = PagedAdapter(activity, this, testSeriesModel)
        recyclerAdapter.setup()
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding.recyclerView as RecyclerView).adapter = recyclerAdapter
        // Seeds the list from PDFs already held in the view model. Only the PDF list is read by
        // showTestPdfs, so empty title and subjective lists are enough.
        showTestPdfs(ArrayList(), testSeriesViewModel.testPDF, ArrayList())
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 27))
        val nestedScrollView = binding.nestedScrollView as NestedScrollView
        // Registered only after the adapter and layout manager are in place.
        val scrollListener = ScrollLoadListener(this, 2)
        scrollChangedListener = scrollListener
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is taken off the window's
        // observer, which it joined when the view was attached.
        scrollChangedListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun loadTestTitles(testSeriesModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = testSeriesModel
        // The series id comes from the model just stored, so later calls that read testSeriesModel
        // see this same series.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
    }

    override fun handleTestClick(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        // A reattempt goes to the view model without any network check. A new attempt needs a
        // network, and with no network this method does nothing.
        if (isReattempt) {
            showProgressDialog()
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            showProgressDialog()
            // Sets mode 3 for an attempted and completed test, 2 for an attempted but unfinished
            // one, and 1 when there is no attempt. startTest then reads this mode.
            if (isTestAttempted(testTitleModel) && getTestAttempt(testTitleModel).isCompleted) {
                setTestMode(3)
            } else if (isTestAttempted(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            hideProgressDialog()
            startTest(testTitleModel)
        }
    }

    override fun startTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = testTitleModel
        hideProgressDialog()
        // The !! throws if the title is null. The section screen opens only when
        // showSectionSelector is "1" and the mode is 1. For example, a completed attempt (mode 3)
        // with the selector set still goes to TestActivity.
        if ("1" == testTitleModel!!.showSectionSelector ) {
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(hostActivity, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                hostActivity.startActivity(intent)
                return
            }
        }
        val intent = Intent(hostActivity, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        hostActivity.startActivity(intent)
    }

    override fun openSubjective(testSubjectiveModel: TestSubjectiveModel) {
        // The subjective item is stored in the view model before the activity starts, so the new
        // screen can read it from there.
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        startActivity(Intent(getActivity(), TestSubjectiveActivity::class.java))
    }

    override fun showDetailDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // A new binding replaces dialogBinding on every call, so the field always refers to the
        // most recent dialog.
        dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout as RelativeLayout)
        (dialogBinding.confirmButton as TextView).setOnClickListener(TestDetailClickListener(testTitleModel, this, 1))
        dialog.show()
    }

    override fun showLoader() {
        showProgressDialog()
    }

    override fun dismissLoader() {
        hideProgressDialog()
    }

    override fun showTestPdfs(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: MutableList<TestSubjectiveModel>) {
        (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
        (binding.noNetworkLayout as LinearLayout).visibility = View.GONE
        (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
        val list1 = mutableListOf<TestPdfModel>()
        testPdfModelList.forEach {
            // An unpaid series only lists the free PDFs
            if ("0" == testSeriesModel.isPaid) {
                // The double negation means freeFlag == "1". For an unpaid series, a PDF with
                // freeFlag "0" or null is dropped. For a paid series, every PDF is kept.
                if (!("1" != it.freeFlag)) {
                    list1.add(it)
                }
            } else {
                list1.add(it)
            }
        }
        recyclerList = list1
        // Existing items are cleared first, so each call replaces the list instead of adding to
        // it. For example, 25 filtered PDFs give a first page of 10, while 7 PDFs become the whole
        // item list.
        recyclerAdapter.items.clear()
        // Long lists start with the first 10 items
        if (recyclerList.size > 10) {
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            // The filtered list itself becomes the adapter's items here; in the long branch it is
            // left untouched.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.refreshItems()
        }
    }

    override fun onSeriesUpdated(testSeriesModel: TestSeriesModel) {
    }

    override fun onDiscountLoaded(discountModel: DiscountModel) {
    }

    override fun fetchAttemptsCount(testTitleModel: TestTitleModel, isQuizTestSeries: Boolean) {
        // The fragment is passed as callback, so the count comes back through this fragment's
        // listener methods.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isQuizTestSeries)
    }

    override fun isTestAttempted(testTitleModel: TestTitleModel): Boolean {
        // Both attempt queries are answered by the view model; handleTestClick calls
        // isTestAttempted before getTestAttempt.
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestAttempt(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun onEmpty() {
    }

    override fun setTestMode(i: Int) {
        testSeriesViewModel.testMode = i
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // The progress dialog is hidden at pause, stop and destroy, so none of them leaves it
        // showing.
        hideProgressDialog()
    }

    override fun onStop() {
        super.onStop()
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgressDialog()
    }

    override fun onResume() {
        super.onResume()
        // The discount model is reset on every resume, including the first one.
        paymentViewModel.resetDiscountModel()
    }
}
