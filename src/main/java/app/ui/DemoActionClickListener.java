/*
 * Handles the buttons of the course purchase screen, choosing the action from an integer kind
 * given at construction. Kind 0 is buy-now: it logs an analytics event when Facebook is
 * configured, then either starts a purchase directly or opens the payment sheet. Kind 1 opens the
 * course demo PDF, kind 2 closes the phone dialog, kind 3 closes the OTP dialog and calls the
 * payment API, and any other kind reveals the coupon layout. All state comes from the given
 * CoursePurchaseFragment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.PdfViewerActivity;

import logging.Logger;
import com.facebook.appevents.AppEventsLogger;
import app.utils.AppUtils;

public final class DemoActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final CoursePurchaseFragment fragment;

    public DemoActionClickListener(CoursePurchaseFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
      switch (this.clickType) {
         case 0: {
            CoursePurchaseFragment fragment = this.fragment;
            int requestCode = CoursePurchaseFragment.REQUEST_CODE;
            // Each of the three resource strings must be non-blank for the logger to be created;
            // if any is blank, analytics stays null and the event is skipped.
            boolean appIdMissing = AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id));
            AppEventsLogger analytics = null;
            // Analytics is only available when all Facebook keys are configured
            if (!appIdMissing && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
               Appx appx = Appx.instance;
               // The logger is built on the application instance, not on the fragment's activity.
               analytics = AppEventsLogger.newLogger(appx);
            }
            // The bundle is built every time but is logged only when a logger exists; the purchase
            // step below runs either way.
            Bundle bundle = new Bundle();
            bundle.putString("id", fragment.course.getId());
            bundle.putString("type", "Course");
            bundle.putString("title", fragment.course.getCourseName());
            if (analytics != null) {
               analytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
            }

            // With no pricing plans, the purchase starts at once with "-1"; otherwise the bottom
            // sheet opens so a plan can be chosen.
            if (AppUtils.isEmpty(fragment.course.getPricingPlans())) {
               fragment.startPurchase("-1");
            } else {
               fragment.openPaymentBottomSheet();
            }
            break;
         }
         case 1: {
            CoursePurchaseFragment fragment = this.fragment;
            int requestCode = CoursePurchaseFragment.REQUEST_CODE;
            // The PDF viewer receives the course's demo PDF address in the "url" extra.
            Intent intent = new Intent(fragment.getContext(), PdfViewerActivity.class);
            intent.putExtra("url", fragment.course.getCourseDemoPdf());
            fragment.getActivity().startActivity(intent);
            break;
         }
         case 2:
            this.fragment.phoneDialog.dismiss();
            break;
         case 3: {
            CoursePurchaseFragment fragment = this.fragment;
            // The OTP dialog is closed before the payment call, so it is already gone when the API
            // responds.
            fragment.otpDialog.dismiss();
            fragment.paymentPresenter.callPaymentApi(fragment.courseId, fragment.course, 0, fragment.pricingPlan, fragment.upSellPlan);
            break;
         }
         default: {
            CoursePurchaseFragment fragment = this.fragment;
            int requestCode = CoursePurchaseFragment.REQUEST_CODE;
            Logger.debug("Apply Coupon");
            // Only reveals the coupon input; applying the coupon is done by another listener.
            fragment.couponBinding.couponLayout.setVisibility(View.VISIBLE);
         }
      }

    }
}
