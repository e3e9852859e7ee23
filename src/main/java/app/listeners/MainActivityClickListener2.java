/*
 * One click handler for several MainActivity controls, with the constructor's mode picking the
 * action. The actions are: open NotificationFragment in R.id.content, open a URL through openUrl,
 * go to SettingActivity after closing the password dialog, run the pending confirm action, or
 * request a coupon discount. Everything it acts on lives in MainActivity fields, such as the
 * dialogs, confirmAction, paymentViewModel and the discount item, and these must be set before the
 * matching control can be clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.NotificationFragment;
import helpers.ViewUtils;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.app.sankalpclasses.R;

import java.util.Objects;
import app.navigation.FragmentNavigator;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener2(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                FragmentNavigator.addFragment(mainActivity, R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.openUrl("https://instagram.com/example_academy");
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.openUrl("https://twitter.com/ExampleAcademy?s=08");
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                mainActivity4.openUrl("");
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                // The dialog is dismissed before SettingActivity starts; a null passwordDialog
                // throws here and nothing starts.
                mainActivity5.passwordDialog.dismiss();
                Intent intent = new Intent(mainActivity5, SettingActivity.class);
                // SettingActivity receives the boolean extra showPassword set to true.
                intent.putExtra("showPassword", true);
                mainActivity5.startActivity(intent);
                return;
            case 5:
                MainActivity mainActivity6 = this.activity;
                // The action runs before its dialog is dismissed, so an exception thrown by
                // execute leaves the dialog open.
                mainActivity6.confirmAction.execute();
                mainActivity6.confirmDialog.dismiss();
                return;
            default:
                MainActivity mainActivity7 = this.activity;
                // An empty coupon field only shows the coupon_alert string, and no discount
                // request is sent.
                if (ViewUtils.isEmpty(mainActivity7.binding.couponInput)) {
                    Toast.makeText(mainActivity7, mainActivity7.getResources().getString(com.app.sankalpclasses.R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request carries the typed coupon text, plus MainActivity's
                    // discountItemId and discountItemType converted with String.valueOf.
                    mainActivity7.paymentViewModel.discount(mainActivity7, new DiscountRequestModel(mainActivity7.binding.couponInput.getText().toString(), "", String.valueOf(mainActivity7.discountItemId), String.valueOf(mainActivity7.discountItemType)));
                    return;
                }
        }
    }
}
