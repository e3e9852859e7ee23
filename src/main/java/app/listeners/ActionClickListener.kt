/*
 * Routes a click to one of the actions numbered 0 to 28, or to a default branch. The constructor
 * stores a target object and an integer actionId. onClick switches on that id, casts the target to
 * the class that branch expects, and then reads or changes that object's views, view models,
 * preferences and flags. The listener keeps no state of its own: everything read or written lives
 * on the target, so one instance can handle repeated clicks. The caller must pair each id with a
 * target of the matching type, because the cast happens only at click time.
 */
package app.listeners

import android.Manifest
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.app.sankalpclasses.R
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.AllCommentsActivity
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OTPSignUpActivity
import com.tornevo.core.activity.OfflineCenterCoursesActivity
import com.tornevo.core.activity.PDFDynamicCategoryActivity
import app.databinding.PaymentsBinding
import com.tornevo.core.activity.PdfWebViewActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SettingActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StoreSearchActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.UploadImageActivity
import com.tornevo.core.activity.VideoDoubtPlayerActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.RecordedCommentModel
import com.github.clans.fab.FloatingActionButton
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.database.ServerValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.helpers.StringUtils
import app.config.AppConstants
import t1.StackedRefreshListener
import app.utils.AppUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

/**
 * target is typed Any and actionId picks the branch in onClick. A mismatched pair compiles but
 * throws ClassCastException on the first click; for example, actionId 3 with a target that is not
 * a BookOrderDetailActivity.
 */
class ActionClickListener(
    val target: Any,
    val actionId: Int,
) : View.OnClickListener {
    /**
     * view is the clicked view and may be null. Only branch 8 uses it, and only to get a window
     * token for hiding the keyboard.
     */
    override fun onClick(view: View?) {
        // Any actionId outside 0 to 28, including a negative one, falls through to the else branch
        // and is treated as a VideoDoubtPlayerActivity orientation toggle.
        when (actionId) {
            0 -> {
                val activity = target as AadharActivity
                // With storage permission, the image chooser is launched through the activity's
                // galleryLauncher, so the result returns to that activity. Without permission,
                // only the request through readStoragePermission happens, and nothing is picked on
                // this click.
                if (AppUtils.hasStoragePermission(activity)) {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = "android.intent.action.PICK"
                    activity.galleryLauncher.launch(
                        Intent.createChooser(intent, AppUtils.getString(R.string.select_image))
                    )
                } else AppUtils.requestStoragePermission(activity.readStoragePermission)
            }
            1 -> {
                val activity = target as AlarmSetActivity
                val instance = Calendar.getInstance()
                // sleepCalendar is set to a clone taken before the dialog opens, so it holds the
                // current date and time independently of instance.
                activity.sleepCalendar = instance.clone() as Calendar
                // The dialog opens at the current time: Calendar fields 11 and 12 are HOUR_OF_DAY
                // and MINUTE, so at 22:45 it starts at 22 and 45.
                val hour = instance[11]
                val minute = instance[12]
                // The final false selects 12-hour display in the platform TimePickerDialog.
                val timePickerDialog = TimePickerDialog(
                    activity,
                    AlarmSetActivity.TimeListener(activity),
                    hour,
                    minute,
                    false
                )
                timePickerDialog.setTitle("Select Sleeping Time")
                timePickerDialog.show()
            }
            2 -> {
                val activity = target as AllCommentsActivity
                val comment = (activity.binding.commentInput as EditText).text.toString()
                // A blocked user is refused before the text is checked, so even an empty input
                // shows the disabled message.
                if (activity.videoRecordViewModel.isUserBlocked) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (comment.isNotEmpty()) {
                    // canPostComment throttles posting. It is cleared on each accepted post and
                    // set back on the main looper after COMMENT_DELAY_MS, so a second tap inside
                    // that window reaches the wait toast below.
                    if (activity.canPostComment) {
                        activity.canPostComment = false
                        Handler(Looper.getMainLooper()).postDelayed({ activity.canPostComment = true }, AppConstants.COMMENT_DELAY_MS.toLong())
                        // The new comment carries ServerValue.TIMESTAMP, which Firebase replaces
                        // with the server time when the write is stored, and an empty list of
                        // replies.
                        val recordedCommentModel = RecordedCommentModel(activity.userSession.id, activity.userSession.name, comment, ServerValue.TIMESTAMP, ArrayList())
                        // When replying, the new comment is appended to the activity's replies
                        // list, and the whole list is sent under the parent's key, read as the
                        // first key of replyToComment. Otherwise it is sent as a top-level
                        // comment.
                        if (activity.replyToComment != null) {
                            activity.replies.add(recordedCommentModel)
                            activity.firebaseViewModel.sendRecordedCommentReply(activity.replies, activity.firebaseKey, activity.replyToComment!!.keys.first() as String)
                        } else activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseKey)
                        // The local copy gets the device time so the list can show a posting time
                        // at once, without waiting for the server value.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis())
                        // Each list entry is a single-entry map. The new one is inserted at index
                        // 0 so it appears first, and then the adapter is given the whole list
                        // again.
                        val arrayMap = ArrayMap<String, RecordedCommentModel>()
                        arrayMap[""] = recordedCommentModel
                        activity.commentsList.add(0, arrayMap)
                        activity.commentsAdapter.setItems(activity.commentsList)
                        (activity.binding.commentInput as EditText).setText("")
                    } else {
                        // The delay is shown in whole seconds by integer division; for example,
                        // 30000 ms is formatted as 30.
                        val format = java.lang.String.format(
                            activity.resources.getString(R.string.wait_30secs),
                            AppConstants.COMMENT_DELAY_MS / 1000
                        )
                        Toast.makeText(activity, format, Toast.LENGTH_SHORT).show()
                    }
                } else Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.enter_comment_first),
                    Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                // This only shows the payments layout. It does not toggle, so repeated taps leave
                // it visible.
                val activity = target as BookOrderDetailActivity
                activity.paymentsBinding.paymentsLayout.visibility = View.VISIBLE
            }
            4 -> {
                val activity = target as CategorizedCourseActivity
                // The purchase flow starts before the dialog is dismissed. Branches 6 and 12 use
                // the same order with their own helpers.
                activity.bottomSheetHelper.startPurchase()
                activity.dialog.dismiss()
            }
            5 -> {
                val activity = target as ChangePasswordActivity
                val trimmedText = StringUtils.trimmedText(activity.binding.newPasswordInput as EditText)
                val trimmedText2 = StringUtils.trimmedText(activity.binding.confirmPasswordInput as EditText)
                // Checks run in this order: empty new password, empty confirmation, mismatch. Only
                // the first failure found is shown.
                if (trimmedText.isEmpty()) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.enter_new_password),
                    Toast.LENGTH_SHORT
                ).show()
                else if (trimmedText2.isEmpty()) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.please_confirm_password),
                    Toast.LENGTH_SHORT
                ).show()
                else if (!trimmedText.equals(trimmedText2)) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.password_not_matching),
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    // The new password field is read and trimmed again for the strength check. The
                    // value later sent to changePassword is trimmedText from the first read.
                    val trimmedText3 = StringUtils.trimmedText(activity.binding.newPasswordInput as EditText)
                    // The rule depends on AppSettings.p(): when true, PASSWORD_PATTERN must match the
                    // whole string; otherwise at least 6 characters are enough. The error toast
                    // below follows the same flag.
                    if ((if (com.paytm.pgsdk.AppSettings.p())
                        !AppUtils.isEmpty(trimmedText3) && ChangePasswordActivity.PASSWORD_PATTERN.matcher(trimmedText3).matches()
                        else
                        !AppUtils.isEmpty(trimmedText3) && trimmedText3.length >= 6
                    )) {
                        // A non-cancelable progress dialog is stored on the activity before the
                        // request starts, and the activity is passed to changePassword as the
                        // receiver of the result.
                        activity.progressDialog = ProgressDialog(activity)
                        activity.progressDialog.setTitle(activity.resources.getString(R.string.please_wait_))
                        activity.progressDialog.setMessage(activity.resources.getString(R.string.changing_password))
                        activity.progressDialog.setCancelable(false)
                        activity.progressDialog.show()
                        activity.presenter.changePassword(activity.userId, trimmedText, activity.token, activity)
                    } else if (com.paytm.pgsdk.AppSettings.p())
                        Toast.makeText(activity, activity.resources.getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                    else
                        Toast.makeText(activity, activity.resources.getString(R.string.password_validation), Toast.LENGTH_LONG).show()
                }
            }
            6 -> {
                val activity = target as CourseActivity
                activity.sheetHelper.startPurchase()
                activity.dialog.dismiss()
            }
            7 -> {
                val activity = target as CustomExoPlayerActivity
                // isFullscreen records the current mode. On each path it is flipped only at the
                // end, after orientation, icon, system UI, action bar and player size have been
                // set.
                if (activity.isFullscreen) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter))
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar()!!.show()
                    (activity.binding.playerView as PlayerView).resizeMode = 0
                    val layoutParams = (activity.binding.playerContainer as LinearLayout).layoutParams
                    // Width -1 is MATCH_PARENT. The height is fixed to the potrairtsize2
                    // dimension, so the player has a set height in portrait.
                    layoutParams.width = -1
                    layoutParams.height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    (activity.binding.playerContainer as LinearLayout).layoutParams = layoutParams
                    activity.isFullscreen = false
                } else {
                    // SENSOR_LANDSCAPE allows either landscape direction, depending on how the
                    // device is held.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    activity.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit))
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar()!!.hide()
                    // Tablets use resizeMode 1 (RESIZE_MODE_FIXED_WIDTH); phones use
                    // AppUtils.getResizeMode().
                    if (!AppUtils.isTablet(activity)) (activity.binding.playerView as PlayerView).resizeMode = AppUtils.getResizeMode() else (activity.binding.playerView as PlayerView).resizeMode = 1
                    val layoutParams2 = (activity.binding.playerContainer as LinearLayout).layoutParams
                    // Setting both dimensions to -1 (MATCH_PARENT) lets the container fill the
                    // screen in landscape.
                    layoutParams2.width = -1
                    layoutParams2.height = -1
                    (activity.binding.playerContainer as LinearLayout).layoutParams = layoutParams2
                    activity.isFullscreen = true
                }
            }
            8 -> {
                val activity = target as EligibilityCalculatorActivity
                // The typed state must be non-empty and must equal an entry of stateList. Text
                // that does not match an entry exactly gets the toast.
                if (activity.stateInput.text.toString() != "" && activity.stateList.contains(activity.stateInput.text.toString())) {
                    activity.stateHolder.setState(activity.stateInput.text.toString())
                    // The keyboard is hidden only when a view was passed, because its window token
                    // is needed.
                    view?.let { clickedView ->
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            clickedView.windowToken,
                            0
                        )
                    }
                    // On success, the result layout becomes the only visible one of the four
                    // layouts.
                    activity.stateLayout.visibility = View.GONE
                    activity.resultLayout.visibility = View.VISIBLE
                    activity.errorLayout.visibility = View.GONE
                    activity.progressLayout.visibility = View.GONE
                } else Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show()
            }
            9 -> {
                // Delegates to the container's own click listener, so this button behaves the same
                // as a tap on the container.
                val activity = target as FolderLevelCoursesActivity
                (activity.binding.container as RelativeLayout).callOnClick()
            }
            10 -> {
                val activity = target as ForgotPasswordActivity
                // An empty emailInput stops the flow with a toast. Otherwise that field is hidden,
                // and the values read from otpInput and passwordInput are stored on the activity
                // before verification starts.
                if (activity.binding.emailInput.text.toString().isEmpty()) Toast.makeText(
                    activity, activity.resources.getString(R.string.otp_message_email_phone),
                    Toast.LENGTH_SHORT
                ).show()
                else {
                    activity.binding.emailInput.visibility = View.GONE
                    activity.newPassword = StringUtils.trimmedText(activity.binding.otpInput as EditText)
                    activity.confirmPassword = StringUtils.trimmedText(activity.binding.passwordInput as EditText)
                    // The progress message is shown before the presenter call, which receives the
                    // activity to report back to.
                    activity.showProgress(activity.resources.getString(R.string.verifying_otp))
                    activity.presenter.resetPasswordVerifyOTP(activity.newPassword, activity.confirmPassword, activity)
                }
            }
            11 -> {
                val activity = target as InstructorSearchActivity
                // This branch, like branch 25, only calls the activity's refresh.
                activity.refresh()
            }
            12 -> {
                val activity = target as LinkedCourseActivity
                activity.playBillingHelper.startPurchase()
                activity.paymentDialog.dismiss()
            }
            13 -> {
                val activity = target as MyCourseActivity
                val fragment = activity.purchasedCourseFragment
                if (!AppUtils.isEmpty("") && fragment.tabTitles.contains("")) (fragment.binding.viewPager as ViewPager).currentItem = fragment.tabTitles.indexOf("")
            }
            14 -> {
                val activity = target as NewPDFViewerActivity
                // Icon and orientation are chosen from the current state, and then isFullscreen is
                // flipped. Each tap therefore alternates between forced landscape and unspecified
                // orientation.
                if (activity.isFullscreen) {
                    (activity.binding.fullscreenButton as ExtendedFloatingActionButton).setIcon(ResourcesCompat.getDrawable(activity.resources, R.drawable.youtube_normal_icon, activity.theme))
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    (activity.binding.fullscreenButton as ExtendedFloatingActionButton).setIcon(ResourcesCompat.getDrawable(activity.resources, R.drawable.youtube_fullscreen_icon, activity.theme))
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                activity.isFullscreen = !activity.isFullscreen
            }
            15 -> {
                val activity = target as NewSignUpActivity
                val instance = Calendar.getInstance()
                val onDateSetListener = StackedRefreshListener(instance, activity, 4)
                // The picker opens on today's date: Calendar fields 1, 2 and 5 are YEAR, MONTH and
                // DAY_OF_MONTH. MONTH is zero-based, so a day in March passes month 2. The
                // listener receives the same Calendar instance and the activity.
                val year = instance[1]
                val month = instance[2]
                val day = instance[5]
                val simpleDatePickerDialog = DatePickerDialog.newInstance(onDateSetListener, year, month, day)
                simpleDatePickerDialog.setAccentColor(ContextCompat.getColor(activity, R.color.app_color))
                simpleDatePickerDialog.show(activity.supportFragmentManager, "Date of Birth")
            }
            16 -> {
                val activity = target as OTPSignInActivity
                // Both OTP screens use this as a back button. Routing through onBackPressed means
                // the activity's own back handling applies.
                activity.onBackPressed()
            }
            17 -> {
                val activity = target as OTPSignUpActivity
                activity.onBackPressed()
            }
            18 -> {
                val activity = target as OfflineCenterCoursesActivity
                // Branches 18 and 19 only reveal a view; they do not hide any other view or reload
                // data.
                activity.emptyView.visibility = View.VISIBLE
            }
            19 -> {
                val activity = target as PDFDynamicCategoryActivity
                activity.placeholderView.visibility = View.VISIBLE
            }
            20 -> {
                val activity = target as PdfWebViewActivity
                // Loading is cleared and the download button is hidden before the branching, so
                // both happen even when the permission path below ends with only a toast or a
                // request.
                activity.isLoading = false
                val url = activity.pdfUrl
                val title = activity.pdfTitle
                (activity.binding.downloadButton as FloatingActionButton).visibility = View.GONE
                var newDownloadModel: NewDownloadModel
                // From API 33 on, READ_EXTERNAL_STORAGE is not checked and the download is
                // prepared directly. Below 33, the same steps run only when the permission check
                // returns 0, which is PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) run {
                    val courseModelResponse: CourseModel?
                    val string = "pdf-1"
                    // The type becomes "pdf-1" only when the selected course's folderWiseCourse
                    // equals "1"; any other value gives "pdf". Any exception, including the one
                    // thrown by !! when no course is selected, lands in the catch.
                    try {
                        courseModelResponse = activity.courseViewModel.selectedCourseModel
                        newDownloadModel = NewDownloadModel("0", title, "", url,
                            AppUtils.getDownloadPath(activity.userSession.token, activity),
                            if (!Objects.equals(courseModelResponse!!.folderWiseCourse, "1")) "pdf" else string, "0",
                            activity.downloadFolder, AppUtils.getDeviceIndependentTimestamp(courseModelResponse), courseModelResponse.id,
                            "-1"
                        )
                    } catch (unused: Exception) {
                        // The fallback model uses type "pdf", an empty course id and a timestamp
                        // computed from a null course.
                        newDownloadModel = NewDownloadModel("0", title, "", url, AppUtils.getDownloadPath(activity.userSession.token, activity),
                            "pdf", "0", activity.downloadFolder, AppUtils.getDeviceIndependentTimestamp(null),
                            "", "-1"
                        )
                    }
                    if (!AppUtils.isEmpty(activity.encryptionKey)) {
                        newDownloadModel.encryption = "1"
                        newDownloadModel.key = activity.encryptionKey
                    }
                    // The model is handed to downloadViewModel. Then this screen finishes and
                    // DownloadsActivity opens with a tab extra of 1.
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel)
                    val intent = Intent(activity, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent)
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == 0) run {
                    var string2 = "pdf-1"
                    // This builds the same model as the API 33 path. The type test is written the
                    // other way round, with the same result.
                    newDownloadModel = try {
                        val courseModelResponse2 = activity.courseViewModel.selectedCourseModel

                        NewDownloadModel("0", title, "",
                            url, AppUtils.getDownloadPath(activity.userSession.token, activity),
                            if (Objects.equals(courseModelResponse2!!.folderWiseCourse, "1")) string2
                            else "pdf", "0", activity.downloadFolder,
                            AppUtils.getDeviceIndependentTimestamp(courseModelResponse2), courseModelResponse2.id, "-1"
                        )
                    } catch (unused2: Exception) {
                        string2 = "pdf"
                        NewDownloadModel("0", title, "",
                            url, AppUtils.getDownloadPath(activity.userSession.token, activity),
                            string2, "0", activity.downloadFolder,
                            AppUtils.getDeviceIndependentTimestamp(null), "", "-1"
                        )
                    }
                    // The encryption flag and key are set only when encryptionKey is non-empty.
                    if (!AppUtils.isEmpty(activity.encryptionKey)) {
                        newDownloadModel.encryption = "1"
                        newDownloadModel.key = activity.encryptionKey
                    }
                    activity.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel)
                    val intent2 = Intent(activity, DownloadsActivity::class.java)
                    intent2.putExtra("tab", 1)
                    activity.finish()
                    activity.startActivity(intent2)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.storage_permission),
                    Toast.LENGTH_LONG
                ).show()
                else ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    10011
                )
            }
            21 -> {
                target as PreferenceCategoryActivity
            }
            22 -> {
                val activity = target as ReferralActivity
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("example_academy_referral_code", (activity.binding.referralCode as TextView).text.toString()))
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            23 -> {
                val activity = target as SettingActivity
                // The tap counter runs only while ACTIVATE_SCREENSHOT is false, which is also the
                // default when the key is absent. Once it is true, each tap just shows a toast.
                if (!activity.preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // Trace: a tap that finds tapCount 6 sets it to 7. The next tap finds 7,
                    // starts the fetch and resets the count to 1. Values above 7 are left
                    // unchanged.
                    val count2 = activity.tapCount
                    // The seventh tap fetches the remote config and restarts the count.
                    if (count2 == 7) {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        // A minimum fetch interval of 3600 seconds lets fetchAndActivate reuse
                        // values fetched within the last hour instead of contacting the server.
                        val settings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(3600L)
                            .build()
                        remoteConfig.setConfigSettingsAsync(settings)
                        // fetchAndActivate runs asynchronously, so the count below is reset at
                        // once, before either listener fires.
                        remoteConfig.fetchAndActivate().addOnSuccessListener(
                            RemoteConfigSuccessListener(
                                activity,
                                remoteConfig, 0
                            )
                        ).addOnFailureListener(
                            LinkFailureListener(
                                activity,
                                1
                            )
                        )
                        activity.tapCount = 1
                    } else if (count2 < 7) activity.tapCount = count2 + 1
                } else Toast.makeText(activity, "Screenshot Already Enabled", Toast.LENGTH_SHORT)
                    .show()
            }
            24 -> {
                // This branch's target is a PaymentsBinding, not an activity. Its activity
                // property supplies the preferences, the installment and the Context.
                val paymentsBinding = target as PaymentsBinding
                // The installment is saved as JSON under COURSE_INSTALLMENT_MODEL before the
                // activity starts. apply() updates the in-memory preferences at once and writes to
                // disk in the background.
                paymentsBinding.activity.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(paymentsBinding.activity.courseInstallment)).apply()
                paymentsBinding.activity.startActivity(
                    Intent(
                        paymentsBinding.activity,
                        CourseInstallmentActivity::class.java
                    )
                )
            }
            25 -> {
                val activity = target as StockTrackerActivity
                activity.refresh()
            }
            26 -> {
                val activity = target as StudyMaterialActivity
                // Opens the store search screen on top of this one, without finishing it.
                activity.startActivity(Intent(activity, StoreSearchActivity::class.java))
            }
            27 -> {
                val activity = target as TestActivity
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The dp5 dimension is
                // applied as the margin on all four sides.
                val layoutParams = RelativeLayout.LayoutParams(-1, -2)
                layoutParams.setMargins(activity.resources.getDimensionPixelSize(R.dimen.dp5), activity.resources.getDimensionPixelSize(R.dimen.dp5), activity.resources.getDimensionPixelSize(R.dimen.dp5), activity.resources.getDimensionPixelSize(R.dimen.dp5))
                activity.testContainer.layoutParams = layoutParams
                // requestLayout makes the new parameters take effect, and then the loading view is
                // hidden.
                activity.testContainer.requestLayout()
                activity.loadingView.visibility = View.GONE
            }
            28 -> {
                val activity = target as UploadImageActivity
                (activity.binding.uploadPrompt as RelativeLayout).visibility = View.GONE
                (activity.binding.previewLayout as LinearLayout).visibility = View.VISIBLE
            }
            else -> {
                val activity = target as VideoDoubtPlayerActivity
                // isLandscape is read before it is flipped. From landscape, the orientation is
                // released to UNSPECIFIED; otherwise it is forced to SENSOR_LANDSCAPE.
                activity.requestedOrientation = if (activity.isLandscape) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                activity.isLandscape = !activity.isLandscape
            }
        }
    }
}
