/*
 * Builds a screen with a promotional slider and a paged list of study-pass entries, and serves as
 * the listener that the dashboard view model calls back with slider data and list pages.
 * onCreateView checks every required child view and packs them into a binding. onViewCreated then
 * connects the recycler to an InstructorAdapter, asks for slider data, shows any cached list at
 * once and requests the page held in page. Slider callbacks fill either the card slider or the
 * auto-cycling SliderView, depending on AppSettings.u(). List callbacks drop the trailing loading
 * row, clear on the first page and append the rest; binding and adapter are lateinit, so those
 * callbacks must not arrive before onViewCreated.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.CardSliderTabsBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.DanceClassesBinding
import app.listener.CourseSelectListener
import app.listener.SliderDataListener
import app.listener.SliderRefreshListener
import app.ui.list.CardSliderAdapter
import app.ui.list.InstructorAdapter
import app.ui.list.SliderAdapter
import app.utils.AppUtils
import com.app.sankalpclasses.R
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.StudyPassDataModel
import com.github.islamkhsh.CardSliderViewPager
import com.paytm.pgsdk.AppSettings
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

class StudyPassFragment : BaseFragment(), SliderRefreshListener, CourseSelectListener,
    SliderDataListener {
    /**
     * Page index passed to getStackList; while it is 0, showStackList treats every incoming list
     * as a fresh first page and clears the adapter before adding.
     */
    var page = INITIAL_PAGE
    lateinit var studyPassTeachersAdapter: InstructorAdapter
    /**
     * Reset to false in showStackList whenever the trailing row is removed; nothing in this class
     * sets it to true.
     */
    var loadingFooterShown = false
    /**
     * Set to true once a page arrives empty, and never reset within this class.
     */
    var isStackEmpty = false
    lateinit var binding: DanceClassesBinding
    /**
     * Kept so onDestroyView can detach this same instance and then drop the reference.
     */
    private var scrollEndListener: ScrollEndListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the root must be a LinearLayout, because
        // the binding constructor below casts it.
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.card_slider_layout
        // The lookups run in a fixed order and the chain stops at the first null. For example, if
        // nested_scroll is absent, the first two lookups pass, missingId holds nested_scroll, and
        // the exception names that resource.
        val cardSliderView = ViewBindings.findChildViewById<View>(view, R.id.card_slider_layout)
        if (cardSliderView != null) {
            val cardSliderLayout = CardSliderTabsBinding.b(cardSliderView)
            missingId = R.id.language_holder
            val languageHolder =
                ViewBindings.findChildViewById<RelativeLayout>(view, R.id.language_holder)
            if (languageHolder != null) {
                missingId = R.id.nested_scroll
                val nestedScroll =
                    ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nested_scroll)
                if (nestedScroll != null) {
                    missingId = R.id.normal_slider
                    val normalSlider =
                        ViewBindings.findChildViewById<FrameLayout>(view, R.id.normal_slider)
                    if (normalSlider != null) {
                        missingId = R.id.slider
                        val slider = ViewBindings.findChildViewById<SliderView>(view, R.id.slider)
                        if (slider != null) {
                            missingId = R.id.stacked_recycler
                            val stackedRecycler =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.stacked_recycler)
                            if (stackedRecycler != null) {
                                missingId = R.id.usernamemain
                                val usernameMain =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.usernamemain)
                                if (usernameMain != null) {
                                    missingId = R.id.usernamemain1
                                    val usernameMain1 =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.usernamemain1)
                                    if (usernameMain1 != null) {
                                        // Reached only when all eight lookups returned a view, so
                                        // every binding field is non-null.
                                        binding = DanceClassesBinding(
                                            view as LinearLayout, cardSliderLayout, languageHolder,
                                            nestedScroll, normalSlider, slider, stackedRecycler,
                                            usernameMain, usernameMain1
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // View creation fails outright rather than returning a partial layout, since binding is
        // lateinit and every later method dereferences it.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stackedRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter must be assigned before showStackList runs, because that method reads the
        // lateinit studyPassTeachersAdapter, which throws if unset.
        studyPassTeachersAdapter = InstructorAdapter(requireActivity() as MainActivity, false)
        binding.stackedRecycler.adapter = studyPassTeachersAdapter
        dashboardViewModel.fetchStudyPassSlider(this, false)
        // Cached items are shown before the request for the current page is made, so the list is
        // not blank meanwhile.
        if (!AppUtils.isEmpty(dashboardViewModel.cachedStackList)) {
            showStackList(dashboardViewModel.cachedStackList as ArrayList<StudyPassDataModel>)
        }
        dashboardViewModel.getStackList(this, page)
        // Registered only after the first page request; the instance is kept in scrollEndListener
        // so onDestroyView can remove it.
        scrollEndListener = ScrollEndListener(this, 1)
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollEndListener)
    }

    override fun onDestroyView() {
        // The view has left the window by now; the listener sits on the window's observer.
        val observer = requireActivity().window.decorView.viewTreeObserver
        // isAlive is checked because calling remove on a dead ViewTreeObserver throws
        // IllegalStateException.
        if (observer.isAlive) scrollEndListener?.let { observer.removeOnScrollChangedListener(it) }
        scrollEndListener = null
        super.onDestroyView()
    }

    override fun onStackCategories(stackCategories: List<CourseCategoryItem>) {

    }

    override fun refreshSliderFromCache() {
        // When this is null or empty, only the two visibilities change and no adapter is set.
        val data = dashboardViewModel.sliderData
        // AppSettings.u() picks the card slider or the auto slider, so exactly one of the two is visible.
        binding.slider.visibility = if (AppSettings.u()) View.GONE else View.VISIBLE
        binding.cardSliderLayout.m().visibility =
            if (AppSettings.u()) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(data)) {
            if (AppSettings.u()) {
                // A new adapter replaces any earlier one on each refresh.
                val adapter = CardSliderAdapter(data!!)

                (binding.cardSliderLayout.c as CardSliderViewPager).adapter = adapter
            } else {
                val sliderAdapter = SliderAdapter(activity, data, false)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(2)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                // The cached path takes its scroll time from AppSettings.u2(), while showSliders uses a
                // fixed 10 seconds.
                binding.slider.setScrollTimeInSec(AppSettings.u2())
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Branches like refreshSliderFromCache, with three differences: this toggles the normalSlider
     * frame rather than the SliderView inside it, builds the SliderAdapter with true instead of
     * false, and uses a fixed scroll time. A null or empty list changes only visibility.
     */
    override fun showSliders(list: List<SliderModel>?) {
        binding.normalSlider.visibility = if (AppSettings.u()) View.GONE else View.VISIBLE
        binding.cardSliderLayout.m().visibility =
            if (AppSettings.u()) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(list)) {
            if (AppSettings.u()) {
                val adapter = CardSliderAdapter(list!!)

                (binding.cardSliderLayout.c as CardSliderViewPager).adapter = adapter
            } else {
                val sliderAdapter = SliderAdapter(activity, list, true)
                binding.slider.setSliderAdapter(sliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(2)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                binding.slider.setScrollTimeInSec(10)
                binding.slider.startAutoCycle()
            }
        }
    }

    override fun showStackList(stackList: ArrayList<StudyPassDataModel>) {
        // The recycler is hidden only when the new page is empty and nothing is shown yet; an
        // empty later page leaves the existing rows visible.
        if (AppUtils.isEmpty(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.stackedRecycler.visibility = View.GONE
            return
        }
        if (studyPassTeachersAdapter.itemCount != 0) {
            loadingFooterShown = false
            // Drop the trailing loading row before adding new items
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            // After removeAt, itemCount is one lower and so equals the removed position. For
            // example, with 5 rows, index 4 is removed and itemCount is then 4.
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }
        if (!AppUtils.isEmpty(stackList)) {
            binding.stackedRecycler.visibility = View.VISIBLE
            // On the first page the old rows, including cached ones shown from onViewCreated, are
            // cleared so the fresh page replaces them instead of duplicating them.
            if (page == 0) {
                // The count is read before clear, because itemCount is 0 afterwards.
                val count = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(0, count)
            }
            // removeSuffix strips one trailing slash, so the comparison succeeds against an apiUrl
            // written without it.
            val studyPassURL = "https://api.coaching.example/".removeSuffix("/")
            // Leave out the entry that points at this app's own API
            for (studyPassDataModel in stackList) {
                // An entry whose apiUrl matches but whose picture is empty stays in the list.
                if (studyPassDataModel.apiUrl == studyPassURL && studyPassDataModel.picture.isNotEmpty()) {
                    // break follows the removal straight away, so the iterator is never advanced
                    // after the list changes and no ConcurrentModificationException arises; at
                    // most one entry is removed. The removal also changes the caller's list,
                    // including the cached list, because the cast at the call site makes no copy.
                    stackList.remove(studyPassDataModel)
                    break
                }
            }
            // Appended after any clearing, so on later pages the new rows follow the existing
            // ones.
            studyPassTeachersAdapter.addItems(stackList)
        } else {
            // Reached only when this page is empty and rows were already shown, since the
            // empty-and-blank case returned earlier.
            isStackEmpty = true
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
