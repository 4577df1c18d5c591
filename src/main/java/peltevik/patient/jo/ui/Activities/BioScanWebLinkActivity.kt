/*
 * Opens the link from the extra "pdfFile" in a WebView, with the toolbar titled from the extra
 * "name". Links followed inside the page stay in the WebView unless the target URL ends in ".pdf".
 * In that case this screen closes and InternalPDFWEBVIEWActivity is started with that URL.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity

class BioScanWebLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bio_scan_web_link)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        val data = intent
        val bundles = data.extras
        // Both extras are expected here. A missing bundle fails at !!, and a missing "name" fails
        // the cast to String.
        val pdfFile = bundles!!.getString("pdfFile").toString()
        val screenNameIntent = bundles.getString("name") as String


        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val screenName = findViewById<AppCompatTextView>(R.id.screenName)


        setToolbar(ivBack, screenName, screenNameIntent)


        val webView: WebView? = findViewById(R.id.webView)
        val webSettings = webView?.getSettings()
        webSettings?.setJavaScriptEnabled(true)
        webSettings?.setAllowFileAccess(false)
        // Zoom works by pinch while the on-screen buttons stay hidden. With loadWithOverviewMode
        // and useWideViewPort, wide pages are fitted to the screen width when they first load.
        webSettings?.setBuiltInZoomControls(true)
        webSettings?.setSupportZoom(true)
        webSettings?.setDisplayZoomControls(false)
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true

        webView?.loadUrl(pdfFile)
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                // Returning true keeps the WebView from loading the ".pdf" link itself. finish()
                // runs before startActivity, so going back from the PDF screen does not return
                // here.
                return if (url.endsWith(".pdf")) {
                    finish()
                    val intent = Intent(this@BioScanWebLinkActivity, InternalPDFWEBVIEWActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                    true
                } else {
                    findViewById<WebView>(R.id.webView)?.loadUrl(url)
                    false
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
