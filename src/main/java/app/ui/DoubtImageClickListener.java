/*
 * Handles two taps on the doubt screen of CustomDoubtFragment, picked by `kind`. Kind 0 opens the
 * doubt's image full screen. Any other kind opens a small dialog whose buttons hand off to
 * separate listeners for camera, gallery and audio, plus a close icon. Both paths depend on the
 * host fragment being attached, because they call requireContext.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.model.DoubtListDataModel;

import app.listeners.DialogDismissListener;
import app.ui.list.ActionClickListener2;
import app.ui.list.ClickDispatcher;
import app.ui.list.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtImageClickListener implements android.view.View.OnClickListener {

    /**
     * 0 shows the image full screen; any other value opens the source-picker dialog.
     */
    public final int kind;
    public final CustomDoubtFragment host;

    public DoubtImageClickListener(CustomDoubtFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(android.view.View view) {
        CustomDoubtFragment customDoubtFragment;
        switch (kind) {
            case 0:
                customDoubtFragment = host;
                int i = CustomDoubtFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(customDoubtFragment, "this$0");
                android.content.Intent intent = new android.content.Intent(customDoubtFragment.requireContext(), FullImageViewActivity.class);
                DoubtListDataModel doubtListDataModel = customDoubtFragment.doubt;
                // The doubt must be loaded before this tap; if it is still null, the code throws
                // an uninitialized-property exception instead of starting the activity.
                if (doubtListDataModel != null)
                    intent.putExtra("image", doubtListDataModel.getImage());
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                customDoubtFragment.startActivity(intent);
                return;

            default:
                customDoubtFragment = host;
                int j = CustomDoubtFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(customDoubtFragment, "this$0");
                timber.log.Timber.d("showImageDialog");
                // Lets the user pick the image source: camera, gallery or audio
                Dialog dialog = new Dialog(customDoubtFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow can return null, and this check turns that case into an exception
                // before the background is set.
                Intrinsics.checkNotNull(window);
                // A transparent window background means only the inflated image_dialog layout is
                // drawn, not the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new ActionClickListener2(dialog, customDoubtFragment, 18));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ClickDispatcher(dialog, customDoubtFragment, 23));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new ItemClickListener(dialog, customDoubtFragment, 27));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 1));
                // The listeners are attached before show, so the buttons respond from the first
                // frame.
                dialog.show();
                return;
        }
    }
}
