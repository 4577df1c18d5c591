package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity

/**
 * Opens the loyalty "play & win" game page given by BioCoinActivity in the "url" extra.
 */
class PlayWinWebLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_bio_scan_web_link)

        setToolbar(findViewById<ImageView>(R.id.ivBack), findViewById<AppCompatTextView>(R.id.screenName), getString(R.string.play_win))

        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url").toString())
    }
}
