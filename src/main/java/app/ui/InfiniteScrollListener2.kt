/*
 * Pages more items into a list when the owner's scroll container reaches its end, with type
 * picking the owner: 0 for TestPdfFragment, 1 for QuizSubjectiveFragment, any other value for
 * QuizTestTitleFragment. Each branch reads the owner's binding, recyclerAdapter and recyclerList.
 * It appends the next slice of at most 15 items from recyclerList until the adapter count equals
 * that list's size. Type 0 shows a loading row and fills it after a one-second delay, guarded by
 * the owner's isRefreshing flag; the other types append at once.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * owner must be the fragment class that matches type, or the cast in onScrollChanged throws
 * ClassCastException.
 */
class InfiniteScrollListener2(private val owner: BaseFragment, private val type: Int) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (type) {
            0 -> {
                (owner as TestPdfFragment).apply {
                    val view =
                        binding.container.getChildAt(binding.container.childCount - 1) as View
                    // diff is 0 exactly when the last child's bottom lines up with the visible
                    // bottom. Example: bottom 2000, height 800 and scrollY 1200 give 0.
                    val diff = view.bottom - (binding.container.height + binding.container.scrollY)
                    // isRefreshing stops a second loading row from being added while a delayed
                    // fill is still pending.
                    if (diff == 0 && !isRefreshing) {
                        try {
                            if (recyclerAdapter.itemCount != recyclerList.size) {
                                // Show a loading placeholder at the end of the list
                                recyclerAdapter.items.add(null)
                                recyclerAdapter.notifyItemInserted(recyclerAdapter.itemCount - 1)
                                isRefreshing = true
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // Swap the placeholder for the next page of up to 15 items
                                    recyclerAdapter.items.removeAt(recyclerAdapter.items.size - 1)
                                    // start is the count once the loading row is gone. Example: 30
                                    // items, the null row makes 31, and removal leaves 30; with 40
                                    // in recyclerList, endIndex = min(45, 40) = 40, so 10 items
                                    // are added.
                                    val start = recyclerAdapter.items.size
                                    val endIndex = minOf(start + 15, recyclerList.size)
                                    recyclerAdapter.items.addAll(recyclerList.subList(start, endIndex))
                                    recyclerAdapter.notifyDataSetChanged()
                                    isRefreshing = false
                                }, 1000)
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            1 -> {
                (owner as QuizSubjectiveFragment).apply {
                    val view =
                        binding.scrollView.getChildAt(binding.scrollView.childCount - 1) as View
                    val diff =
                        view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)
                    // No refreshing guard here: items are added synchronously, so itemCount has
                    // already grown before the next scroll event.
                    if (diff == 0) {
                        try {
                            if (recyclerAdapter.itemCount != recyclerList.size) {
                                // Load the next page of 15 items
                                val endIndex = recyclerAdapter.itemCount + 15
                                // Example: with 20 shown of 50, items 20 to 34 are added; with 45
                                // shown of 50, the else branch adds 45 to 49.
                                if (recyclerList.size > endIndex) {
                                    recyclerAdapter.addItems(
                                        recyclerList.subList(
                                            recyclerAdapter.itemCount,
                                            endIndex
                                        )
                                    )
                                } else {
                                    recyclerAdapter.addItems(
                                        recyclerList.subList(
                                            recyclerAdapter.itemCount,
                                            recyclerList.size
                                        )
                                    )
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            else -> {
                (owner as QuizTestTitleFragment).apply {
                    val view =
                        binding.scrollView.getChildAt(binding.scrollView.childCount - 1) as View
                    val diff =
                        view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)
                    if (diff == 0) {
                        try {
                            if (recyclerAdapter.itemCount != recyclerList.size) {
                                // Load the next page of 15 items
                                val endIndex = recyclerAdapter.itemCount + 15
                                // Same paging as type 1, applied to QuizTestTitleFragment.
                                if (recyclerList.size > endIndex) {
                                    recyclerAdapter.addItems(
                                        recyclerList.subList(
                                            recyclerAdapter.itemCount,
                                            endIndex
                                        )
                                    )
                                } else {
                                    recyclerAdapter.addItems(
                                        recyclerList.subList(
                                            recyclerAdapter.itemCount,
                                            recyclerList.size
                                        )
                                    )
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }
}
