/*
 * Handles clicks on behalf of HomeFragment5, with type choosing the action: language toggle,
 * toolbar forward, opening a page, sharing the app, or another URL open.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.utils.AppUtils
class SettingsClickListener(private val owner: HomeFragment5, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                owner.apply {
                    // Toggle between English and Hindi, then restart the activity
                    if ("en" == settingViewModel.language) {
                        settingViewModel.language = "hi"
                    } else if ("hi" == settingViewModel.language) {
                        settingViewModel.language = "en"
                    }
                    // The intent is read before finish so the activity restarts with its own
                    // launch intent; languages other than en or hi are left unchanged.
                    val intent = (hostActivity as Activity).intent
                    requireActivity().finish()
                    requireActivity().startActivity(intent)
                }
            }
            1 -> {
                // Forwards the click to the toolbar root; the !! throws if toolbarBinding is null.
                owner.binding.toolbarBinding!!.root.callOnClick()
            }
            2 -> {
                AppUtils.openUrl(owner.requireContext(), "https://youtube.com/channel/example-channel")
            }
            3 -> {
                AppUtils.shareApp(owner.requireContext())
            }
            else -> {
                AppUtils.openUrl(owner.requireContext(), "")
            }
        }
    }
}
