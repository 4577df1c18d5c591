/*
 * Displays a PDF fetched from the "url" intent extra. onCreate shows a loading indicator and then,
 * after a 400 ms delay on the main looper, starts an anonymous RetrievePdfStream. Its background
 * step opens the HTTP connection, and its onPostExecute hands the stream to the PDFView and hides
 * the indicator. A download button, hidden at creation, saves the same URL into a folder under
 * Downloads once write-storage permission is granted.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.utilites.ProgressUtil

import com.github.barteksc.pdfviewer.PDFView

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class InternalPDFWEBVIEWActivity : BaseActivity() {


    /**
     * The background step returns a buffered response stream only for HTTP 200. Any other code
     * disconnects and yields null, as does an IOException. The base onPostExecute does nothing, so
     * callers subclass it to consume the stream.
     */
    open class RetrievePdfStream :
        AsyncTask<String?, Void?, InputStream?>() {
        // 1-st step, executed in worker thread
        override fun doInBackground(vararg params: String?): InputStream? {
            var inputStream: InputStream? = null

            try {
                val url = URL(params[0])
                val urlc = url.openConnection() as HttpURLConnection
                if (urlc.responseCode == 200) {
                    inputStream = BufferedInputStream(urlc.inputStream)
                } else {
                    urlc.disconnect()
                }
            } catch (e: IOException) {
                return null
            }
            return inputStream
        }

        // 2-nd step, executed in UI thread
        override fun onPostExecute(inputStream: InputStream?) {}
    }

    var pdf: PDFView? = null
    var value = ""
    var activity: InternalPDFWEBVIEWActivity? = null
    var context: Context =this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this@InternalPDFWEBVIEWActivity)
        setContentView(R.layout.pdf_reader)
        // Lifts every StrictMode check on the main thread.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )
        ProgressUtil.hideLoading()
        val bundle = intent.extras
        // The bundle must exist: the !! throws if the activity was started without extras.
        val data = bundle!!.getString("url").toString()
        pdf = findViewById(R.id.pdfView)
        activity = this
        ProgressUtil.showLoading(this@InternalPDFWEBVIEWActivity)
        // The fetch starts 400 ms after onCreate, and the loading indicator stays up until
        // onPostExecute runs.
        Handler(Looper.getMainLooper()).postDelayed({
            object : RetrievePdfStream() {
                override fun onPostExecute(inputStream: InputStream?) {
            try {
                if(pdf != null)
                {
                    // The stream arrives here once the connection task finishes; a non-200
                    // reply or an IOException yields a null stream.
                    pdf!!.fromStream(inputStream)?.load()
                }
                ProgressUtil.hideLoading()
            } catch (e: java.lang.Exception) {
                // Any exception while loading is shown as text in a toast, and the indicator is
                // still hidden.
                Toast.makeText(
                    this@InternalPDFWEBVIEWActivity, "Failed to load Url :$e",
                    Toast.LENGTH_SHORT
                ).show()
                ProgressUtil.hideLoading()
            }
                }
            }.execute(data)
        }, 400)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener{ finish() }
        findViewById<ImageView>(R.id.download).visibility = View.GONE
        findViewById<ImageView>(R.id.download).setOnClickListener {
            // The download only proceeds when permission is already held. Otherwise the request
            // dialog is shown, and this tap does nothing more.
            if (checkPermissions()) {
                // used to download the file from url we have used download stream
                // function named "Download Stream"
                downloadUsingStream(
                    data,
                    "peltevik_internal_pdf" + System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Returns true only if WRITE_EXTERNAL_STORAGE is granted. When it returns false, it has
     * already asked for that permission with request code 100.
     */
    private fun checkPermissions(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
            false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Runs on the calling thread, here the click handler on the UI thread, and copies the response
     * straight to disk. Any IOException propagates to the caller.
     */
    @Throws(IOException::class)
    private fun downloadUsingStream(urlStr: String, file: String) {
        val mydir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val foldername = mydir.absolutePath+"/peltevik_"
        val folder = File(foldername)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The millisecond suffix gives each download its own file, e.g.
        // peltevik_internal_pdf<millis>.pdf inside Downloads/peltevik_.
        val edittext = File(folder.absolutePath+ "/"+file+".pdf")

        val url = URL(urlStr)
        val bis = BufferedInputStream(url.openStream())
        // Opened in append mode, but the timestamped name normally makes the file new.
        val fis = FileOutputStream(edittext, true)
        val buffer = ByteArray(1024)
        var count = 0
        // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte PDF is
        // written as 1024, 1024 and 452 bytes.
        while (bis.read(buffer, 0, 1024).also { count = it } != -1) {
            fis.write(buffer, 0, count)
        }
        fis.close()
        bis.close()
    }
}
