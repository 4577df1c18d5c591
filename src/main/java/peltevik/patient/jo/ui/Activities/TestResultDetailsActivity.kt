/*
 * Shows the details of one test result passed in as a serialized TestResultsModel, fetches its
 * individual results through ResultViewModel and lists them in a RecyclerView. onCreate fills the
 * header from the intent object and wires the buttons, then calls getSingleResult. On success,
 * setTestResultAdapter parses the JSON into fullArray. The switch calls setFilter, which rebuilds
 * the adapter over either fullArray or a filtered copy. Saving a new title stores a
 * ResultsEditableNameModel in shared preferences, and both back paths return isEditName and that
 * model to the caller as the activity result.
 */
package peltevik.patient.jo.ui.Activities

import android.annotation.SuppressLint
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
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.SingleResultModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Adapters.ResultsDetailsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.ResultViewModel

import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.io.File
import java.io.Serializable

class TestResultDetailsActivity : BaseActivity() {
    val homeViewModel: ResultViewModel by viewModels()
    lateinit var dataObject: TestResultsModel
    lateinit var resultsDetailsAdapter: ResultsDetailsAdapter
    lateinit var arrayList: ArrayList<String>
    var files: List<File> = ArrayList()
    var fullArray: ArrayList<SingleResultModel> = ArrayList()
    /**
     * Rebuilt on each setFilter(true) call; it holds the same element objects as fullArray, not
     * copies of them.
     */
    var filterdArray: ArrayList<SingleResultModel> = ArrayList()
    var model: ResultsEditableNameModel = ResultsEditableNameModel()
    /**
     * Holds "", "false" or "true" as text and stays "" until the first save; editTestName never
     * turns a "true" back into "false".
     */
    var isEditName: String = ""
    /**
     * Stays "" when the extra is missing, because the exception from !! is caught and ignored.
     */
    var patientID: String = ""
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs a VM policy built with no detect or penalty options set.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_test_result_details)
        // The caller must put a TestResultsModel under "object"; a missing or wrong extra makes
        // this cast throw.
        dataObject = intent.getSerializableExtra("object") as TestResultsModel
        try {
            patientID = intent.getStringExtra("patientID")!!
        }catch (e:Exception ){}
        findViewById<EditText>(R.id.resultTitle)
            .setText(dataObject.patientName.toString())
        try {
            // An 8-character value such as "ABCDEFGH" is shown as "ABCD-EF-GH"; a shorter value
            // makes substring throw, and the catch shows it unchanged.
            findViewById<TextView>(R.id.traDate).text =
                dataObject.tradate.toString().substring(0, 4) + "-" + dataObject.tradate.toString()
                    .substring(4, 6) + "-" + dataObject.tradate.toString().substring(6, 8)
        } catch (e: Exception) {
            findViewById<TextView>(R.id.traDate).text = dataObject.tradate.toString()
        }
        findViewById<TextView>(R.id.invoce).text = dataObject.transNumber.toString()
        try {
            // The branch name is set only when it is non-null and non-empty; otherwise the
            // layout's own text stays.
            if ((dataObject.branchname!=null)&& dataObject.branchname!!.isNotEmpty()) findViewById<TextView>(R.id.branchName).text =
                dataObject.branchname.toString()
        }catch (e:Exception){}
        // In doctor mode the title shows drPatioenName; for other users the view is hidden.
        if (Utils().isDr(this)) findViewById<TextView>(R.id.titleResult).text =
            dataObject.drPatioenName.toString() else findViewById<TextView>(R.id.titleResult).visibility =
            View.GONE
        // Returns the same result as onBackPressed, so the caller gets the rename state whichever
        // way the user leaves.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            val intent = Intent()
            intent.putExtra("isEditName", isEditName)
            intent.putExtra("editModel", model as Serializable)

            setResult(RESULT_OK, intent)
            finish()
        }
        // Enters edit mode: enables the title field and swaps the edit icon for the save icon.
        findViewById<ImageView>(R.id.editBtn).setOnClickListener {
            findViewById<EditText>(R.id.resultTitle).setEnabled(true)
            findViewById<EditText>(R.id.resultTitle).requestFocus()
            findViewById<ImageView>(R.id.saveBtn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.editBtn).visibility = View.GONE
            findViewById<TextView>(R.id.clickrename).visibility = View.GONE
            try {
                // The cursor is moved to the end of the text only when the language is "ar".
                if (Utils().getLanguage(this) == "ar") findViewById<EditText>(R.id.resultTitle).setSelection(
                    findViewById<EditText>(R.id.resultTitle).getText().length
                )
            } catch (e: java.lang.Exception) {
            }
        }

        // The rename label only forwards to the edit button, so both share one edit path.
        findViewById<TextView>(R.id.clickrename).setOnClickListener {
            findViewById<ImageView>(R.id.editBtn).performClick()
        }
        findViewById<ImageView>(R.id.saveBtn).setOnClickListener {

            // An empty title is not saved and edit mode stays open.
            if (findViewById<EditText>(R.id.resultTitle).getText() == null || findViewById<EditText>(
                    R.id.resultTitle
                ).getText().isEmpty()
            ) return@setOnClickListener

            findViewById<ImageView>(R.id.saveBtn).visibility = View.GONE
            findViewById<ImageView>(R.id.editBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.clickrename).visibility = View.VISIBLE

            findViewById<EditText>(R.id.resultTitle).setEnabled(false)
            // Runs after the field is disabled; editTestName still reads its text.
            editTestName()
        }
        // The PDF row and the clickToView label open SharePDFActivity with the same extras.
        findViewById<LinearLayout>(R.id.internalPDF).setOnClickListener {
            val intent = Intent(this, SharePDFActivity::class.java)
            intent.putExtra("id", dataObject.transNumber.toString())
            intent.putExtra("object", dataObject as Serializable)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.clickToView).setOnClickListener {
            val intent = Intent(this, SharePDFActivity::class.java)
            intent.putExtra("id", dataObject.transNumber.toString())
            intent.putExtra("object", dataObject as Serializable)
            startActivity(intent)
        }
        findViewById<Switch>(R.id.switchBtn).typeface =
            ResourcesCompat.getFont(this, R.font.appfont)
        findViewById<Switch>(R.id.switchBtn)
            .setOnCheckedChangeListener { compoundButton, p1 ->
                setFilter(p1)
            }
        // Runs after the switch listener is set, so setTestResultAdapter can read the switch
        // state.
        getSingleResult()
    }

    fun setFilter(isActive: Boolean) {
        filterdArray = ArrayList()

        if (isActive) {
            try {
                // Keep only results whose first entry is flagged with a non-normal colour
                for (i in 0 until fullArray.size) {
                    // A result is kept when its lTestResult is non-empty and the first entry's
                    // colour is none of the three listed values. If an lTestResult is null, !!
                    // throws, the catch ends the loop and the adapter is not replaced.
                    if (fullArray[i].lTestResult!!.isNotEmpty() && (fullArray[i].lTestResult?.get(0)?.resultcolor != "#18B537") && (fullArray[i].lTestResult?.get(
                            0
                        )?.resultcolor != "") && (fullArray[i].lTestResult?.get(0)?.resultcolor != "#6A6A6A")
                    ) filterdArray.add(
                        fullArray[i]
                    )
                }
                // A new adapter and layout manager are made on every toggle instead of updating
                // the existing list.
                resultsDetailsAdapter =
                    ResultsDetailsAdapter(filterdArray, this, dataObject, patientID)
                val layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.recyclerResultsDetails)?.layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.recyclerResultsDetails).adapter =
                    (resultsDetailsAdapter)
                resultsDetailsAdapter.setHasStableIds(true)
            } catch (e: Exception) {
            }
        } else {
            // With the switch off, the unfiltered fullArray is shown again.
            resultsDetailsAdapter = ResultsDetailsAdapter(fullArray, this, dataObject, patientID)
            val layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerResultsDetails)?.layoutManager = layoutManager
            findViewById<RecyclerView>(R.id.recyclerResultsDetails).adapter = (resultsDetailsAdapter)
            try { resultsDetailsAdapter.setHasStableIds(true) } catch (e: java.lang.Exception) {}
        }
    }

    fun getSingleResult() {
        // Doctors look results up by drTransNumber; other users look them up by transNumber.
        homeViewModel.getSingleResults(
            this,
            if (Utils().isDr(this)) dataObject.drTransNumber.toString() else dataObject.transNumber.toString()
        ).observe(this) {
            when (it.status) {
                // Only SUCCESS is handled. Other statuses and JSON parse errors leave the list as
                // it was.
                ApiStatus.SUCCESS -> try {
                    // The response data must be a JSON array string matching SingleResultModel.
                    val objectData = Gson().fromJson(
                        it.data as String,
                        Array<SingleResultModel>::class.java
                    )

                    setTestResultAdapter(objectData)
                } catch (e: Exception) {
                }
                else -> {}
            }
        }
    }
    /**
     * Copies the parsed array into a new fullArray, so filtering later works on the latest
     * response.
     */
    fun setTestResultAdapter(objectData: Array<SingleResultModel>) {
        fullArray = ArrayList()

        for (j in 0..<objectData.size) {
            fullArray.add(objectData[j])
        }
        resultsDetailsAdapter = ResultsDetailsAdapter(fullArray, this, dataObject, patientID)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerResultsDetails)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerResultsDetails).adapter = (resultsDetailsAdapter)
        try { resultsDetailsAdapter.setHasStableIds(true) } catch (e: java.lang.Exception) {}
        // Applies the filter again if the switch was turned on before the data arrived.
        if (findViewById<Switch>(R.id.switchBtn).isChecked) setFilter(true)
    }

    /**
     * The system back action returns the same extras as the back icon.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isEditName", isEditName)
        intent.putExtra("editModel", model as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun editTestName() {
        // The result is "false" only when no earlier save set "true" and the typed text equals the
        // name held in model. For example, a first save whose text differs from model.patientName
        // gives "true", and later saves keep it.
        isEditName =
            if (isEditName != "true" && model.patientName.toString() == findViewById<EditText>(R.id.resultTitle).getText()
                    .toString()
            ) "false" else "true"
        model.patientName =
            findViewById<EditText>(R.id.resultTitle).getText().toString()
        model.transNumber = dataObject.transNumber.toString()
        // Reads the stored list under "myResults"; if there is none, a new list is started.
        var arrayList: MutableList<ResultsEditableNameModel>? =
            SharedPreferencesHelper().getResultsName(this, "myResults") as MutableList<ResultsEditableNameModel>?
        if (arrayList == null) arrayList = ArrayList()
        // Adds the same model object on every save, without removing earlier entries for the same
        // transNumber.
        arrayList.add(model)
        SharedPreferencesHelper().saveResultsName(this, "myResults", arrayList)
    }
}
