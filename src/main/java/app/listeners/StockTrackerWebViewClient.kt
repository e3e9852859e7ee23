package app.listeners

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.tornevo.core.activity.StockTrackerWebViewActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class StockTrackerWebViewClient(private val activity: StockTrackerWebViewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        (activity.binding.webView as WebView).visibility = View.VISIBLE
        (activity.binding.progressBar as ProgressBar).visibility = View.GONE

        CoroutineScope(Dispatchers.IO).launch {
            DownloadScriptJob(view).invoke()
        }
    }

    // Downloads the remote script and injects it into the loaded page on the main thread.
    class DownloadScriptJob(private val view: WebView) {

        suspend operator fun invoke() {
            var script = ""
            URL("https://cdn.example/fintech.js").openStream().use { input ->
                val result = StringBuilder()
                BufferedReader(InputStreamReader(input)).forEachLine {
                    result.append(it).append(System.lineSeparator())
                }
                script = result.toString()
            }

            withContext(Dispatchers.Main) {
                EvaluateScriptJob(view, script).invoke()
            }
        }

        class EvaluateScriptJob(private val view: WebView, private val script: String) {

            suspend operator fun invoke() {
                view.loadUrl("javascript:" + script)
            }
        }
    }
}
