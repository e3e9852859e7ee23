/*
 * Reacts to scroll changes of one of several screens, and kind decides how target is cast and
 * handled. The three fragment branches first check whether the scroll view's last child is
 * scrolled exactly to its bottom. The quiz PDF screen then adds the next slice of recyclerList to
 * its adapter at once. The two test screens instead add a null loading row, set a flag and post a
 * delayed runnable built from the fragment. Any other kind treats target as a TooltipManager and
 * sets its arrows to match the popup's side of the anchor.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.dispatch.ActionRunnable
import guard.SafeGuard
import tooltip.TooltipManager

// Scroll listener shared by several screens; [kind] selects which screen [target] is.
// The list screens load more items once the scroll view reaches its bottom.
class ScrollListener(val target: Any, val kind: Int) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            2 -> {
                val b = target as QuizTestPdfFragment
                // A difference of zero means the view is scrolled exactly to the end. A last child
                // bottom of 2000, height 800 and scrollY 1200 gives 2000 - 2000 = 0, while
                // stopping one pixel short gives 1.
                if (((b.binding.scrollView as NestedScrollView).getChildAt(((b.binding.scrollView as NestedScrollView).getChildCount() - 1))).getBottom() - ((b.binding.scrollView as NestedScrollView).getHeight()  + (b.binding.scrollView as NestedScrollView).getScrollY()) == 0) {
                    try {
                        // The adapter holds a prefix of recyclerList, so equal counts mean every
                        // item is already shown and nothing is added.
                        if (b.recyclerAdapter.getItemCount() != b.recyclerList.size) {
                            // Append the next page of at most 15 items.
                            if (b.recyclerList.size > b.recyclerAdapter.getItemCount() + 15) {
                                // With 30 items shown and 50 in the list, 50 > 45, so items 30 to
                                // 44 are added. With 40 in the list, the else branch adds items 30
                                // to 39.
                                b.recyclerAdapter.addItems(b.recyclerList.subList(b.recyclerAdapter.getItemCount(), b.recyclerAdapter.getItemCount() + 15))
                            } else {
                                b.recyclerAdapter.addItems(b.recyclerList.subList(b.recyclerAdapter.getItemCount(), b.recyclerList.size))
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                val b = target as TestTitleFragment
                if (b.binding.scrollView.getChildAt(b.binding.scrollView.getChildCount() - 1).getBottom() - (b.binding.scrollView.getHeight()  + b.binding.scrollView.getScrollY()) == 0) {

                    // While isLoading is set, later bottom events add no second loading row and
                    // post no second runnable.
                    if (!b.isLoading) {
                        try {
                            if (b.recyclerAdapter.getItemCount() != b.recyclerList.size) {
                                // A null item shows the loading row until more items are loaded.
                                b.recyclerAdapter.items.add(null)
                                // The position is the new last index, which is the null row just
                                // added.
                                b.recyclerAdapter.notifyItemInserted(b.recyclerAdapter.getItemCount() - 1)
                                b.isLoading = true
                                // The runnable runs on the main thread after 1000 ms, and
                                // isLoading is already true by then.
                                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(b, 29), 1000L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            0 -> {
                val b = target as TestSubjectiveFragment
                if (b.binding.scrollView.getChildAt(b.binding.scrollView.getChildCount() - 1).getBottom() - (b.binding.scrollView.getHeight()  + b.binding.scrollView.getScrollY()) == 0) {

                    // This uses the same guard as the title screen, but with the isLoadingShown
                    // flag.
                    if (!b.isLoadingShown) {
                        try {
                            if (b.recyclerAdapter.getItemCount() != b.recyclerList.size) {
                                // A null item shows the loading row until more items are loaded.
                                b.recyclerAdapter.items.add(null)
                                b.recyclerAdapter.notifyItemInserted(b.recyclerAdapter.getItemCount() - 1)
                                b.isLoadingShown = true
                                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.ListStepRunnable(b, 27), 1000L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2 reaches this branch, and the cast sits outside
                // the try.
                val b = target as TooltipManager
                // The branch does its work only when SafeGuard.isCrashing returns false for
                // TooltipManager.
                if (!SafeGuard.isCrashing(TooltipManager::class.java)) {
                    try {
                        // The method returns early if the anchor reference holds nothing, or if
                        // the popup is absent or not showing.
                        if (b.anchorRef.get() == null) return
                        val popupWindow = b.popupWindow
                        if (popupWindow == null || !popupWindow.isShowing()) return
                        // Point the arrow toward the anchor depending on where the popup sits.
                        if (popupWindow.isAboveAnchor()) {
                            val tooltipViews = b.tooltipViews
                            if (tooltipViews != null) {
                                // After either branch exactly one arrow is visible. INVISIBLE
                                // keeps the hidden arrow's space in the layout, unlike GONE.
                                tooltipViews.bottomArrow.setVisibility(View.INVISIBLE)
                                tooltipViews.topArrow.setVisibility(View.VISIBLE)
                            }
                        } else {
                            val tooltipViews = b.tooltipViews
                            if (tooltipViews != null) {
                                tooltipViews.bottomArrow.setVisibility(View.VISIBLE)
                                tooltipViews.topArrow.setVisibility(View.INVISIBLE)
                            }
                        }
                    } catch (e: Throwable) {
                        // Catching Throwable also covers errors, and each one is passed to
                        // SafeGuard with the same class.
                        SafeGuard.handleThrowable(e, TooltipManager::class.java)
                    }
                }
            }
        }
    }
}
