/*
 * Routes a view click to the right screen's click behaviour. Each instance holds a target object
 * and an integer action, and onClick switches on the action. Each branch casts the target to the
 * screen type that action expects, then reads and changes that screen's fields, views and view
 * models: it toggles layouts, validates forms, posts requests, checks storage permissions,
 * switches the player's full-screen mode or opens another activity. The dispatcher stores nothing
 * besides the two constructor values. If the target's type does not match the action, the cast
 * throws ClassCastException. Any action outside 0 to 28 falls to the last branch, which treats the
 * target as a SignUpActivity.
 */
package com.amplifyframework.devmenu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.app.sankalpclasses.R
import com.tornevo.core.activity.AadharActivity
import com.tornevo.core.activity.AlarmSetActivity
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.ChangePasswordActivity
import com.tornevo.core.activity.CourseDetailActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CourseLiveDoubtsActivity
import com.tornevo.core.activity.DownloadsActivity
import com.tornevo.core.activity.EPSpecialWatchActivity
import com.tornevo.core.activity.EligibilityCalculatorActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExoActivity
import com.tornevo.core.activity.FolderCourseChatRoomsActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.ForgotPasswordActivity
import com.tornevo.core.activity.InstantDoubtsAnswerActivity
import com.tornevo.core.activity.InstructorSearchActivity
import com.tornevo.core.activity.MyHelpActivity
import com.tornevo.core.activity.MyPurchaseActivity
import com.tornevo.core.activity.NewOTPSignUpActivity
import com.tornevo.core.activity.NewPDFViewerActivity
import com.tornevo.core.activity.NewSignUpActivity
import com.tornevo.core.activity.OTPSignInActivity
import com.tornevo.core.activity.OnBoardingActivity
import com.tornevo.core.activity.OpeningActivity
import com.tornevo.core.activity.PreferenceCategoryActivity
import com.tornevo.core.activity.ReferralActivity
import com.tornevo.core.activity.SearchActivity
import com.tornevo.core.activity.SignInActivity
import com.tornevo.core.activity.SignUpActivity
import com.tornevo.core.model.AskCourseLiveDoubtModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.NewDownloadModel
import com.tornevo.core.model.NewSignUpPostModel
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.paytm.pgsdk.AppSettings

import app.listeners.CustomAppCompatActivity
import app.ui.HelpFragment
import app.helpers.StringUtils
import app.navigation.FragmentNavigator
import app.network.NetworkUtils
import app.utils.AppUtils
import common.FormValidator
import com.google.gson.Gson
import helpers.ViewUtils
import logging.Logger
/**
 * Click listener that runs one of several screens' click handlers, chosen by [action], on [target].
 */
class ScreenClickDispatcher(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    /**
     * The view argument may be null. Only actions 0 and 11 read it: 0 anchors the context menu to
     * it, and 11 takes its window token. Every other branch ignores which view was clicked and
     * uses only the target's own views.
     */
    override fun onClick(view: View?) {
        // Actions 0 to 28 each map to one screen. Any other value, negative or larger, reaches the
        // else branch and opens the dialer.
        when (action) {
            // Opens the hosting activity's context menu for the clicked view. The fragment must
            // still be attached, because requireActivity throws otherwise.
            0 -> (target as DevMenuLogsFragment).requireActivity().openContextMenu(view)
            // Swaps the two layouts: relativeLayout is hidden and linearLayout is shown.
            1 -> { val s = target as AadharActivity; s.binding.relativeLayout.setVisibility(View.GONE); s.binding.linearLayout.setVisibility(View.VISIBLE) }
            2 -> AlarmSetActivity.onSetAlarmClick(target as AlarmSetActivity)
            // Dismisses the payment dialog before starting the payment. The item must be a
            // CourseModel. Its price string has the "EMI - " prefix stripped, so "EMI - 4999"
            // becomes "4999", which then goes through getTransactionPrice and is converted to a
            // Long. The text typed in paymentBinding.inputField is passed as the last argument.
            3 -> { val s = target as CartActivity; val alertDialog = s.paymentDialog; alertDialog.dismiss(); val bharatXViewModel = s.bharatXViewModel; val paymentViewModel = s.paymentViewModel; val paymentModel = s.orderModel; bharatXViewModel.initiatePayment(s, paymentViewModel.getTransactionPrice((paymentModel.getItem() as CourseModel).getPrice().replace("EMI - ", "")).toLong(), paymentModel.getItemType(), paymentModel.getItemId(), s.paymentBinding.inputField.getText().toString()) }
            4 -> { val s = target as CategorizedCourseActivity; s.onBackPressed() }
            5 -> { val s = target as ChangePasswordActivity; s.onBackPressed() }
            // Only reveals the payment layout. What happens next depends on the views inside it.
            6 -> (target as CourseDetailActivity).paymentsBinding.paymentLayout.setVisibility(View.VISIBLE)
            // Starts the billing purchase first, then closes the bottom sheet that held the
            // button.
            7 -> { val s = target as CourseInstallmentActivity; s.playBillingHelper.startPurchase(); s.bottomSheetDialog.dismiss() }
            // Needs courseId, doubtText and liveId all non-empty, otherwise a toast is shown and
            // nothing is sent. With postDirectly set, the doubt goes straight to
            // viewModel.postLiveDoubt. Otherwise the FirebaseLiveDoubtModel is written through
            // firebaseViewModel.setLiveDoubts first, and the returned node is kept in
            // firebaseNode. The post to the view model happens only when that node is non-null, so
            // a null node sends nothing and shows nothing.
            8 -> { val s = target as CourseLiveDoubtsActivity; if (AppUtils.isEmpty(s.courseId) || AppUtils.isEmpty(s.doubtText) || AppUtils.isEmpty(s.liveId)) { Toast.makeText(s, "Incomplete Data", Toast.LENGTH_SHORT).show(); return }; val liveDoubtModel = FirebaseLiveDoubtModel(s.courseId, s.doubtText, s.liveId, s.loginManager.getUserId(), s.loginManager.getName(), "", 1L); if (s.postDirectly) { val askModel = AskCourseLiveDoubtModel(s.imageBase64, s.courseId, s.doubtText, s.liveId, s.loginManager.getUserId(), "https://coachingapi.example/", "Bright Tutors Academy", s.loginManager.getName()); val x = s.viewModel; x.postLiveDoubt(s, askModel) } else { val i = s.firebaseViewModel.setLiveDoubts(liveDoubtModel); s.firebaseNode = i; if (i != null) { Logger.debug("Firebase Node - %s", i); val askModel = AskCourseLiveDoubtModel(s.imageBase64, s.courseId, s.doubtText, s.liveId, s.loginManager.getUserId(), "https://coachingapi.example/", "Bright Tutors Academy", s.loginManager.getName()); val x = s.viewModel; x.postLiveDoubt(s, askModel) } } }
            // Reads the saved discount request as JSON from shared preferences. When the key is
            // absent, getString returns null and Gson.fromJson gives null, so nothing happens. An
            // itemType of exactly "10" is passed as true, and any other value as false.
            9 -> { val s = target as CustomAppCompatActivity; val t = Gson().fromJson(s.sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel::class.java); if (t != null) s.handleDiscountRequest(t.itemId, t.itemType == "10") }
            // Acts only when either storage permission is not granted, where 0 is the granted
            // result. If the system says a rationale should be shown, only a toast appears.
            // Otherwise both permissions are requested with storagePermissionCode, and the answer
            // comes back to the activity's permission-result callback.
            10 -> { val s = target as EPSpecialWatchActivity; if (ContextCompat.checkSelfPermission(s, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(s, "android.permission.READ_EXTERNAL_STORAGE") != 0) { if (ActivityCompat.shouldShowRequestPermissionRationale(s, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(s, "android.permission.READ_EXTERNAL_STORAGE")) Toast.makeText(s, s.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show() else ActivityCompat.requestPermissions(s, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), s.storagePermissionCode) } }
            // An empty date of birth stops with a toast. Otherwise the date is stored on
            // eligibilityModel, and the keyboard is hidden using the clicked view's window token;
            // this is skipped when view is null. The details, date and button sections are then
            // hidden and only the result layout is shown.
            11 -> { val s = target as EligibilityCalculatorActivity; if (s.dobText.getText().toString() == "") { Toast.makeText(s, "Please select dob", Toast.LENGTH_SHORT).show() } else { s.eligibilityModel.setDob(s.dobText.getText().toString()); if (view != null) { (s.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0) }; s.detailsLayout.setVisibility(View.GONE); s.dobLayout.setVisibility(View.GONE); s.calculateButton.setVisibility(View.GONE); s.resultLayout.setVisibility(View.VISIBLE) } }
            // Same order as action 7: start the purchase, then dismiss the bottom sheet.
            12 -> { val s = target as ExampurStyleCourseActivity; s.playBillingHelper.startPurchase(); s.bottomSheetDialog.dismiss() }
            // isFullScreen decides the direction and is flipped only at the end of each path, so
            // the next tap reverses it. Leaving full screen restores the portrait dimension
            // height, the action bar and resize mode 0. Entering full screen sets both sizes to
            // -1, and tablets get resize mode 1 instead of AppUtils.getResizeMode(). The layout
            // params are cast to RelativeLayout.LayoutParams, so the player must sit in a
            // RelativeLayout.
            13 -> { val s = target as ExoActivity; if (s.isFullScreen) { s.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(s, com.app.sankalpclasses.R.drawable.exo_controls_fullscreen_enter)); s.getWindow().getDecorView().setSystemUiVisibility(0); s.getSupportActionBar()?.show(); s.setRequestedOrientation(1); (s.binding.playerView as PlayerView).setResizeMode(0); val t = (s.binding.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams; t.width = -1; t.height = s.getResources().getDimensionPixelSize(com.app.sankalpclasses.R.dimen.potrairtsize2); (s.binding.playerView as PlayerView).setLayoutParams(t); s.isFullScreen = false } else { s.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(s, com.app.sankalpclasses.R.drawable.exo_icon_fullscreen_exit)); s.getWindow().getDecorView().setSystemUiVisibility(4102); s.getSupportActionBar()?.hide(); s.setRequestedOrientation(6); if (!AppUtils.isTablet(s)) (s.binding.playerView as PlayerView).setResizeMode(AppUtils.getResizeMode()) else (s.binding.playerView as PlayerView).setResizeMode(1); val t = (s.binding.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams; t.width = -1; t.height = -1; (s.binding.playerView as PlayerView).setLayoutParams(t); s.isFullScreen = true } }
            // Opens the chat rooms screen with "isFolder" set to true. The current screen stays on
            // the back stack.
            14 -> { val s = target as FolderCourseTabContentsActivity; val t = Intent(s, FolderCourseChatRoomsActivity::class.java); t.putExtra("isFolder", true); s.startActivity(t) }
            15 -> { val s = target as FolderLevelCoursesActivity; s.paymentsBinding.paymentLayout.setVisibility(View.VISIBLE) }
            // An empty email-or-phone field stops with a toast. Otherwise any earlier error text
            // is hidden and a progress dialog is shown before verifyEmailForOtp is called. The
            // activity is passed to that call as the second argument.
            16 -> { val s = target as ForgotPasswordActivity; if (ViewUtils.isEmpty(s.binding.emailOrPhoneInput as EditText)) { Toast.makeText(s, s.getResources().getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show(); return }; s.binding.errorText.setVisibility(View.GONE); val r = StringUtils.textOf(s.binding.emailOrPhoneInput as EditText); s.showProgressDialog(s.getResources().getString(R.string.sending_otp)); s.authenticationViewModel.verifyEmailForOtp(r, s) }
            // Same toggle as action 13, with two differences: the layout params are cast to
            // LinearLayout.LayoutParams, and full screen always uses AppUtils.getResizeMode() with
            // no tablet case.
            17 -> { val s = target as InstantDoubtsAnswerActivity; if (s.isFullScreen) { s.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(s, com.app.sankalpclasses.R.drawable.exo_controls_fullscreen_enter)); s.getWindow().getDecorView().setSystemUiVisibility(0); s.getSupportActionBar()?.show(); s.setRequestedOrientation(1); (s.binding.playerView as PlayerView).setResizeMode(0); val t = (s.binding.playerView as PlayerView).getLayoutParams() as LinearLayout.LayoutParams; t.width = -1; t.height = s.getResources().getDimensionPixelSize(com.app.sankalpclasses.R.dimen.potrairtsize2); (s.binding.playerView as PlayerView).setLayoutParams(t); s.isFullScreen = false } else { s.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(s, com.app.sankalpclasses.R.drawable.exo_icon_fullscreen_exit)); s.getWindow().getDecorView().setSystemUiVisibility(4102); s.getSupportActionBar()?.hide(); s.setRequestedOrientation(6); (s.binding.playerView as PlayerView).setResizeMode(AppUtils.getResizeMode()); val t = (s.binding.playerView as PlayerView).getLayoutParams() as LinearLayout.LayoutParams; t.width = -1; t.height = -1; (s.binding.playerView as PlayerView).setLayoutParams(t); s.isFullScreen = true } }
            // Clears the text in the footer field, then shows the secondary view in place of the
            // body.
            18 -> { val s = target as InstructorSearchActivity; (s.binding.footer as EditText).setText(""); s.binding.secondary.setVisibility(View.VISIBLE); s.binding.body.setVisibility(View.GONE) }
            // Hides the help button, the title and the list, then shows the container and adds a
            // HelpFragment to it under the tag "HelpFragment".
            19 -> { val s = target as MyHelpActivity; s.binding.helpFab.setVisibility(View.GONE); s.binding.titleText.setVisibility(View.GONE); s.binding.recyclerView.setVisibility(View.GONE); s.binding.fragmentContainer.setVisibility(View.VISIBLE); FragmentNavigator.addFragment(s, R.id.fragmentContainer, HelpFragment(), "HelpFragment") }
            20 -> (target as MyPurchaseActivity).paymentsBinding.paymentLayout.setVisibility(View.VISIBLE)
            // Checks run in this order, and the first failure shows a snackbar and stops: online,
            // non-empty name, district when AppSettings.Q() is true, then a state other than position 0
            // when AppSettings.v2() is true. The submit button is disabled before the request so a second
            // tap cannot send it twice. Email is sent only when non-empty. State is sent as ""
            // when AppSettings.v2() is false.
            21 -> { val s = target as NewOTPSignUpActivity; val binding = s.binding; if (!NetworkUtils.isNetworkAvailable(s)) { Snackbar.make(binding.rootLayout, s.getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show(); return }; val fullname = (binding.nameInput as EditText).getText().toString().trim(); if (AppUtils.isEmpty(fullname)) { Snackbar.make(binding.rootLayout, s.getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show(); return }; val info1 = (binding.info1Input as EditText).getText().toString().trim(); val info2 = (binding.info2Input as EditText).getText().toString().trim(); val z = if (AppSettings.Q()) { !AppUtils.isEmpty((binding.districtInput as EditText).getText().toString().trim()) } else true; if (z) { if ((binding.stateSpinner as Spinner).getSelectedItemPosition() == 0 && AppSettings.v2()) { Snackbar.make(binding.rootLayout, s.getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show(); return }; binding.progressBar.setVisibility(View.VISIBLE); binding.submitButton.setEnabled(false); binding.submitButton.setClickable(false); val p1 = HashMap<String, String>(); p1.put("userid", s.loginManager.getUserId()); p1.put("name", (binding.nameInput as EditText).getText().toString().trim()); p1.put("phone", (binding.phoneInput as EditText).getText().toString().trim()); if (!AppUtils.isEmpty((binding.emailInput as EditText).getText().toString().trim())) p1.put("email", (binding.emailInput as EditText).getText().toString().trim()); p1.put("password", (binding.passwordInput as TextInputEditText).getText().toString().trim()); val state = if (AppSettings.v2()) (binding.stateSpinner as Spinner).getSelectedItem().toString() else ""; p1.put("state", state); p1.put("info_1", (binding.info1Input as EditText).getText().toString().trim()); p1.put("info_2", (binding.info2Input as EditText).getText().toString().trim()); if (AppSettings.Q()) p1.put("district", (binding.districtInput as EditText).getText().toString().trim()); s.authenticationViewModel.updateProfileThroughOTP(p1, s) } else Snackbar.make(binding.rootLayout, s.getResources().getString(R.string.enter_district), Snackbar.LENGTH_LONG).show() }
            // The download button is hidden and showDownloadButton cleared before anything else.
            // On API 33 and above no storage check is made. Below that, READ_EXTERNAL_STORAGE must
            // be granted, or a rationale toast or a permission request follows. The download
            // model's type is "pdf-1" when the selected course has getFolderWiseCourse() equal to
            // "1", otherwise "pdf". If reading the selected course throws, the model falls back to
            // type "pdf", a timestamp built from null and an empty course id. The screen finishes
            // before the downloads screen opens on tab 1.
            22 -> { val s = target as NewPDFViewerActivity; s.showDownloadButton = false; val url = s.url; val title = s.pdfTitle; s.binding.downloadButton.setVisibility(View.GONE); if (Build.VERSION.SDK_INT >= 33) { val pdfDownloadModel = try { val courseViewModel = s.courseViewModel; val courseModel = courseViewModel.getSelectedCourseModel(); NewDownloadModel("0", title, "", url, AppUtils.getDownloadPath(s.loginManager.getUserKey(), s), if (courseModel.getFolderWiseCourse() == "1") "pdf-1" else "pdf", "0", s.saveFlag, AppUtils.getDeviceIndependentTimestamp(courseModel), courseModel.getId(), "-1") } catch (e: Exception) { NewDownloadModel("0", title, "", url, AppUtils.getDownloadPath(s.loginManager.getUserKey(), s), "pdf", "0", s.saveFlag, AppUtils.getDeviceIndependentTimestamp(null), "", "-1") }; s.newDownloadViewModel.setLatestPdfDownloadModel(pdfDownloadModel); val t = Intent(s, DownloadsActivity::class.java); t.putExtra("tab", 1); s.finish(); s.startActivity(t) } else if (ContextCompat.checkSelfPermission(s, "android.permission.READ_EXTERNAL_STORAGE") == 0) { val pdfDownloadModel = try { val courseViewModel = s.courseViewModel; val courseModel = courseViewModel.getSelectedCourseModel(); NewDownloadModel("0", title, "", url, AppUtils.getDownloadPath(s.loginManager.getUserKey(), s), if (courseModel.getFolderWiseCourse() == "1") "pdf-1" else "pdf", "0", s.saveFlag, AppUtils.getDeviceIndependentTimestamp(courseModel), courseModel.getId(), "-1") } catch (e: Exception) { NewDownloadModel("0", title, "", url, AppUtils.getDownloadPath(s.loginManager.getUserKey(), s), "pdf", "0", s.saveFlag, AppUtils.getDeviceIndependentTimestamp(null), "", "-1") }; s.newDownloadViewModel.setLatestPdfDownloadModel(pdfDownloadModel); val t = Intent(s, DownloadsActivity::class.java); t.putExtra("tab", 1); s.finish(); s.startActivity(t) } else { if (ActivityCompat.shouldShowRequestPermissionRationale(s, "android.permission.READ_EXTERNAL_STORAGE")) Toast.makeText(s, s.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show() else ActivityCompat.requestPermissions(s, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), s.storagePermissionCode) } }
            // The terms checkbox is checked first. The when block then tests the fields in order,
            // and the first failure shows its message and yields false. Only when every field
            // passes are first and last name joined with one space, so "first" and "last" give
            // "first last", and postModel is set. The sign-up button is disabled before the
            // request so a second tap cannot send it twice.
            23 -> { val s = target as NewSignUpActivity; val d = s.binding; if (d.termsCheckBox.isChecked) { val fname = d.firstNameInput.getText().toString().trim(); val lname = d.lastNameInput.getText().toString().trim(); val number = d.phoneInput.getText().toString().trim(); val email = d.emailInput.getText().toString().trim(); val password = d.passwordInput.getText().toString().trim(); val gender = d.genderSpinner.getSelectedItem().toString(); val dob = d.dobInput.getText().toString().trim(); val weight = d.weightInput.getText().toString().trim(); val height = d.heightInput.getText().toString().trim(); val isValid = when { !FormValidator.isFilled(fname) -> { s.showError("First Name is required"); false }; !FormValidator.isFilled(lname) -> { s.showError("Last Name is required"); false }; !FormValidator.isValidPhone(number) -> { s.showError("Invalid Phone Number"); false }; !FormValidator.isValidEmail(email) -> { s.showError("Invalid Email"); false }; !FormValidator.isFilled(password) -> { s.showError("Invalid Password"); false }; !FormValidator.isFilled(gender) -> { s.showError("Gender is required"); false }; !FormValidator.isFilled(dob) -> { s.showError("Date of birth is required"); false }; !FormValidator.isFilled(weight) -> { s.showError("Weight is required"); false }; !FormValidator.isFilled(height) -> { s.showError("Height is required"); false }; else -> { val name = "$fname $lname"; s.postModel = NewSignUpPostModel(email, password, number, name, "", "", "", gender, height, weight, dob); true } }; if (isValid) { d.progressBar.setVisibility(View.VISIBLE); d.signUpButton.setEnabled(false); d.signUpButton.setClickable(false); val x = s.viewModel; x.signUpWithExtraFields(s, s, s.postModel) } } else s.showError("Agree the Terms and Conditions to proceed.") }
            // Opens the password sign-in screen with "otp" set to true and keeps this screen
            // underneath.
            24 -> { val s = target as OTPSignInActivity; val t = Intent(s, SignInActivity::class.java); t.putExtra("otp", true); s.startActivity(t) }
            // nextPageIndex() is evaluated twice. Values up to 2 move the pager to that page. A
            // value above 2, such as 3 after the last page, opens the opening screen and finishes
            // onboarding so Back does not return to it.
            25 -> { val s = target as OnBoardingActivity; if (s.nextPageIndex() > 2) { s.startActivity(Intent(s, OpeningActivity::class.java)); s.finish() } else (s.binding.viewPager as ViewPager).setCurrentItem(s.nextPageIndex()) }
            26 -> target as PreferenceCategoryActivity
            // Sends shareMessage as plain text through an implicit ACTION_SEND intent, with no
            // chooser wrapped around it.
            27 -> { val s = target as ReferralActivity; val shareIntent = Intent(); shareIntent.setAction(Intent.ACTION_SEND); shareIntent.putExtra(Intent.EXTRA_TEXT, s.shareMessage); shareIntent.setType("text/plain"); s.startActivity(shareIntent) }
            // Closes the search screen and returns to whatever started it.
            28 -> { val s = target as SearchActivity; s.finish() }
            else -> { val s = target as SignUpActivity; val dialIntent = Intent(Intent.ACTION_DIAL); dialIntent.setData(Uri.parse("tel:5550100123")); s.startActivity(dialIntent) }
        }
    }
}
