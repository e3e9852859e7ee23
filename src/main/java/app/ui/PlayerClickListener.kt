/*
 * Switches a video player between an inline portrait layout and an immersive landscape full-screen
 * layout on click, or shows a payment-related view for any other action code. The listener keeps
 * no state of its own. It reads and flips the fragment's isFlagSet, so that flag must match what
 * is on screen for the click to take the right branch. A full-screen toggle changes the button
 * icon, action bar, system UI flags, orientation, resize mode and the player and container heights
 * together.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.listeners.CustomAppCompatActivity
import com.app.sankalpclasses.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The action value picks the behaviour: 0 toggles full screen, and every other value reveals
 * workLetsGo.
 */
class PlayerClickListener(
    val fragment: FolderCourseDetailFragment,
    val action: Int
) :
    View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            0 -> {

                fragment.apply {
                    // A true isFlagSet means the player is full screen now, so this branch
                    // restores the inline layout.
                    if (isFlagSet) {
                        fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(), R.drawable.exo_controls_fullscreen_enter
                            )
                        )
                        // The cast throws if the host activity is not a CustomAppCompatActivity.
                        // The null check covers activities without an action bar.
                        if ((activity as CustomAppCompatActivity).supportActionBar != null) {
                            (activity as CustomAppCompatActivity).supportActionBar!!.show()
                        }
                        requireActivity().window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_VISIBLE
                        // UNSPECIFIED drops the landscape lock, so the system picks the
                        // orientation again.
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                        (binding.playerview as PlayerView).resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIT
                        // The cast assumes the player's parent is a RelativeLayout.
                        val params =
                            (binding.playerview as PlayerView).layoutParams as RelativeLayout.LayoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The player and relplayer get the same fixed portrait height, so the
                        // container neither clips the player nor leaves a gap.
                        params.height =
                            resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        (binding.playerview as PlayerView).layoutParams = params

                        (binding.relplayer as RelativeLayout).layoutParams.height =
                            resources.getDimensionPixelSize(R.dimen.potrairtsize3)
                        (binding.relplayer as RelativeLayout).requestLayout()

                        // Cleared only after the layout is restored, so the next click enters full
                        // screen.
                        isFlagSet = false
                    } else {
                        fullScreenButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(), R.drawable.exo_icon_fullscreen_exit
                            )
                        )
                        if ((activity as CustomAppCompatActivity).supportActionBar != null) {
                            (activity as CustomAppCompatActivity).supportActionBar!!.hide()
                        }
                        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly, and they
                        // hide again on their own.
                        requireActivity().window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                        // SENSOR_LANDSCAPE allows either landscape direction, following the device
                        // sensor.
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                        (binding.playerview as PlayerView).resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                        val params =
                            (binding.playerview as PlayerView).layoutParams as RelativeLayout.LayoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // With RESIZE_MODE_FIXED_HEIGHT, the video fills this full height and its
                        // width follows the aspect ratio.
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        (binding.playerview as PlayerView).layoutParams = params

                        (binding.relplayer as RelativeLayout).layoutParams.height =
                            ViewGroup.LayoutParams.MATCH_PARENT
                        (binding.relplayer as RelativeLayout).requestLayout()

                        isFlagSet = true
                    }
                }
            }
            else -> {
                fragment.apply {

                    // This path only makes the view visible; nothing in this listener hides it
                    // again.
                    paymentsBinding.workLetsGo.visibility = View.VISIBLE
                }

            }
        }

    }
}
