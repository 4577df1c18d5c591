/*
 * Shows one lab transaction from a serialized TestResultsModel passed in the intent, and lists its
 * external PDFs, fetched through ResultViewModel and parsed with Gson, in a RecyclerView. The
 * internal result and invoice reports take two steps. openSessionAPI or openSessionAPIInvoice
 * first posts a visit record with postWebVisitTransInsert. Only after SUCCESS does createPDFLINK
 * or createPDFLINKINVOICE build a portal URL. The integer mode passed along picks the outcome: 1
 * opens the URL in InternalPDFWEBVIEWActivity, 2 downloads it and opens a share chooser, and 3
 * downloads it and shows a toast. Utils().isDr switches every step between the doctor and regular
 * transaction fields.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.data.models.ExternalPdfModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Adapters.SharePDFAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.DownloadHelper
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.ResultViewModel

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat

class SharePDFActivity : AppCompatActivity() {
    /**
     * Filled in onCreate from the "object" extra; being lateinit, any read before that throws.
     */
    lateinit var dataObject: TestResultsModel
    /**
     * Activity-scoped through the viewModels delegate, so the same instance outlives configuration
     * changes.
     */
    val homeViewModel: ResultViewModel by viewModels()
    /**
     * Stays null until downloadPDFtoShare first runs.
     */
    var manager: DownloadManager? = null
    /**
     * In the shown code, this and PERMISSIONS_STORAGE are read only by verifyStoragePermissions.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so it happens before any view of this screen is inflated.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_share_pdfactivity)

        // A missing extra or one of another type makes this cast throw, and the activity fails to
        // start.
        dataObject = (intent.getSerializableExtra("object") as TestResultsModel)

        findViewById<EditText>(R.id.resultTitle).setText(dataObject.patientName.toString())
        // Treats tradate as at least eight characters and splits them 4/2/2 with dashes, e.g.
        // "abcdefgh" becomes "abcd-ef-gh".
        try {
            findViewById<TextView>(R.id.traDate).text =
                dataObject.tradate.toString().substring(0, 4) + "-" + dataObject.tradate.toString()
                    .substring(4, 6) + "-" + dataObject.tradate.toString().substring(6, 8)

        } catch (e: Exception) {
            // Shorter text makes substring throw, so the raw value is shown unchanged.
            findViewById<TextView>(R.id.traDate).text = dataObject.tradate.toString()
        }
        findViewById<TextView>(R.id.invoce).text = dataObject.transNumber.toString()
        try {
            // A null or empty branch name leaves the view with its layout text.
            if (!(dataObject.branchname.isNullOrEmpty())) {
                findViewById<TextView>(R.id.branchName).text = dataObject.branchname.toString()
            }
        } catch (e: Exception) {

        }


        // In doctor mode the doctor-side patient name is shown and the external PDF list is keyed
        // by drTransNumber; otherwise the title is hidden and transNumber is used.
        if (Utils().isDr(this)) {
            findViewById<TextView>(R.id.titleResult).text = dataObject.drPatioenName.toString()
            downloadPDF(dataObject.drTransNumber.toString())
        } else {
            findViewById<TextView>(R.id.titleResult).visibility = View.GONE
            downloadPDF(dataObject.transNumber.toString())
        }

        // Result and invoice each get three controls that map to modes 1 (view), 2 (share) and 3
        // (download).
        findViewById<LinearLayout>(R.id.internalPDFClick).setOnClickListener {
            openSessionAPI(1)
        }
        findViewById<LinearLayout>(R.id.internalPDFClickInvoce).setOnClickListener {
            openSessionAPIInvoice(1)
        }
        findViewById<MaterialButton>(R.id.sharePDfInternal).setOnClickListener {
            openSessionAPI(2)
        }
        findViewById<MaterialButton>(R.id.sharePDfInternalInvoce).setOnClickListener {
            openSessionAPIInvoice(2)
        }
        findViewById<ImageView>(R.id.downloadPDfInternal).setOnClickListener {
            openSessionAPI(3)
        }

        findViewById<ImageView>(R.id.downloadPDfInternalInvoce).setOnClickListener {
            openSessionAPIInvoice(3)
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Asks for write permission up front if it is missing; the returned flag is not used here,
        // and each download checks again.
        checkPermissions()
    }


    /**
     * Picks the transaction number by role, records the visit, and passes isView through unchanged
     * to createPDFLINK. The loader shown on LOADING stays visible until createPDFLINK or the
     * download hides it.
     */
    private fun openSessionAPI(isView: Int) {
        var TransNum = ""
        if (Utils().isDr(this)) {
            TransNum = dataObject.drTransNumber.toString()
        } else {
            TransNum = dataObject.transNumber.toString()
        }

        homeViewModel.postWebVisitTransInsert(
            this@SharePDFActivity,
            TransNum, dataObject.patientID.toString()
        ).observe(this) { response ->
            when (response?.status) {
                // ERROR and FAILED hide the loader and stop here; no link is built.
                ApiStatus.LOADING -> ProgressUtil.showLoading(this)
                ApiStatus.SUCCESS -> {
                    try {
                        createPDFLINK(isView)
                    } catch (e: Exception) {

                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Same flow as openSessionAPI, but ends in createPDFLINKINVOICE.
     */
    private fun openSessionAPIInvoice(isView: Int) {
        var TransNum = ""
        if (Utils().isDr(this)) {
            TransNum = dataObject.drTransNumber.toString()
        } else {
            TransNum = dataObject.transNumber.toString()
        }

        homeViewModel.postWebVisitTransInsert(
            this@SharePDFActivity,
            TransNum, dataObject.patientID.toString()
        ).observe(this) { response ->
            when (response?.status) {
                ApiStatus.LOADING -> ProgressUtil.showLoading(this)
                ApiStatus.SUCCESS -> {
                    try {
                        createPDFLINKINVOICE(isView)
                    } catch (e: Exception) {

                    }
                }

                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the result-page URL from the role-dependent transaction number and the transaction
     * date, then views or downloads it according to isValue.
     */
    private fun createPDFLINK(isValue: Int) {
        try {

            var ResultTypeID = ""
            val transactionno: String
            if (Utils().isDr(this)) {
                transactionno = dataObject.drTransNumber.toString()
                // The referral parameter is "1" for doctors and "0" otherwise.
                ResultTypeID = "1"
            } else {
                transactionno = dataObject.transNumber.toString()
                ResultTypeID = "0"
            }

            val TD: String? = dataObject.tradate.toString()
            val byteArray = transactionno.toByteArray()
            // CK is the Base64 text of the transaction number. Base64.DEFAULT adds a trailing line
            // break, which trim removes, so "123" gives "MTIz".
            val ck = Base64.encodeToString(byteArray, Base64.DEFAULT).trim()
            val p = "Bi0" + TD + "l@b"
            // P is the hex SHA-256, from hash(), of TD placed between two fixed strings.
            val P = hash(p)
            // S is the transaction number followed by TD, e.g. "123" and "456" give "123456".
            val s = transactionno.toString() + TD.toString()
            val UserId = Utils().getLoginUserData(this).patientNumber.toString()

            // ReportNo evaluates to "1" and M is fixed at "1"; the values are concatenated into
            // the query as they are.
            val url =
                Utils().getPortalLinkk(
                    this
                ) + "result/resultpage" + "?TransactionNo=" + transactionno + "&TD=" + TD + "&ReportNo=" + "" + "1" + "&CK=" + ck + "&UserId=" + UserId + "&M=" + "1" + "&P=" + P + "&S=" + s +"&referral=" + ResultTypeID

            // Mode 1 needs no storage access. Modes 2 and 3 go on only if write permission is
            // already granted; otherwise the loader is hidden and the permission dialog from
            // checkPermissions is the only response.
            if (isValue == 1) {
                ProgressUtil.hideLoading()
                val intent = Intent(this, InternalPDFWEBVIEWActivity::class.java)
                intent.putExtra("url", "" + url)
                startActivity(intent)
            } else {
                if (checkPermissions() == true) {
                    downloadUsingStream(
                        url,
                        "result_file" + System.currentTimeMillis(),
                        isValue
                    )
                } else {
                    ProgressUtil.hideLoading()
                }
            }
        } catch (e: Exception) {
            // Any failure while building the link only hides the loader; the user sees no message.
            e.toString()
            ProgressUtil.hideLoading()
        }
    }

    /**
     * Same derivation as createPDFLINK; only the "payment/invoice" path, the "trano" parameter
     * name and the file prefix differ.
     */
    fun createPDFLINKINVOICE(isValue: Int) {
        try {
            val transactionno: String
            var ResultTypeID = ""
            if (Utils().isDr(this)) {
                transactionno = dataObject.drTransNumber.toString()
                ResultTypeID = "1"

            } else {
                transactionno = dataObject.transNumber.toString()
                ResultTypeID = "0"
            }

            val TD: String? = dataObject.tradate.toString()

            val byteArray = transactionno.toByteArray()
            val ck = Base64.encodeToString(byteArray, Base64.DEFAULT).trim()
            val p = "Bi0" + TD + "l@b"
            val P = hash(p)
            val s = transactionno.toString() + TD.toString()
            val UserId = Utils().getLoginUserData(this).patientNumber.toString()

            val url =
                Utils().getPortalLinkk(
                    this
                ) + "payment/invoice" + "?trano=" + transactionno + "&TD=" + TD + "&ReportNo=" + "" + "1" + "&CK=" + ck + "&UserId=" + UserId + "&M=" + "1" + "&P=" + P + "&S=" + s + "&referral=" + ResultTypeID


            if (isValue == 1) {
                ProgressUtil.hideLoading()
                val intent = Intent(this, InternalPDFWEBVIEWActivity::class.java)
                intent.putExtra("url", "" + url)
                startActivity(intent)
            } else {
                if (checkPermissions() == true) {
                    downloadUsingStream(
                        url,
                        "peltevik_internal_pdf" + System.currentTimeMillis(),
                        isValue
                    )
                } else {
                    ProgressUtil.hideLoading()
                }
            }
        } catch (e: Exception) {
            e.toString()
            ProgressUtil.hideLoading()
        }
    }


    private fun downloadUsingStream(urlStr: String, file: String, isValue: Int) {
        var file = file
        val downloadsFile =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val commanFolder = File(downloadsFile.absolutePath.toString() + "/peltevik_")
        if (!commanFolder.exists()) {
            // Creates the folder, and any missing parents, on first use.
            commanFolder.mkdirs()
        }
        file = file + ".pdf"
        val basicPDFModelPDF = File(commanFolder.absolutePath.toString() + "/" + file)
        // The network read runs on a plain background thread, because Android throws if the
        // network is used on the main thread.
        Thread {
            try {
                val url = URL(urlStr)
                BufferedInputStream(url.openStream()).use { bis ->
                    FileOutputStream(basicPDFModelPDF, true).use { fis ->
                        val buffer = ByteArray(1024)
                        var count = 0
                        // Copies in 1024-byte chunks. The also block stores the byte count before
                        // the comparison, and read returns -1 at end of stream.
                        while (bis.read(buffer, 0, 1024).also { count = it } != -1) {
                            // writing to file
                            fis.write(buffer, 0, count)
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception only the loader is hidden, and neither the toast nor the share
                // sheet appears.
                runOnUiThread { ProgressUtil.hideLoading() }
                return@Thread
            }
            // UI work must go back to the main thread, which runOnUiThread does.
            runOnUiThread {
                ProgressUtil.hideLoading()
                if (isValue == 3) {
                    ProgressUtil.hideLoading()
                    Toast.makeText(
                        this,
                        getString(R.string.file_download_suessfuly),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The file is shared through a FileProvider content URI under
                // "<packageName>.fileprovider"; the read-grant flag lets the chosen app open it.
                if (isValue == 2) {
                    ProgressUtil.hideLoading()
                    val intent = Intent(Intent.ACTION_SEND)
                    if (basicPDFModelPDF.exists()) {
                        intent.type = "application/pdf"
                        val apkURI = FileProvider.getUriForFile(this, "$packageName.fileprovider", basicPDFModelPDF)
                        intent.putExtra(Intent.EXTRA_STREAM, apkURI)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                        startActivity(Intent.createChooser(intent, "Share File"))
                    }
                }
            }
        }.start()

    }


    /**
     * Returns true only if write permission is already granted. Otherwise it starts the request
     * with code 100 and returns false at once, without waiting for the answer, so the triggering
     * tap does nothing and the user must tap again after granting.
     */
    private fun checkPermissions(): Boolean {
        val writePermission: Boolean
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            writePermission = true
        } else {
            writePermission = false
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
        return writePermission
    }

    /**
     * Parses dateToFormat with one SimpleDateFormat pattern and formats it with another. Only
     * ParseException is caught, and it yields an empty string.
     */
    fun formatDate(dateToFormat: String, inputFormat: String?, outputFormat: String?): String {
        return try {
            val inputFormat = SimpleDateFormat(inputFormat)
            val date = inputFormat.parse(dateToFormat)
            val outputFormat = SimpleDateFormat(outputFormat)
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * SHA-256 yields 32 bytes, and each becomes two lowercase hex digits, giving 64 characters.
     * %02x treats a negative byte as unsigned, so -1 becomes "ff".
     */
    fun hash(value: String): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())
        val result = StringBuilder(bytes.size * 2)
        bytes.forEach {
            result.append(String.format("%02x", it))
        }
        return result.toString()
    }


    /**
     * Fetches the external PDFs for a transaction id. response.data is parsed as a JSON array of
     * ExternalPdfModel.
     */
    fun downloadPDF(id: String) {
        val response = homeViewModel.getPDFFileExternal(
            this@SharePDFActivity,
            id
        )
        response.observe(this) { response ->
            when (response.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        val obj = Gson().fromJson(
                            response.data,
                            Array<ExternalPdfModel>::class.java
                        )
                        // setRecyclerViewData runs before removeLoader, so the list is filled by
                        // the time it becomes visible.
                        setRecyclerViewData(obj)
                        removeLoader()
                    } catch (e: Exception) {
                        // A parse failure still removes the shimmer, leaving the list empty.
                        removeLoader()
                    }
                }

                ApiStatus.ERROR, ApiStatus.FAILED -> removeLoader()

                else -> {}
            }
        }
    }

    /**
     * Builds the list, sending the adapter's share callback to onSharePDF and its download
     * callback to downloadPDFtoShare.
     */
    fun setRecyclerViewData(objectData: Array<ExternalPdfModel>) {
        findViewById<RecyclerView>(R.id.pdfRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.pdfRecyclerView).adapter =
            SharePDFAdapter(this, objectData, object : SharePDFAdapter.ShareClick {
                override fun onShareClick(url: String) {
                    onSharePDF(url)
                }

                override fun onDownload(url: String) {
                    downloadPDFtoShare(url)
                }
            })
    }

    /**
     * Hands the URL to the system DownloadManager, which shows a notification while the download
     * runs and after it finishes; the request sets no destination or title.
     */
    fun downloadPDFtoShare(url: String) {
        manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(
            url
        )
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        manager!!.enqueue(request)

    }


    /**
     * Fetches the file with DownloadHelper and, on success, shares the local copy through the same
     * FileProvider authority as downloadUsingStream. Failure is silent.
     */
    fun onSharePDF(url: String) {
        DownloadHelper.downloadFile(this, url, true, object : DownloadHelper.DownloadListener {
            override fun statusSuccess() {
                val pdfFileDownlaod = DownloadHelper.getDownloadedPdfFile(url)
                val intent = Intent(Intent.ACTION_SEND)
                // If the helper's file is not on disk, no chooser is shown.
                if (pdfFileDownlaod.exists()) {
                    intent.type = "application/pdf"
                    val apkURI = FileProvider.getUriForFile(this@SharePDFActivity, "$packageName.fileprovider", pdfFileDownlaod)
                    intent.putExtra(Intent.EXTRA_STREAM, apkURI)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                    intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                    startActivity(Intent.createChooser(intent, "Share File"))
                }
            }

            override fun statusFailed() {

            }
        })
    }

    /**
     * Replaces the shimmer placeholder with the real content. downloadPDF calls it for SUCCESS,
     * for a parse failure, for ERROR and for FAILED.
     */
    fun removeLoader() {
        findViewById<RecyclerView>(R.id.pdfRecyclerView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.viewData).visibility = View.VISIBLE
    }


    /**
     * Checks if the app has permission to write to device storage
     *
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Requests both read and write storage permissions with code 1. Nothing in this class
        // reads the request's result.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }
}
