/*
 * Routes a single click to one of many screen-specific actions: the constructor's integer picks a
 * branch in onClick, and the stored target is cast to the type that branch expects. Branches
 * validate and submit forms, restart the host activity, start video players or a file picker, swap
 * fragments, call view-model network methods, or close dialogs. No state survives between clicks,
 * and each click reads only the target's current fields. A target whose runtime type does not
 * match the chosen branch raises ClassCastException at the cast, so callers must pair each id with
 * the right object.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.app.sankalpclasses.R
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.ProductDataItem
import com.tornevo.core.utils.CustomIncomingMessageViewHolder

import `in`.aabhasjindal.otptextview.OtpTextView

import app.helpers.StringUtils
import app.databinding.PaymentsBinding
import common.DialogFragmentHolder
import app.utils.AppUtils
import app.util.DialogHolder
import details.DetailsFragment
import common.FormValidator

/**
 * Shared click listener; [caseId] selects which action runs on [target].
 */
class ClickDispatcher2(
    val target: Any,
    val caseId: Int
): View.OnClickListener{
    /**
     * All work happens on the main thread inside this callback, and the view that was clicked is
     * never read; only caseId and target decide the outcome.
     */
    override fun onClick(v: View) {
        // Any id not listed, including negative ones, falls to the else branch, so an unknown id
        // still casts target to DetailsFragment.
        when(caseId){
            0 -> {
                val fragment = target as MyCourseFragment
                throw NullPointerException()
            }
            1 -> {
                val fragment = target as HomeFragment3
                val sharedPref = fragment.settingViewModel
                // Flips between "en" and "hi"; a stored language that is neither value is left as
                // is, but the activity is still restarted below.
                if ("en" == sharedPref.language) {
                    fragment.settingViewModel.language = "hi"
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "en"
                }
                // The intent is read before finish so that the restart reuses the same extras and
                // component that launched the current activity, which then rebuilds its screens
                // under the new language.
                val intent: Intent = (fragment.hostActivity as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            2 -> {
                val fragment = target as OfflineTestFormFragment
                val binding = fragment.binding
                // The flag becomes true only on the last line of the run block, so any early
                // return@run leaves it false and skips the submit below.
                var formValid = false
                // Checks run in a fixed order and stop at the first failure, so the user sees one
                // toast naming the earliest bad field. Example: an empty name and a bad email show
                // only "Invalid Name".
                run {
                    val valid =
                        FormValidator.isFilled((binding.name as EditText).text.toString().trim().toString())
                    if (!valid) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validMobile =
                        FormValidator.isValidPhone((binding.mobile as EditText).text.toString().trim().toString())
                    if (!validMobile) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    // A confirm number with an invalid format shows the same "doesn't match"
                    // message as a valid number that differs from the first one.
                    val validConfirmMobile =
                        FormValidator.isValidPhone((binding.confirmMobile as EditText).text.toString().trim()
                            .toString())
                    if (!validConfirmMobile) {
                        Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    // Both sides are trimmed before comparing, so "98765 " and "98765" count as
                    // equal.
                    val mobileEqual =
                        (binding.mobile as EditText).text.toString().trim().toString() == (binding.confirmMobile as EditText).text.toString().trim().toString()
                    if (!mobileEqual) {
                        Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validEmail =
                        FormValidator.isValidEmail((binding.email as EditText).text.toString().trim().toString())
                    if (!validEmail) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validCareOf =
                        FormValidator.isFilled((binding.careOf as EditText).text.toString().trim().toString())
                    if (!validCareOf) {
                        Toast.makeText(fragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validDob =
                        FormValidator.isFilled((binding.dateOfBirth as EditText).text.toString().trim()
                            .toString())
                    if (!validDob) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validExam = FormValidator.isFilled(fragment.formModel.selectedExam)
                    if (!validExam) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validLanguage1 = FormValidator.isFilled(fragment.formModel.language1)
                    if (!validLanguage1) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validLanguage2 = FormValidator.isFilled(fragment.formModel.language2)
                    if (!validLanguage2) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validCity = FormValidator.isFilled(fragment.formModel.examCenterCity)
                    if (!validCity) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validAddress =
                        FormValidator.isFilled((binding.address as EditText).text.toString().trim().toString())
                    if (!validAddress) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    val validDistrict = FormValidator.isFilled(fragment.formModel.district)
                    if (!validDistrict) {
                        Toast.makeText(fragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    // Tehsil and enrolled values are required only while their layouts are
                    // visible; a hidden or gone layout skips the check, whatever the model holds.
                    if (binding.tehsilLayout.visibility == View.VISIBLE) {
                        val validTehsil = FormValidator.isFilled(fragment.formModel.tehsil)
                        if (!validTehsil) {
                            Toast.makeText(fragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show()
                            return@run
                        }
                    }
                    if (binding.enrolledLayout.visibility == View.VISIBLE) {
                        val validEnrolled = FormValidator.isFilled(fragment.formModel.enrolled)
                        if (!validEnrolled) {
                            Toast.makeText(fragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show()
                            return@run
                        }
                    }
                    val validOption = FormValidator.isFilled(fragment.formModel.selectedOption)
                    if (!validOption) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show()
                        return@run
                    }
                    // Typed fields are copied into formModel only after every check passes;
                    // selections such as exam, district and languages are already in the model and
                    // are not copied here.
                    fragment.formModel.setFullName((binding.name as EditText).text.toString().trim().toString())
                    fragment.formModel.setMobile((binding.mobile as EditText).text.toString().trim().toString())
                    fragment.formModel.setEmail((binding.email as EditText).text.toString().trim().toString())
                    fragment.formModel.setCareOf((binding.careOf as EditText).text.toString().trim().toString())
                    fragment.formModel.setAddress((binding.address as EditText).text.toString().trim().toString())
                    formValid = true
                }
                // postOfflineTestData receives the fragment as its second argument.
                if (formValid) {
                    fragment.viewModel.postOfflineTestData(fragment.formModel, fragment)
                }
            }
            3 -> {
                val fragment = target as ProductDetailFragment
                // The order carries the buyer's chosen colors, sizes, price and status, plus the
                // product's id and installment amount. The unchanged product is sent alongside it
                // so the checkout screen has both.
                val order = ProductDataItem()
                val fragment1: Fragment = StoreCheckoutFragment()
                val bundle = Bundle()
                order.colors = fragment.colors
                order.sizes = fragment.sizes
                order.price = fragment.price
                order.installmentAmount = fragment.product.installmentAmount
                order.id = fragment.product.id
                order.status = fragment.status
                // Both objects go into the bundle as Serializable, so ProductDataItem and the
                // product type must implement Serializable or putting them in the arguments fails.
                bundle.putSerializable("order", order)
                bundle.putSerializable("originalProduct", fragment.product)
                fragment1.arguments = bundle
                // The !! throws if the fragment is no longer attached to an activity when the
                // click arrives.
                val fragmentManager = fragment.activity!!.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.frame, fragment1, null)
                // commitAllowingStateLoss commits even after the activity has saved its state; in
                // that case the replacement may be lost if the activity is later recreated.
                fragmentTransaction.commitAllowingStateLoss()
            }
            4 -> {
                val fragment = target as OtpVerifyFragment
                // getOTP is read twice, once for the empty check and once for the request, so both
                // reads see whatever the view holds at that moment.
                if (!AppUtils.isEmpty((fragment.binding.otpView as OtpTextView).getOTP())) {
                    // The stored mobile number gets a country code prefix before verification, and
                    // the fragment is passed as the third argument.
                    fragment.viewModel.verifyOTPV2(
                        StringUtils.withCountryCode(fragment.loginModel.mobile),
                        (fragment.binding.otpView as OtpTextView).getOTP(),
                        fragment,
                    )
                } else {
                    (fragment.binding.otpView as OtpTextView).showError()
                    Toast.makeText(fragment.context, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val fragment = target as FolderCourseFragment
                val paymentsBinding = fragment.paymentsBinding
                paymentsBinding.paymentLayout.visibility = View.VISIBLE
            }
            6 -> {
                val fragment = target as TestSolutionFragment
                val model = fragment.solution
                // A missing solution or an empty video value does nothing, with no message to the
                // user.
                if (model != null && !AppUtils.isEmpty(model.solutionVideo)) {
                    // YouTube links open the YouTube player with only the extracted video id; any
                    // other URL goes to the ExoPlayer activity wrapped in a CustomExoPlayerBundle.
                    // Both pass an empty title.
                    if (AppUtils.isYoutubeUrl(model.solutionVideo)) {
                        val intent = Intent(fragment.hostActivity, YoutubePlayer2Activity::class.java)
                        intent.putExtra("videoId", AppUtils.extractVideoId(model.solutionVideo))
                        intent.putExtra("title", "")
                        fragment.startActivity(intent)
                    } else {
                        val intent = Intent(fragment.hostActivity, CustomExoPlayerActivity::class.java)
                        intent.putExtra("model", CustomExoPlayerBundle(model.solutionVideo, ""))
                        fragment.startActivity(intent)
                    }
                }
            }
            7 -> {
                val holder = target as TestResultHolder
                val activity = holder.resultActivity
                activity.initViews()
                // The attempt is removed by the selected test title's id before the refetch, so
                // the order of these two calls matters.
                activity.testResultViewModel.removeTestAttempt(activity.testViewModel.selectedTestTitle.id)
                // The refetch uses testResultActivity and true as its arguments.
                activity.testResultViewModel.fetchTestAttemptWithUrl(activity.testResultActivity, true)
            }
            8 -> {
                val fragment = target as AnswerScriptFragment
                val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                pickIntent.type = "application/pdf"
                pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // The chooser lists only apps that can open PDF files. The picked file comes back
                // to this fragment's onActivityResult with request code 100, so that handler must
                // check for the same number.
                fragment.startActivityForResult(
                    Intent.createChooser(
                        pickIntent,
                        "Select Answer Script"
                    ), 100
                )
            }
            9 -> {
                val fragment = target as TestTermsFragment
                (fragment.hostActivity as TestActivity).startTest()
            }
            10 -> {
                val fragment = target as VideoCourseDetailFragment
                // The !! throws if the payments dialog was never created or has been cleared, so
                // this branch assumes the dialog is on screen when its button is clicked.
                val paymentsDialog = fragment.paymentsDialog!!
                paymentsDialog.dismiss()
                // The dialog is closed first, then the payment call gets the course and the chosen
                // study material option, with zero for both numeric arguments.
                fragment.courseViewModel.callPaymentApi(fragment.videoCourseDetailFragment, fragment.course, 0, fragment.studyMaterialOption, 0)
            }
            11 -> {
                val binding = target as PaymentsBinding
                binding.paymentLayout.visibility = View.VISIBLE
            }
            12 -> {
                val holder = target as CustomIncomingMessageViewHolder
                // callOnClick runs the item view's own click listener, so tapping this inner view
                // behaves like tapping the whole message row; if the row has no listener, nothing
                // happens.
                holder.itemView.callOnClick()
            }
            13 -> {
                val holder: Dialog = target as DialogHolder
                holder.dismiss()
            }
            14 -> {
                val fragment = target as DialogFragmentHolder
                fragment.cancel()
            }
            else -> {
                // Rebuilds the details screen in order: views are set up first, then listeners are
                // attached to them, then the UI refreshes with both flags false.
                val fragment = target as DetailsFragment
                fragment.initViews()
                fragment.setupListeners()
                fragment.refreshUi(false, false)
            }
        }
    }

}
