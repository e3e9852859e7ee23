/*
 * Shows the subjective tests of the selected quiz test series for one subject in a paged list, and
 * acts as the listener through which TestSeriesViewModel reports the selected series, titles and
 * attempt state back. onCreateView builds the binding by hand; onViewCreated then reads the
 * subject id, asks the view model for the selected series, and wires the adapter, refresh and
 * scroll listeners. testSeriesModel is read when the adapter is built and in showTestData, so
 * onTestSeriesSelected must have stored it first. Starting a test first picks a mode from any
 * earlier attempt. startTest then uses that mode to choose which activity to launch.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.ButtonBinding
import app.dialog.ConfirmDialogBinding
import app.listeners.ActionDispatcher
import app.listener.QuizSubjectiveView
import app.listener.QuizTestSeriesListener2
import app.listener.TestSeriesListener2
import app.ui.list.ActionClickListener2
import app.ui.list.TestSubjectiveAdapter
import app.network.NetworkUtils
import androidx.viewbinding.ViewBindings
import com.app.sankalpclasses.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import java.util.ArrayList

class QuizSubjectiveFragment : BaseFragment(), QuizTestSeriesListener2, QuizSubjectiveView {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Read from the fragment arguments; when absent, the title fetch sends "-1" instead.
     */
    var subjectId: String? = null
    lateinit var testSeriesViewModel: TestSeriesViewModel
    lateinit var recyclerAdapter: TestSubjectiveAdapter
    /**
     * The whole filtered list, while the adapter may hold only its first ten entries.
     */
    lateinit var recyclerList: List<TestSubjectiveModel>
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var binding: ButtonBinding
    lateinit var testSeriesListener: TestSeriesListener2
    lateinit var dialogBinding: ConfirmDialogBinding
    /**
     * Kept so that onDestroyView can unregister the same listener instance.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun isTestAttempted(model: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun getAttemptPaper(model: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun setTestMode(mode: Int) {
        testSeriesViewModel.testMode = mode
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the fragment container attaches the
        // root later.
        val inflate =
            inflater.inflate(
                R.layout.fragment_quiz_subjective_layout,
                null,
                false
            )
        // i follows the id currently being looked up, so the exception names the first missing
        // view; if swipe_refresh is absent, i is R.id.swipe_refresh when the throw runs.
        var i = R.id.nested_scroll
        val nestedScrollView = ViewBindings.findChildViewById(inflate, R.id.nested_scroll) as NestedScrollView?
        if (nestedScrollView != null) {
            i = R.id.no_network_layout
            val linearLayout = ViewBindings.findChildViewById(inflate, R.id.no_network_layout) as LinearLayout?
            if (linearLayout != null) {
                i = R.id.swipe_refresh
                val swipeRefreshLayout = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    i = R.id.test_subjective_list
                    val recyclerView = ViewBindings.findChildViewById(inflate, R.id.test_subjective_list) as RecyclerView?
                    if (recyclerView != null) {
                        // The cast requires the layout root to be a RelativeLayout.
                        binding = ButtonBinding(
                            inflate as RelativeLayout, nestedScrollView, linearLayout,
                            swipeRefreshLayout, recyclerView
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the loader in onDestroy, onPause and onStop keeps it from outliving the visible
        // fragment.
        hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        discountViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        subjectId = requireArguments().getString("subjectId")
        testSeriesListener = activity as TestSeriesListener2
        testSeriesViewModel = ViewModelProvider(this).get(
            TestSeriesViewModel::class.java
        )
        // Reports back through onTestSeriesSelected, which stores testSeriesModel and triggers the
        // title fetch.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        recyclerAdapter =
            TestSubjectiveAdapter(activity, this, TestSeriesModel(this.testSeriesModel), null)
        recyclerAdapter.setup()
        (binding.listView as RecyclerView).setLayoutManager(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        )
        (binding.listView as RecyclerView).adapter = recyclerAdapter
        val task = androidx.activity.ListStepRunnable(this, 28)
        Thread(task).start()
        // Shows whatever subjective list the view model already holds, passing empty title and PDF
        // lists.
        showTestData(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)
        (binding.refreshLayout as SwipeRefreshLayout).setOnRefreshListener(ActionDispatcher(this, 19))
        scrollListener = InfiniteScrollListener2(this, 1).also {
            (binding.scrollView as NestedScrollView).getViewTreeObserver().addOnScrollChangedListener(it)
        }
    }

    override fun onComplete() {}
    override fun onTestSeriesLoaded(testSeriesList: TestSeriesModel) {}
    override fun onDiscountLoaded(model: DiscountModel) {}

    override fun onTestSeriesSelected(model: QuizTestSeriesDataModel) {
        testSeriesModel = model
        // The subject id falls back to "-1" when no subjectId argument was given.
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
    }

    override fun onTestStartRequested(model: TestTitleModel, isReattempt: Boolean) {
        // A reattempt skips the network check, and the view model drives the next steps with this
        // fragment as listener.
        if (isReattempt) {
            showLoading()
            testSeriesViewModel.reattemptTest(model, this)
        } else if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            showLoading()
            // Mode follows the state of an earlier attempt: completed, unfinished or none
            if (isTestAttempted(model) && getAttemptPaper(model).isCompleted) {
                setTestMode(3)
            } else if (isTestAttempted(model)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            hideLoading()
            // startTest reads the mode set just above: only mode 1 can open the section selector.
            startTest(model)
        }
    }

    override fun fetchAttemptsCount(model: TestTitleModel, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isReattempt)
    }

    override fun showTestData(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.listView as RecyclerView).visibility = View.VISIBLE
        (binding.emptyLayout as LinearLayout).visibility = View.GONE
        (binding.refreshLayout as SwipeRefreshLayout).isRefreshing = false
        // For example, if the series has isPaid "0" and two of five tests have freeFlag "1", only
        // those two are kept; any other isPaid value keeps all five.
        val list: MutableList<TestSubjectiveModel> = ArrayList()
        // An unpaid series only lists its free subjective tests
        for (model in testSubjectiveModelList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == model.freeFlag) {
                    list.add(model)
                }
            } else {
                list.add(model)
            }
        }
        recyclerList = list
        // Clearing first stops the ten-item branch from appending to entries left by an earlier
        // call.
        recyclerAdapter.items.clear()
        // Only the first ten items are shown at first
        if (recyclerList.size > 10) {
            // With 15 tests, the adapter receives indices 0 to 9 and recyclerList keeps all 15.
            recyclerAdapter.addItems(recyclerList.subList(0, 10))
        } else {
            // The adapter's list becomes recyclerList itself, not a copy made here.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun showTestDialog(model: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The non-null assertion relies on a Dialog having a window once it is constructed; the
        // transparent background lets the dialog layout draw its own shape.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding is re-inflated and stored on each call, so dialogBinding refers to the
        // latest dialog.
        dialogBinding = ConfirmDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        (dialogBinding.confirmButton as TextView).setOnClickListener(ActionClickListener2(model, this, 23))
        dialog.show()
    }

    override fun startTest(model: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(model)
        hideLoading()
        val intent: Intent
        // model!! throws if a null model gets this far; the section screen opens only when
        // showSectionSelector is "1" and testMode is 1, otherwise TestActivity opens.
        if ("1" == model!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                intent = Intent(hostActivity, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                hostActivity.startActivity(intent);
                return
            }
        }
        intent = Intent(hostActivity, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        hostActivity.startActivity(intent);
    }

    override fun openSubjectiveTest(model: TestSubjectiveModel) {
        // The selection is stored in the view model before the new screen is started.
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(
            Intent(
                activity,
                TestSubjectiveActivity::class.java
            )
        )
    }

    override fun showProgress() {
        showLoading()
    }

    override fun hideProgress() {
        hideLoading()
    }
}
