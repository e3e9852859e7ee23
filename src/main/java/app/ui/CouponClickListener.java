/*
 * Handles the two buttons of a coupon dialog. Kind 0 only closes the dialog. Any other kind
 * validates the typed coupon and, if it is non-empty, asks the fragment's discount presenter to
 * apply it to the fragment's course.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.DiscountRequestModel;

import helpers.ViewUtils;

public final class CouponClickListener implements View.OnClickListener {
   public final int clickType;
   public final CouponFragment fragment;

   public CouponClickListener(CouponFragment fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (clickType) {
         case 0:
            this.fragment.couponDialog.dismiss();
            break;
         default:
            CouponFragment fragment = this.fragment;
            // An empty field only shows a short toast and sends no request, so the dialog stays
            // open for another try.
            if (ViewUtils.isEmpty(fragment.couponInput)) {
               Toast.makeText(fragment.context, fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               if (!fragment.isValidated) {
                  fragment.couponInput.getText().toString();
               }
               // The request carries the coupon text, an empty second field, "1" and the course
               // id, and is sent under fragment.courseId.
               fragment.discountPresenter.discount(fragment.courseId, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "1", fragment.course.getId()));
            }
      }

   }
}
