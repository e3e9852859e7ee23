package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/** Builds the screen that shows a web page inside the app. */
public final class WebFragmentFactory {

    private WebFragmentFactory() {
    }

    /** A fragment that loads url in a WebView. */
    public static Fragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The web page screen; the url comes from the "url" argument. */
    public static final class WebFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(requireArguments().getString("url"));
            return webView;
        }
    }
}
