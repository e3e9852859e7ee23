package app.text;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Shows HTML text, such as a course description, in a text view. */
public final class TextRenderer {

    private TextRenderer() {
    }

    /** Sets the view's text to html rendered as styled text. */
    public static void render(String html, TextView view) {
        view.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
