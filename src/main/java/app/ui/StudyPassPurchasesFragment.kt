/*
 * Lists the teachers bought through a study pass, or a "No Purchases" message when there are none.
 * onCreateView binds the layout by hand and throws if a required child is missing. onViewCreated
 * sets up the list and asks StudyPassViewModel for the purchases, with this fragment as listener.
 * The view model returns the result through showPurchasedTeachers, which switches between the list
 * and the empty state. The course callback is empty here.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentStudyPassPurchasesBinding
import app.common.EmptyStateBinding
import app.listener.StudyPassListener
import app.ui.list.InstructorAdapter
import app.utils.AppUtils
import androidx.viewbinding.ViewBindings
import com.app.sankalpclasses.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.StudyPassDataModel
import com.tornevo.core.viewmodel.StudyPassViewModel

class StudyPassPurchasesFragment : BaseFragment(), StudyPassListener {

    lateinit var binding: FragmentStudyPassPurchasesBinding
    lateinit var studyPassViewModel: StudyPassViewModel
    lateinit var adapter: InstructorAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false)
        // i names the view that was missing when the throw runs: no_data_layout by default, and
        // purchased_teachers_list or title once an earlier lookup has succeeded.
        var i = R.id.no_data_layout
        val noDataView = ViewBindings.findChildViewById<View>(inflate, R.id.no_data_layout)
        if (noDataView != null) {
            val emptyState = EmptyStateBinding.bind(noDataView)
            val recyclerView = ViewBindings.findChildViewById(inflate, R.id.purchased_teachers_list) as RecyclerView?
            if (recyclerView != null) {
                val title = ViewBindings.findChildViewById(inflate, R.id.title) as TextView?
                if (title != null) {
                    // The cast requires the layout root to be a LinearLayout, and that root is
                    // returned as the fragment view.
                    val layout = inflate as LinearLayout
                    binding = FragmentStudyPassPurchasesBinding(layout, emptyState, recyclerView, title)
                    return layout
                }
                i = R.id.title
            } else {
                i = R.id.purchased_teachers_list
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        studyPassViewModel = ViewModelProvider(this).get(StudyPassViewModel::class.java)
        adapter = InstructorAdapter(requireActivity() as MainActivity, true)
        binding.teachersList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.teachersList.setAdapter(adapter)
        // The result arrives through showPurchasedTeachers, so the adapter must be in place before
        // this call.
        studyPassViewModel.getPurchasedTeachersList(this)
    }

    override fun onCoursesLoaded(courseList: List<CourseModel>) {

    }

    override fun showPurchasedTeachers(teachersList: List<StudyPassDataModel>) {
        // For a non-empty list, the list is shown, the empty state is hidden and the teachers are
        // handed to the adapter.
        if (!AppUtils.isEmpty(teachersList)) {
            binding.teachersList.setVisibility(View.VISIBLE)
            binding.noDataLayout.rootView().setVisibility(View.GONE)
            adapter.addItems(teachersList)
        } else {
            // For an empty result, the list is hidden and the empty-state layout shows a fixed "No
            // Purchases" message.
            binding.teachersList.setVisibility(View.GONE)
            binding.noDataLayout.rootView().setVisibility(View.VISIBLE)
            (binding.noDataLayout.messageText as TextView).setText("No Purchases")
        }
    }
}
