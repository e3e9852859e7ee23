// Stand-in for Android-AdvancedWebView's AdvancedWebView (com.github.delight-im:Android-AdvancedWebView, not served): a WebView that loads HTML snippets.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given HTML, as text/html in UTF-8. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
