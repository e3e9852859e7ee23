package helpers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers shared by the adapters and screens: layout inflation, input text checks, toasts
 * and list layout setup.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Inflates layout with the inflater of parent's context. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Same as the four-argument form; expression names the inflate call in the null check. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot, String expression) {
        View view = inflate(parent, layout, root, attachToRoot);
        if (view == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return view;
    }

    /** Length of the text in an input view. */
    public static int textLength(TextView view) {
        return view.getText().length();
    }

    /** True when an input view holds no text. */
    public static boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText());
    }

    /** Shows the string resource as a toast of the given duration. */
    public static void showToast(Context context, int messageRes, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(messageRes), duration).show();
    }

    /** Gives the list a LinearLayoutManager of the given orientation. */
    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Sets the text to prefix followed by the number. */
    public static void setTextWithNumber(String prefix, Object number, TextView view) {
        view.setText(prefix + number);
    }
}
