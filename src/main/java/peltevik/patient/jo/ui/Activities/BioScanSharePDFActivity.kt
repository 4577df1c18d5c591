/*
 * Shows one bio-scan history entry and the list of PDFs that belong to it. onCreate reads the
 * entry from the intent extra "object", fills the title, date, invoice number and branch, asks for
 * write storage permission, and then asks the view model for the PDFs keyed by transNo. On a
 * SUCCESS response, Gson parses the JSON into BioScanPDFModel and the list goes to a RecyclerView
 * adapter. The adapter's share and download taps come back here: download hands the URL to the
 * system DownloadManager, while share fetches the file through DownloadHelper and sends it by a
 * FileProvider URI. The shimmer placeholder stays on screen until a SUCCESS response has been
 * handled.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.data.models.BioScanHistoryModel
import peltevik.patient.jo.data.models.BioScanPDFModel
import peltevik.patient.jo.ui.Adapters.BioScanSharePDFAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.DownloadHelper
import peltevik.patient.jo.viewmodels.BioScanViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

class BioScanSharePDFActivity : AppCompatActivity() {
    /////////////////////////////////View Model//////////////////////////////////////
    val homeViewModel by viewModels<BioScanViewModel>()
    //////////////////////////////Storage Permissions////////////////////////////////////////////////////////
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * These hold the read-and-write request set and its request code, passed to requestPermissions
     * by verifyStoragePermissions. checkPermissions instead asks for the write permission alone
     * under code 100.
     */
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    //////////////////////////////Data Object////////////////////////////////////////////////////////
    lateinit var dataObject: BioScanHistoryModel.Response
    //////////////////////////////Download Manager////////////////////////////////////////////////////
    var manager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_share_pdfactivity)
        //////////////////////////////Data Object////////////////////////////////////////////////////////
        dataObject = intent.getSerializableExtra("object") as BioScanHistoryModel.Response
        //////////////////////////////Result Title////////////////////////////////////////////////////////
        findViewById<EditText>(R.id.resultTitle).setText(dataObject.traNo.toString())
        //////////////////////////////Transaction Date////////////////////////////////////////////////////////
        try {
            // The first eight characters of traDate are split 4-2-2 and joined with dashes, so an
            // eight-digit "yyyyMMdd" value is shown as "yyyy-MM-dd".
            findViewById<TextView>(R.id.traDate).text =
                dataObject.traDate.toString().substring(0, 4) + "-" +
                        dataObject.traDate.toString().substring(4, 6) + "-" +
                        dataObject.traDate.toString().substring(6, 8)
        } catch (e: Exception) {
            // A value shorter than eight characters makes substring throw, and it is then shown as
            // raw text.
            findViewById<TextView>(R.id.traDate).text = dataObject.traDate.toString()

        }
        //////////////////////////////Transaction Inovice No////////////////////////////////////////////////////////

        findViewById<TextView>(R.id.invoce).text = dataObject.transNo.toString()
        //////////////////////////////Branch Name////////////////////////////////////////////////////////
        try {
            // A null or empty branch name leaves whatever text the layout already holds in
            // branchName.
            if (!dataObject.branchName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.branchName).text = dataObject.branchName.toString()
            }
        } catch (e: Exception) {
        }
        //////////////////////////////////Disable////////////////////////////////////////////////////////
        findViewById<TextView>(R.id.titleResult).visibility = View.GONE
        // The title row and both internal PDF links are hidden, so the PDFs are reached only
        // through the list filled by setRecyclerViewData.
        findViewById<LinearLayout>(R.id.internalPDFClick).visibility = View.GONE
        findViewById<LinearLayout>(R.id.internalPDFClickInvoce).visibility = View.GONE
        //////////////////////////////Permission Check////////////////////////////////////////////////////////
        checkPermissions()
        //////////////////////////////PDF Download////////////////////////////////////////////////////////
        downloadPDF(dataObject.transNo.toString())
        //////////////////////////////Back onclick////////////////////////////////////////////////////////
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }
    //////////////////////////////Permission Check////////////////////////////////////////////////////////
    private fun checkPermissions(): Boolean {
        // Returns true when write storage is already granted. Otherwise it starts the system
        // prompt with request code 100 and returns false at once, before the user answers.
        // onCreate goes on to the PDF request without waiting for that answer.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100);
            return false;
        }
    }
    //////////////////////////////PDF Download////////////////////////////////////////////////////////
    fun downloadPDF(id: String) {
        // The LiveData is observed with this activity as lifecycle owner, so updates stop once it
        // is destroyed. Only SUCCESS is handled, and every other status keeps the shimmer showing.
        homeViewModel.getPdfResult(this, id).observe(this, Observer {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // A parse failure or a null list hides the loader and shows a short message.
                        var parentData =
                            Gson().fromJson(it.data, BioScanPDFModel::class.java)
                        // removeLoader runs after the adapter is set, so the list becomes visible
                        // already filled.
                        setRecyclerViewData(parentData.response)
                        ///////////////Hide Loader////////////////////////////////////////////////////////
                        removeLoader()
                    } catch (e: Exception) {
                        removeLoader()
                        Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                }
            }
        })
    }
    //////////////////////////////Set Recycler View////////////////////////////////////////////////////////
    fun setRecyclerViewData(objectData: List<BioScanPDFModel.Response>) {
        // Each call sets a vertical layout and a new adapter, replacing any earlier one. The
        // adapter's share callback goes to onSharePDF and its download callback goes to
        // downloadPDFtoShare, each with the item's URL.
        findViewById<RecyclerView>(R.id.pdfRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.pdfRecyclerView).adapter = BioScanSharePDFAdapter(
            this,
            objectData,
            object : BioScanSharePDFAdapter.ShareClick {
                override fun onShareClick(url: String) {
                    onSharePDF(url)
                }

                override fun onDownload(url: String) {
                    downloadPDFtoShare(url)
                }
            }
        )
    }
    //////////////////////////////Download PDF////////////////////////////////////////////////////////
    fun downloadPDFtoShare(url: String) {
        // The system DownloadManager fetches the URL in the background and leaves a notification
        // once the download completes. This method only enqueues the request: the returned id is
        // not kept and nothing is shared afterwards.
        manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url) // missing 'http://' will cause crashed
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        manager!!.enqueue(request)
    }
    ///////////////////////////PDF to Share------------------------------------------------------
    fun onSharePDF(url: String) {
        // The PDF is downloaded through DownloadHelper first. Only when it reports success is the
        // local copy found again from the same URL and offered for sharing. A failed download ends
        // silently in statusFailed.
        val downloadListener = object : DownloadHelper.DownloadListener {
            override fun statusSuccess() {
                val file = DownloadHelper.getDownloadedPdfFile(url)
                val shareIntent = Intent().setAction(Intent.ACTION_SEND)
                // If no file exists at the path derived from the URL, no share sheet is shown.
                if (file.exists()) {
                    shareIntent.type = "application/pdf"
                    // FileProvider turns the local file into a content URI under the authority
                    // packageName plus ".fileprovider", which has to match a provider declared in
                    // the manifest. FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read that
                    // URI.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@BioScanSharePDFActivity, "$packageName.fileprovider", file))
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // A chooser is used so the user picks the target app on every share.
                    startActivity(Intent.createChooser(shareIntent, "Share File"))
                }
            }

            override fun statusFailed() {
            }
        }
        DownloadHelper.downloadFile(this, url, true, downloadListener)
    }
    ///////////////Hide Loader////////////////////////////////////////////////////////
    public fun removeLoader() {
        // This swaps the shimmer placeholder for the content: the list, the toolbar and the data
        // section become visible, and the shimmer is removed from the layout.
        findViewById<RecyclerView>(R.id.pdfRecyclerView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.viewData).visibility = View.VISIBLE
    }
    ///////////////Storage Permission////////////////////////////////////////////////////////
    fun verifyStoragePermissions(activity: Activity) { // Check if we have write permission
        // The permission is checked on the activity passed in, not necessarily this one. If write
        // access is missing, read and write are requested together under REQUEST_EXTERNAL_STORAGE,
        // and the result goes to that activity's onRequestPermissionsResult.
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission != PackageManager.PERMISSION_GRANTED) { // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }
}
