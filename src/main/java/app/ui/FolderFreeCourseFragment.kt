/*
 * Shows a paged list of free folder courses, through whichever of two adapters AppSettings.d1()
 * picks. onViewCreated asks getFolderFreeCourse for offset 0 with the fragment as callback. Each
 * later page is requested by the scroll listener when the list reaches its bottom. Pages return
 * through onCoursesLoaded, which removes the null loading row and clears the shared loading flag,
 * so only one page request is outstanding at a time. Course taps store the model on the view model
 * and start another activity.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FolderCourseCallback
import app.databinding.FragmentStudyPassPurchasesBinding
import androidx.viewbinding.ViewBindings
import app.listeners.CustomAppCompatActivity
import app.ui.list.CourseListAdapter
import app.ui.list.CourseListAdapter6
import app.utils.AppUtils
import app.common.EmptyStateBinding
import com.app.sankalpclasses.R
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.paytm.pgsdk.AppSettings

/**
 * AppSettings.d1() chooses CourseListAdapter6 or CourseListAdapter. Every later branch must get the same
 * answer, because only the chosen adapter's lateinit property is initialised.
 */
class FolderFreeCourseFragment : BaseFragment(), FolderCourseCallback,
    CourseListAdapter.CourseListener, CourseListAdapter6.CourseActionListener {

    private lateinit var binding: FragmentStudyPassPurchasesBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseAdapter: CourseListAdapter
    private lateinit var newUICourseAdapter: CourseListAdapter6
    /**
     * True from the moment a null loading row is appended until onCoursesLoaded removes it; while
     * true, further bottom-of-list scroll events request nothing.
     */
    private var loading: Boolean = false
    /**
     * Host activity cast in onViewCreated; onPaymentSuccess uses it to show the payment status and
     * to finish.
     */
    private lateinit var activity: CustomAppCompatActivity

    /**
     * Heading for the list; onViewCreated falls back to a fixed heading when AppUtils.isBlank
     * reports it blank.
     */
    private var title: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // missingId always holds the ID of the view being looked up, so a failed lookup makes the
        // exception name that view. Example: recycler and no_data exist but title does not, so
        // missingId ends as R.id.title.
        var missingId = R.id.courses_recycler
        val coursesList = ViewBindings.findChildViewById(view, R.id.courses_recycler) as RecyclerView?
        if (coursesList != null) {
            missingId = R.id.no_data
            val noData = ViewBindings.findChildViewById<View>(view, R.id.no_data)
            if (noData != null) {
                val emptyState = EmptyStateBinding.bind(noData)
                val titleText = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                if (titleText != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    val root = view as LinearLayout
                    binding = FragmentStudyPassPurchasesBinding(root, coursesList, emptyState, titleText)
                    return root
                }
                missingId = R.id.title
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        activity = requireActivity() as CustomAppCompatActivity

        if (!AppUtils.isBlank(title)) {
            binding.titleText.text = title
        } else {
            binding.titleText.text = "Folder Free Courses"
        }

        binding.coursesList.layoutManager = LinearLayoutManager(requireContext())

        if (AppSettings.d1()) {
            newUICourseAdapter = CourseListAdapter6(activity, this, false, this)
            binding.coursesList.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesList.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseListAdapter(this@FolderFreeCourseFragment, true)
            binding.coursesList.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesList.adapter = courseAdapter
        }
        // The first page starts at offset 0; the adapter is still empty then, so onCoursesLoaded
        // finds no loading row to remove.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        binding.coursesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isAtBottom(binding.coursesList)) {
                    if (!loading) {
                        // Append a loading placeholder, then request the next page
                        if (AppSettings.d1()) {
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        } else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        loading = true
                        if (AppSettings.d1()) {
                            // The offset is the adapter count minus the loading row just added.
                            // Example: 10 courses shown, the null row makes itemCount 11, so the
                            // request starts at offset 10.
                            folderCourseViewModel.getFolderFreeCourse(
                                newUICourseAdapter.itemCount - 1,
                                this@FolderFreeCourseFragment
                            )
                        } else {
                            folderCourseViewModel.getFolderFreeCourse(
                                courseAdapter.itemCount - 1,
                                this@FolderFreeCourseFragment
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * An empty page with an empty adapter means there are no courses at all; an empty later page
     * only removes the loading row and adds nothing.
     */
    override fun onCoursesLoaded(list: List<CourseModel>) {
        if (AppSettings.d1()) {
            if (AppUtils.isEmpty(list)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }
            binding.coursesList.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE

            // Remove the loading placeholder
            if (newUICourseAdapter.itemCount != 0) {
                // The last entry is taken to be the null row added by the scroll listener. After
                // removal, itemCount equals the old index, so notifyItemRemoved gets the right
                // position. Example: 11 items, removeAt(10) leaves 10, and position 10 is reported
                // removed.
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                // loading is reset only in this branch; a page that had no loading row before it
                // never set the flag.
                loading = false
            }

            newUICourseAdapter.addCourses(list)
        } else {
            if (AppUtils.isEmpty(list)) {
                if (courseAdapter.itemCount == 0) {
                    showNoCourses()
                    return
                }
            }

            binding.coursesList.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE

            // Remove the loading placeholder
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                loading = false
            }

            courseAdapter.addCourses(list)
        }
    }

    /**
     * Reached only when a response is empty and the adapter holds nothing yet.
     */
    private fun showNoCourses() {
        binding.coursesList.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        (binding.emptyState.title as TextView).text = "No Courses"
    }

    override fun onCourseOpen(model: CourseModel) {

    }

    /**
     * The course is stored on the view model before launching; AppSettings.d1() then picks the
     * explore screen or the detail screen.
     */
    override fun onViewDetails(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (AppSettings.d1()) {
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCoursePurchase(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * The toast and payment status both use hostActivity; showPaymentStatus runs before the host
     * activity is finished.
     */
    override fun onPaymentSuccess() {
        Toast.makeText(
            hostActivity,
            resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.showPaymentStatus(AppUtils.paymentStatus(hostActivity))
        activity.finish()
    }

    /**
     * Same as onCoursePurchase, but the Intent is built from the cast host activity rather than
     * requireContext().
     */
    override fun onCourseAction(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

}
