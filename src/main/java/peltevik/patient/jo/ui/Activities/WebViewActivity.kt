/*
 * Shows a PDF fetched from a URL passed in the launching intent, with the screen title taken from
 * the same intent. onCreate reads the extras, sets the toolbar, then starts a local AsyncTask:
 * onPreExecute shows a loading indicator, doInBackground opens an HTTP connection and returns a
 * buffered stream only on status 200, and onPostExecute hides the indicator and passes any
 * non-null stream to the PDFView.
 */
package peltevik.patient.jo.ui.Activities

import android.os.AsyncTask
import android.os.Bundle
import android.os.StrictMode
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.utilites.ProgressUtil

import com.github.barteksc.pdfviewer.PDFView

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_web_view)

        // Replaces this thread's StrictMode policy with one that permits every operation, so
        // StrictMode reports nothing on the main thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        // getString returns null when the key is absent, and Kotlin's toString on null gives the
        // text "null", so PDFfile is never null; a missing extras bundle makes !! throw.
        val PDFfile = intent.extras!!.getString("pdfFile").toString()
        val name = intent.extras!!.getString("name")
        val imageView: ImageView = findViewById(R.id.ivBack)
        val screenName: AppCompatTextView = findViewById(R.id.screenName)
        // name!! throws when the "name" extra is missing, before any download starts.
        setToolbar(imageView, screenName, name!!)

        var firstName: String = ""
        var LastName: String = ""
        customerBehaviorAnalysisMobileApplication(firstName, LastName, name)

        // Downloads the PDF off the main thread and shows it once loaded
        class RetrievePdfStreamTask : AsyncTask<String?, Void?, InputStream?>() {
            override fun onPreExecute() {
                ProgressUtil.showLoading(this@WebViewActivity)

            }

            override fun doInBackground(vararg p0: String?): InputStream? {
                var inputStream: InputStream? = null
                try {
                    val url = URL(p0[0])
                    val urlConnection = url.openConnection() as HttpURLConnection
                    // Only HTTP 200 yields a stream; any other status disconnects and null is
                    // returned, so the viewer stays empty.
                    if (urlConnection.responseCode == 200) {
                        inputStream = BufferedInputStream(urlConnection.inputStream)
                    } else {
                        urlConnection.disconnect()
                    }
                } catch (e: IOException) {
                    // A network failure also yields null, which onPostExecute handles like a
                    // non-200 reply by only hiding the loader.
                    return null
                }
                return inputStream
            }

            override fun onPostExecute(result: InputStream?) {
                ProgressUtil.hideLoading()
                if (result != null)
                    findViewById<PDFView>(R.id.pdfViewlab).fromStream(result).load()
            }
        }

        // The URL string is the task's only argument and arrives as p0[0] in doInBackground.
        RetrievePdfStreamTask().execute(PDFfile)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
