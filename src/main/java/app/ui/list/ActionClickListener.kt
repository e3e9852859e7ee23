/*
 * Handles clicks for several unrelated screens through one listener, picking the action by mode
 * and casting the four untyped arguments to the types that action reads. Mode 0 opens a study PDF
 * or refreshes the price display and starts a payment. Mode 1 submits a question report from a
 * solution screen. Mode 2 validates a phone number and enqueues a payment-link request, and any
 * other mode closes a bottom sheet and hands a test-series purchase to a listener. Callers must
 * pass arguments in the order and types their mode reads, since a mismatch fails with a cast
 * exception only when the view is clicked.
 */
package app.ui.list

import android.app.Dialog
import android.content.Intent
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.app.sankalpclasses.R
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.InterestedPaymentModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.StudyModel
import com.tornevo.core.viewmodel.PaymentViewModel
import app.api.SessionApiClient
import app.databinding.OptionItemBinding
import app.databinding.PdfItemBinding
import app.notifications.PaymentHelper
import app.ui.TestSolutionFragment
import app.listener.TestSeriesListener2
import app.utils.AppUtils
import app.network.NetworkUtils
import java.util.regex.Pattern

// Shared click handler; mode selects which action the four arguments belong to.
class ActionClickListener(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val mode: Int) : View.OnClickListener{


    override fun onClick(v: View?) {

        when(mode){
            0 -> {
                val model = first as StudyModel
                val binding = second as PdfItemBinding
                val holder = third as StudyMaterialAdapter.StudyViewHolder
                val adapter = fourth as StudyMaterialAdapter

                // A null free status skips all pricing logic and opens the PDF directly, the same
                // as the free-or-purchased case below.
                if (model.freeStatus != null) {
                    // Either flag equal to 1 grants access; both are parsed with toInt, so a
                    // non-numeric value throws NumberFormatException on click.
                    if (model.freeStatus.toInt() == 1 || model.purchasedStatus.toInt() == 1) {
                        val intent =
                            Intent(binding.root.context, PdfViewerActivity::class.java)
                        // The viewer receives the title, link and save flag under these extra
                        // keys, and the null-status branch sends the same three.
                        intent.putExtra("title", model.title)
                        intent.putExtra("url", model.pdfLink)
                        intent.putExtra("save_flag", model.saveFlag)
                        binding.root.context.startActivity(intent)
                    } else {
                        // The struck-through MRP is shown only when both values are non-empty and
                        // positive and MRP exceeds price. For example, MRP "500" with price "400"
                        // passes, while price "0" or an MRP equal to the price leaves the MRP view
                        // untouched.
                        if (!AppUtils.isEmpty(model.mrp) && !AppUtils.isEmpty(model.price) && model.mrp
                                .toInt() > model.price.toInt() && model.mrp.toInt() > 0 && model.price.toInt() > 0
                        ) {
                            holder.binding.mrpText.visibility = View.VISIBLE
                            val ss1 = StrikethroughSpan()
                            holder.binding.mrpText.setText(
                                "%s %s"
                                    .format(adapter.activity!!.resources.getString(R.string.rs), model.mrp),
                                TextView.BufferType.SPANNABLE
                            )
                            val spannable: Spannable = holder.binding.mrpText.text as Spannable
                            // The span starts at index 0, so the currency label is struck through
                            // together with the amount.
                            spannable.setSpan(
                                ss1, 0, holder.binding.mrpText.text.toString().length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        binding.priceText.text = AppUtils.formatPrice(model.price)
                        if (model.freeStatus.toInt() != 1) {
                            // The adapter's activity is dereferenced with !!, so it must be set
                            // before a paid item is tapped. The payment carries the item id, the
                            // study-material purchase type key, the title and the price.
                            adapter.activity!!.startPayment(
                                model.id.toInt(),
                                PurchaseType.StudyMaterial.key,
                                model.title,
                                model.price,
                                adapter.activity,
                                0,
                                0,
                                null
                            )
                        }
                    }
                } else {
                    val intent = Intent(binding.root.context, PdfViewerActivity::class.java)
                    intent.putExtra("title", model.title)
                    intent.putExtra("url", model.pdfLink)
                    intent.putExtra("save_flag", model.saveFlag)
                    binding.root.context.startActivity(intent)
                }
            }

            1 -> {
                val fragment = first as TestSolutionFragment
                val selectedOption = second as Array<Boolean>
                val et_commentSubmit = third as EditText
                val dialog = fourth as Dialog


                // Only the first entry of the selection array gates submission; the report carries
                // the solution id, the fragment's text and the typed comment.
                if (selectedOption[0]) {
                    fragment.viewModel.reportQuestion(fragment.solution.id,fragment.text ,et_commentSubmit.text.toString())
                    // The confirmation toast and the dismissal follow straight after the call,
                    // without waiting for any outcome from the view model.
                    Toast.makeText(fragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG ).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), "Select an issue", Toast.LENGTH_LONG ).show()
                }
            }

            2 -> {
                val binding = first as OptionItemBinding
                val model = second as InterestedPaymentModel
                val paymentHelper = third as PaymentHelper
                val dialog = fourth as Dialog

                val phoneNumber = binding.phoneInput.text.toString()

                // The pattern accepts ten digits starting with 6 to 9, optionally preceded by 0,
                // or by 91 with an optional +, 0 or 00 and an optional hyphen. For example,
                // "9876543210" and "+91-9876543210" match, while "5876543210" does not.
                if(!AppUtils.isEmpty(phoneNumber) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$")
                    .matcher(phoneNumber).matches()
                ) {
                    // The model is filled from the session, the entered number, a string resource
                    // and the stored discount before the request reads every field back from it.
                    model.baseUrl = "https://api.coaching.example/"
                    model.userId = paymentHelper.userSession.userId
                    model.submittedPhoneNo = phoneNumber
                    model.rzpKey = AppUtils.getString(R.string.razorpay_api)
                    // When AppUtils.isEmpty reports the credits empty, an empty string is sent
                    // instead.
                    model.referCredits =
                        if (AppUtils.isEmpty(paymentHelper.referCredits)) "" else paymentHelper.referCredits!!
                    // The discount is stored as JSON under DISCOUNT_MODEL; when the key is
                    // missing, Gson returns null and the coupon stays an empty string.
                    val discountModel = Gson().fromJson(
                        paymentHelper.prefs.getString("DISCOUNT_MODEL", null),
                        DiscountModel::class.java
                    )
                    var couponCode = ""
                    if (discountModel != null) {
                        couponCode = discountModel.couponCode
                    }
                    model.couponCode = couponCode
                    // When offline the request is skipped with a message, and the dialog stays
                    // open.
                    if (NetworkUtils.isNetworkAvailable(paymentHelper.context)) {
                        // The callback is built with the entered number, and the dialog is
                        // dismissed right after enqueueing, before any response arrives.
                        SessionApiClient.getInstance(paymentHelper.context).getService()
                            .generatePaymentLink(
                                model.userId,
                                model.itemName,
                                model.itemId,
                                model.itemType,
                                model.submittedPhoneNo,
                                model.amount,
                                model.referCredits,
                                model.rzpKey,
                                model.baseUrl,
                                model.couponCode,
                                model.isStudyMaterialSelected,
                                model.isBookSelected,
                                model.upsellItems,
                                model.upsellPrice,
                                model.installmentNo,
                                model.pricingPlanId,
                                model.bharatStudyTeacherId,
                                model.isAddressPresent,
                                model.address,
                                model.city,
                                model.pincode,
                                model.state,
                                model.landmark,
                                model.quantity,
                                model.phoneNumber2,
                                model.postOffice,
                                model.careOf
                            ).enqueue(paymentHelper.PaymentCallback(phoneNumber))
                        dialog.dismiss()
                    } else {
                        Toast.makeText(paymentHelper.context, "No internet connection", Toast.LENGTH_SHORT).show()
                    }

                }else{
                    Toast.makeText(paymentHelper.context, "Invalid Phone Number", Toast.LENGTH_SHORT).show()
                }
                // The dialog closes only once the request is sent, so a wrong number can be
                // corrected in place.
            }

            else -> {
                val dialog = first as BottomSheetDialog
                val listener = second as TestSeriesListener2?
                val quizTestSeriesDataModel = third as QuizTestSeriesDataModel
                val viewModel = fourth as PaymentViewModel
                
                // The sheet is dismissed before the listener check, so it closes even when no
                // listener was supplied.
                dialog.dismiss()
                if (listener != null) {
                    // The id is parsed with toInt, and the price passed on is what the view model
                    // derives from the offer price.
                    listener.startPurchase(quizTestSeriesDataModel.id.toInt(), 3, quizTestSeriesDataModel.title, viewModel.getTransactionPrice(
                        quizTestSeriesDataModel.offerPrice))
                }
            }
        }
    }
}
