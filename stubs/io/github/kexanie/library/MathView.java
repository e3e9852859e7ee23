// Stand-in for MathView (io.github.kexanie.library:MathView, not served): a WebView that shows the given text as HTML (no TeX typesetting).
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    private String text = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL("about:blank", "<html><body>" + text + "</body></html>", "text/html", "utf-8", "");
    }
}
