/*
 * A shared scroll listener that pages more content into one of two fragments once their
 * NestedScrollView reaches the bottom. Mode 0 treats the fragment as HomeFragment2 and requests
 * more instructors. Any other mode treats it as StudyPassFragment, adds a null loading footer and
 * requests the next stack page. Each branch checks a flag on the fragment so that repeated scroll
 * events do not send duplicate requests.
 */
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ScrollEndListener(private val fragment: BaseFragment, private val mode: Int) :
    ViewTreeObserver.OnScrollChangedListener {

    // Loads the next page once the scroll view reaches its bottom
    override fun onScrollChanged() {
        // The cast in each branch throws if the fragment does not match the mode.
        when (mode) {
            0 -> {
                val hF = fragment as HomeFragment2
                val binding = hF.binding
                val scrollView = binding.nestedScroll as NestedScrollView
                val childAt: View = scrollView.getChildAt(scrollView.getChildCount() - 1)
                val bottom = childAt.bottom
                val height = (hF.binding.nestedScroll as NestedScrollView).height
                val binding1 = hF.binding
                // Bottom means the last child's bottom equals the viewport height plus scrollY:
                // bottom 2400, height 800 and scrollY 1600 give 0 and trigger a load; any other
                // difference does nothing.
                if (bottom - (height + (binding1.nestedScroll as NestedScrollView).scrollY) == 0) {
                    // The request offset is the number of instructors already in the adapter.
                    if (!hF.instructorsLoading) {
                        hF.instructorsLoading = true
                        hF.dashboardViewModel.getInstructors(hF, hF.instructorAdapter.itemCount)
                    }
                }
            }

            else -> {
                val spF = fragment as StudyPassFragment
                val binding = spF.binding
                val scrollView = binding.nestedScroll as NestedScrollView
                val childAt: View = scrollView.getChildAt(scrollView.getChildCount() - 1)
                val bottom = childAt.bottom
                val height = (spF.binding.nestedScroll as NestedScrollView).height
                val binding1 = spF.binding
                if (bottom - (height + (binding1.nestedScroll as NestedScrollView).scrollY) == 0) {
                    if (!spF.loadingFooterShown && !spF.isStackEmpty) {
                        // On the first page the count leaves out one item: with 11 items and page
                        // 0, page becomes 10, and later it is the full item count.
                        spF.page =
                            if (spF.page == 0) spF.studyPassTeachersAdapter.itemCount - 1 else spF.studyPassTeachersAdapter.itemCount
                        // The null entry acts as the loading footer, and loadingFooterShown blocks
                        // further loads while it is present.
                        spF.studyPassTeachersAdapter.items.add(null)
                        spF.studyPassTeachersAdapter.notifyItemInserted(spF.studyPassTeachersAdapter.itemCount - 1)
                        spF.loadingFooterShown = true
                        spF.dashboardViewModel.getStackList(spF, spF.page)
                    }
                }
            }
        }
    }
}
