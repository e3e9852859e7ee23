package app.listeners

import android.view.View

import app.databinding.PaymentsBinding
import app.utils.AppUtils
import com.tornevo.core.activity.CartActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class CartClickListener2(private val cartActivity: CartActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                cartActivity.sharedPreferences.edit()
                    .putString("COURSE_UPSELL_ITEMS", Gson().toJson(cartActivity.upsellItems))
                    .apply()
                cartActivity.paymentBinding = PaymentsBinding.inflate(cartActivity.layoutInflater)
                cartActivity.paymentDialog = BottomSheetDialog(cartActivity)
                cartActivity.paymentDialog.setContentView(cartActivity.paymentBinding.root)
                cartActivity.paymentDialog.setCanceledOnTouchOutside(true)

                cartActivity.paymentBinding.emiBadge.visibility =
                    if ((cartActivity.orderModel.item as CourseModel).price.startsWith("EMI - ")) View.VISIBLE else View.GONE
                cartActivity.paymentBinding.proceedButton.visibility = View.VISIBLE

                val model = PaymentDetailsModel(
                    (cartActivity.orderModel.item as CourseModel).priceKicker,
                    (cartActivity.orderModel.item as CourseModel).priceWithoutGst,
                    (cartActivity.orderModel.item as CourseModel).courseThumbnail
                )
                AppUtils.bindPaymentDetails(
                    cartActivity.paymentBinding,
                    model,
                    (cartActivity.orderModel.item as CourseModel).courseName, cartActivity.getPaymentOptions()
                )
                cartActivity.paymentBinding.proceedButton.setOnClickListener(
                    CartClickListener(
                        cartActivity,
                        0
                    )
                )
                cartActivity.paymentBinding.emiBadge.setOnClickListener(
                    com.amplifyframework.devmenu.ScreenClickDispatcher(cartActivity, 3)
                )

                if (cartActivity.settings.isDiscountEnabled) {
                    cartActivity.paymentBinding.discountCode.setText("")
                    cartActivity.paymentBinding.discountInput.setText("")
                    cartActivity.paymentBinding.discountStatus.visibility = View.GONE
                    cartActivity.paymentBinding.discountLayout.visibility = View.VISIBLE
                } else {
                    cartActivity.paymentBinding.discountLayout.visibility = View.GONE
                }
                cartActivity.paymentBinding.discountLayout.setOnClickListener(CartClickListener2(cartActivity, 1))
                cartActivity.paymentBinding.payButton.setOnClickListener(CartClickListener(cartActivity, 1))
                if (!cartActivity.paymentDialog.isShowing) {
                    cartActivity.paymentDialog.show()
                }
            }
            else -> cartActivity.paymentBinding.progressBar.visibility = View.VISIBLE
        }
    }
}
