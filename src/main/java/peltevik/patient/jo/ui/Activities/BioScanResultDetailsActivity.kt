/*
 * Shows one bio scan history entry passed in through the intent, loads its individual results
 * through the view model into a RecyclerView, and lets the user rename the entry. Renaming runs
 * editBtn (or clickrename), then saveBtn, then editTestName, which writes the title into model and
 * appends model to a list stored in shared preferences under "myResults". Leaving by ivBack or the
 * system back returns model and the isEditName flag to the caller as the result. Both PDF controls
 * open BioScanSharePDFActivity with the same entry and patient ID.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.BioScanHistoryModel
import peltevik.patient.jo.data.models.BioScanSingleResult
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.SingleResultModel
import peltevik.patient.jo.ui.Adapters.BioScanResultsDetailsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.BioScanViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.io.File

class BioScanResultDetailsActivity : BaseActivity() {
    lateinit var dataObject : BioScanHistoryModel.Response
    lateinit var resultsDetailsAdapter: BioScanResultsDetailsAdapter
    lateinit var arrayList : ArrayList<String>
    val homeViewModel: BioScanViewModel by viewModels()
    var files: List<File> = ArrayList()
    var fullArray : ArrayList<SingleResultModel> = ArrayList()
    var model = ResultsEditableNameModel()
    /**
     * Holds "true" or "false" after a save and stays empty if the user never saved; the caller
     * receives it unchanged.
     */
    var isEditName = ""
    var patientID : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A builder with no detections set yields an empty VM policy, which replaces any VM policy
        // set earlier in the process.
        val policy = StrictMode.VmPolicy.Builder()
            .build()
        StrictMode.setVmPolicy(policy)

        MyApplication.updateLanguage(context = this)
        setContentView(R.layout.activity_test_result_details)
        // The cast throws if the "object" extra is missing or of another type, so callers must
        // supply a BioScanHistoryModel.Response under that key.
        dataObject = intent.getSerializableExtra("object") as BioScanHistoryModel.Response
        try {
            // A missing "patientID" makes the cast of null to String throw; the catch leaves
            // patientID as the empty string.
            patientID = intent.getStringExtra("patientID") as String
        } catch (e : Exception) {

        }
        findViewById<EditText>(R.id.resultTitle).setText(dataObject.traNo.toString())
        try {
            // Expects at least eight characters in year, month, day order and shows them split by
            // dashes; a shorter value throws on substring and the catch shows the raw text.
            findViewById<TextView>(R.id.traDate).text = dataObject.traDate.toString().substring(0, 4) + "-" + dataObject.traDate.toString().substring(4, 6) + "-" + dataObject.traDate.toString().substring(6, 8)
        } catch (ex:Exception){
            findViewById<TextView>(R.id.traDate).text = dataObject.traDate.toString()
        }

        findViewById<TextView>(R.id.invoce).text = dataObject.transNo.toString()
        try {
            // When branchName is null or empty, the view keeps its layout text.
            if (!dataObject.branchName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.branchName).text = dataObject.branchName.toString()
            }
        } catch (ex:Exception){

        }
        findViewById<TextView>(R.id.titleResult).visibility = View.GONE
        // Returns the same result as onBackPressed, so the caller learns of a rename whichever way
        // the user leaves.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener{
            val intent = Intent()
            intent.putExtra("isEditName", isEditName)
            intent.putExtra("editModel", model)
            setResult(RESULT_OK, intent)
            finish()
        }

        findViewById<ImageView>(R.id.editBtn).setOnClickListener{
            findViewById<EditText>(R.id.resultTitle).isEnabled = true
            findViewById<EditText>(R.id.resultTitle).requestFocus()
            findViewById<ImageView>(R.id.saveBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.editBtn).visibility = View.GONE
            findViewById<TextView>(R.id.clickrename).visibility = View.GONE
            try {
                // Move the cursor to the end of the title for Arabic
                if (Utils().getLanguage(this).equals("ar")){
                    // Places the cursor after the last character of the existing title.
                    findViewById<EditText>(R.id.resultTitle).setSelection(findViewById<EditText>(R.id.resultTitle).text.length)
                }
            } catch (e : Exception){

            }
        }

        findViewById<TextView>(R.id.clickrename).setOnClickListener{
            // Reuses the editBtn handler by simulating its click, so both controls enter edit mode
            // the same way.
            findViewById<ImageView>(R.id.editBtn).performClick()
        }
        findViewById<ImageView>(R.id.saveBtn).setOnClickListener {
            // An empty title is ignored and edit mode stays open, so an empty name is never saved.
            if (findViewById<EditText>(R.id.resultTitle).text.isNullOrEmpty()){
                return@setOnClickListener
            }
            findViewById<ImageView>(R.id.saveBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.editBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.clickrename).visibility = View.VISIBLE
            findViewById<EditText>(R.id.resultTitle).isEnabled = false
            editTestName()
        }


        findViewById<LinearLayout>(R.id.internalPDF).setOnClickListener{
            val intent = Intent(this, BioScanSharePDFActivity::class.java)
            intent.putExtra("object", dataObject)
            intent.putExtra("patientID", patientID)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.clickToView).setOnClickListener{
            val intent = Intent(this, BioScanSharePDFActivity::class.java)
            intent.putExtra("object", dataObject)
            intent.putExtra("patientID", patientID)
            startActivity(intent)
        }

        findViewById<Switch>(R.id.switchBtn).setTypeface(ResourcesCompat.getFont(this, R.font.appfont))
        findViewById<Switch>(R.id.switchBtn).visibility = View.GONE

        getSingleResult()
    }

    fun getSingleResult(){
        // Observes with this activity as lifecycle owner; only SUCCESS fills the list, and every
        // other status leaves it unchanged.
        homeViewModel.getSingleResult(this, dataObject.transNo.toString())
            .observe(this) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            // The payload is a JSON string parsed into BioScanSingleResult; a
                            // parse failure or non-string data is swallowed and no adapter is set.
                            setTestResultAdapter(Gson().fromJson(it.data as String, BioScanSingleResult::class.java).response)
                        } catch (e : Exception){

                        }
                    }
                    else -> {

                    }
                }
            }
    }

    fun setTestResultAdapter(objectData: List<BioScanSingleResult.Response>){
        // Each call installs a new layout manager and adapter, replacing earlier ones.
        findViewById<RecyclerView>(R.id.recyclerResultsDetails).layoutManager = LinearLayoutManager(this)
        val adapter = BioScanResultsDetailsAdapter(objectData, this)
        resultsDetailsAdapter = adapter
        findViewById<RecyclerView>(R.id.recyclerResultsDetails).adapter = resultsDetailsAdapter
        try {
            resultsDetailsAdapter.setHasStableIds(true)
        } catch (e: Exception){

        }
    }

    fun editTestName(){
        // Marks "false" only when the title equals the name kept in model from the previous save,
        // so saving an unchanged title again reports no edit.
        if (model.patientName.toString().equals(findViewById<EditText>(R.id.resultTitle).text.toString())){
            isEditName = "false"
        } else {
            isEditName = "true"
        }
        model.patientName = findViewById<EditText>(R.id.resultTitle).text.toString()

        model.transNumber = dataObject.transNo.toString()
        // A null list means nothing has been stored yet under "myResults", so an empty one is
        // started.
        var resultsName = SharedPreferencesHelper().getResultsName(this, "myResults") as MutableList<ResultsEditableNameModel>?
        if (resultsName == null){
            resultsName = ArrayList()
        }
        // Each save appends another entry, even when this transNumber is already in the stored
        // list.
        resultsName.add(model)
        SharedPreferencesHelper().saveResultsName(this, "myResults", resultsName)
    }

    /**
     * Mirrors the ivBack handler so the system back button also returns the rename state.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isEditName", isEditName)
        intent.putExtra("editModel", model)
        setResult(RESULT_OK, intent)
        finish()
    }
}
