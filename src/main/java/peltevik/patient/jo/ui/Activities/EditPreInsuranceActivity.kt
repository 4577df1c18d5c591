/*
 * Shows one pre-insurance request passed in through the intent, and lets the user change its list
 * of tests or go on to payment. onCreate fills the screen from the request and wires the clicks.
 * It then uses the paid flag, the status and a pre-payment setting to decide two things: whether
 * the bottom button opens payment, and whether tests can be added. Test changes are queued in
 * editDataArray as EditPreInsuranceModel entries. Additions come back from SelectTestTabsActivity
 * through onActivityResult, and removals come from the adapter's delete callback. editTestAPI
 * posts the whole queue and clears it on success; a deletion calls it at once, while additions
 * wait for the bottom button.
 */
package peltevik.patient.jo.ui.Activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.EditPreInsuranceModel
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.PaymentTypeModel
import peltevik.patient.jo.data.models.PreInsuranceListModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.PreInsuranceTestsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.PreInsuranceViewModel

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import java.io.Serializable

class EditPreInsuranceActivity : BaseActivity(), OnDialogConfirmClick {
    /**
     * Set only in onCreate, and true only when the status is exactly "Pending". It controls both
     * whether the add-test card is visible and whether selectTest opens the picker.
     */
    var canAdd = false
    /**
     * When true, the bottom button opens PaymentActivity instead of saving or closing.
     */
    var isPaymentAvilable = false
    lateinit var selectTestAdapter: PreInsuranceTestsAdapter
    /**
     * Replaced in onCreate by the request passed as "objectData". Its lInsSaveTest list is edited
     * in place as tests are added or removed, so the adapter always shows the current set.
     */
    var dataObject = PreInsuranceListModel()
    var activity  = this@EditPreInsuranceActivity
     /**
      * Changes the server has not yet accepted: flag 1 means add and flag 2 means remove. Entries
      * stay here after a failed call, so the next save sends them again.
      */
     var editDataArray =  ArrayList<EditPreInsuranceModel>()
    val preInsuranceViewModel  by viewModels<PreInsuranceViewModel>()
var onDialogConfirmClick: OnDialogConfirmClick = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_pre_insurance)
        // The cast throws if the extra is missing or has another type, so callers must pass the
        // request under this key.
        dataObject = intent.getSerializableExtra("objectData") as PreInsuranceListModel
        setData()
        setClick()
        // Unpaid approved requests, and partially or not approved ones, can go to payment
        if (dataObject.paid.equals("0") && dataObject.englishReqStatus!!.contains("approved", true) || dataObject.englishReqStatus!!.contains("partially", true) || dataObject.englishReqStatus!!.contains("not approved", true)) {
            // Payment also needs the pre-payment setting that Utils reports; without it the button
            // keeps its layout text and saves changes instead.
            if(Utils().isPrePaymentActive(this)) {
                isPaymentAvilable = true
                findViewById<MaterialButton>(R.id.nextBtnClick).text = getString(R.string.go_to_payment)


            }


        }
        // These are exact, case-sensitive matches, so "pending" in lower case leaves canAdd false.
        // The second check can only confirm false, because a status equal to "Pending" never
        // matches it.
        try{

             if(dataObject.englishReqStatus.toString() == "Pending"){
                 canAdd = true
             }
            if(dataObject.englishReqStatus.toString() == "Partially approved" || dataObject.englishReqStatus.toString() == "Not Approved"){
                canAdd = false
            }

        }catch (e: Exception){
            
        }
        // Hiding the card removes this screen's only entry point to selectTest.
        if(!canAdd){
            findViewById<MaterialCardView>(R.id.cardSelectTest).visibility = View.GONE

        }

        try {
            // When the language is "ar", the four images img30 to img33 are flipped horizontally;
            // any exception leaves them as they are.
            if (Utils().getLanguage(this).toString()?.equals("ar") == true) {
                findViewById<ImageView>(R.id.img30).setScaleX(-1f)
                findViewById<ImageView>(R.id.img31).setScaleX(-1f)
                findViewById<ImageView>(R.id.img32).setScaleX(-1f)
                findViewById<ImageView>(R.id.img33).setScaleX(-1f)

            }
        } catch (e: java.lang.Exception) {
        }

    }

    fun setClick() {
        findViewById<ImageView>(R.id.ivBackClick).setOnClickListener {
            finish()

        }
        findViewById<MaterialCardView>(R.id.cardSelectTest).setOnClickListener {

            selectTest()

        }
        // The button checks in this order: payment first, then sending queued changes, then simply
        // closing when nothing is queued.
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {
            if(isPaymentAvilable){
                var intent = Intent(activity, PaymentActivity::class.java)
                var model = PaymentTypeModel()
                model.allowPayment = 0
                model.countSubAppointment = 1
                model.flag = 2
                model.paymentFlag = 3
                // dataObject.id is read with !!, so a request without an id crashes here.
                model.requestid = dataObject.id!!
                intent.putExtra("objectData", model)
                activity.startActivity(intent)


            }else{
                if(editDataArray.isNotEmpty()){
                    editTestAPI()
                }else {
                    finish()
                }
            }
        }
    }
    /**
     * Sends one JSON object per queued change, with flag 1 for an added test and 2 for a removed
     * one. For example, removing test 17 from order 5 sends
     * [{"orderid":5,"TestNumber":17,"flag":2}]. editDataArray is cleared once the server accepts
     * them, so each call sends only the changes queued since the last accepted one.
     */
    fun  editTestAPI(){
        var array = JsonArray()
        for (x in 0 until editDataArray.size){
            var jsonObject = JsonObject()
            jsonObject.addProperty("orderid",editDataArray[x].orderid)
            jsonObject.addProperty("TestNumber",editDataArray[x].testNumber)
            jsonObject.addProperty("flag",editDataArray[x].flag)
            array.add(jsonObject)
        }
        // Each call registers a new observer on the LiveData the view model returns. The progress
        // dialog shown on LOADING is hidden by each of the other three branches.
        preInsuranceViewModel.insured_Test_Insert_MobileApplication(this,array).observe(this@EditPreInsuranceActivity){
            when(it.status){
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS->{
                    try {
                        ProgressUtil.hideLoading()
                        // Only SUCCESS clears the queue, so after ERROR or FAILED, pressing the
                        // button again resends the same changes.
                        editDataArray.clear()
                        successAlert(getString(R.string.sucess),getString(R.string.sucess_genral),null)
                    }catch (e: Exception){

                    }
                }

                ApiStatus.ERROR->{
                    try {
                        ProgressUtil.hideLoading()
                        errorAlert(resources.getString(R.string.error_info),resources.getString(R.string.error_info),null)
                    }catch (e: Exception){

                    }
                }

                ApiStatus.FAILED->{
                    ProgressUtil.hideLoading()
                    Gson()
                    try {
                        errorAlert(resources.getString(R.string.error_info),resources.getString(R.string.error_info),null)

                    }catch (e: Exception){

                    }

                }
            }
        }
    }
    fun setData() {
        try {

            // The header shows the request id with a leading "#", e.g. "#5".
            findViewById<TextView>(R.id.headerTxt).text = "#${dataObject.id}"
        } catch (e: Exception) {

        }
        try {
            findViewById<RelativeLayout>(R.id.relFirstChar).setBackgroundResource(R.drawable.circle_color_1)

            findViewById<TextView>(R.id.textAdvice).text = dataObject.note.toString()
            findViewById<TextView>(R.id.tvNameMember).text = dataObject.patientName.toString()
            // The first letter of the patient name fills the circle. An empty name makes substring
            // throw; the catch swallows it after the note and name have already been set.
            findViewById<TextView>(R.id.tvFirstChar).text = dataObject.patientName.toString().substring(0, 1)
        } catch (e: Exception) {
        }
        try {
            // The notes label is hidden only when the note text is exactly empty.
            if (findViewById<TextView>(R.id.textAdvice).text.equals("")) {
                findViewById<TextView>(R.id.notesText).visibility = View.GONE
            }


        } catch (e: Exception) {

        }

        // Every language other than "en" gets the Arabic name and status, plus a right-aligned
        // note.
        if (Utils().getLanguage(this) == "en") {

            findViewById<TextView>(R.id.insuranceCompanyTxt).setText(dataObject.insuranceNameEnglish)
            findViewById<TextView>(R.id.insuarceStatus).setText(dataObject.englishReqStatus)

        } else {


            findViewById<TextView>(R.id.insuranceCompanyTxt).setText(dataObject.insuranceNameArabic)
            findViewById<TextView>(R.id.insuarceStatus).setText(dataObject.arabicReqStatus)
            findViewById<TextView>(R.id.textAdvice).gravity = Gravity.RIGHT
        }
        try {
            // colorStatus must be a string that Color.parseColor accepts, such as "#FF9800".
            // Otherwise the exception is swallowed and the status keeps its default color.
            findViewById<TextView>(R.id.insuarceStatus).setTextColor(Color.parseColor(dataObject.colorStatus))
        } catch (e: Exception) {
        }
        try {
            // Each of the four image blocks loads the trimmed path joined to the base URL, while a
            // tap opens a popup with the path as stored. A null path leaves that image and its
            // click unset.
            if (dataObject.insuranceForm != null) {
                imageLoader(
                    findViewById<ImageView>(R.id.itemImg5), null, addImageBaseUrl(
                        dataObject.insuranceForm.toString().trim()
                    )
                )
                findViewById<ImageView>(R.id.itemImg5).setOnClickListener {
                    Utils().showImagePopup(this, dataObject.insuranceForm.toString())
                }
            }
        } catch (e: Exception) {

        }
        try {
            if (dataObject.insuranceCardTwo != null) {
                imageLoader(
                    findViewById<ImageView>(R.id.itemImg4), null,
                    addImageBaseUrl(
                        dataObject.insuranceCardTwo.toString().trim()
                    )
                )
                findViewById<ImageView>(R.id.itemImg4).setOnClickListener {
                    Utils().showImagePopup(activity, dataObject.insuranceCardTwo.toString())

                }
            }
        } catch (e: Exception) {
        }

        try {
            if (dataObject.insuranceCard != null) {
                imageLoader(
                    findViewById<ImageView>(R.id.itemImg1), null,
                    addImageBaseUrl(
                        dataObject.insuranceCard.toString().trim()
                    )
                )
                findViewById<ImageView>(R.id.itemImg1).setOnClickListener {
                    Utils().showImagePopup(activity, dataObject.insuranceCard.toString())

                }
            }
        } catch (e: Exception) {

        }
        try {
            if (dataObject.cardImage != null) {
                imageLoader(
                    findViewById<ImageView>(R.id.itemImg3), null,
                    addImageBaseUrl(
                        dataObject.cardImage.toString().trim()
                    )
                )
                findViewById<ImageView>(R.id.itemImg3).setOnClickListener {
                    Utils().showImagePopup(activity, dataObject.cardImage.toString())

                }
            }
        } catch (e: Exception) {

        }
        // The list uses two columns and scrolls vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView?>(R.id.recyclerSelectTestInsurane)?.layoutManager = layoutManager
        selectTestAdapter = PreInsuranceTestsAdapter(activity, dataObject.lInsSaveTest ,dataObject,  object :PreInsuranceTestsAdapter.onTypeSelected{
            // name carries the list position as a decimal string, e.g. "2" for the third test;
            // toInt throws if the string is not numeric.
            override fun onSelected(name: String) {

                confirmationPopup("",getString(R.string.are_you_sure_delete_this),object: OnDialogConfirmClick{
                    override fun onConfirm() {
                       // The removal is queued and sent at once, together with any additions still
                       // in the queue, instead of waiting for the bottom button.
                       var model = EditPreInsuranceModel()
                        model.flag = 2
                        model.orderid = dataObject.id
                        // The test number is read before removeAt, so it belongs to the deleted
                        // test; swapping the two steps would queue the number of the test that
                        // moves into this position.
                        model.testNumber = dataObject.lInsSaveTest!![name.toInt()].testNumber.toString().toInt()
                        editDataArray.add(model)
                        dataObject.lInsSaveTest!!.removeAt(name.toInt())
                        editTestAPI()
                        // The whole list is refreshed because every position after the removed one
                        // shifts down by one.
                        findViewById<RecyclerView>(R.id.recyclerSelectTestInsurane).adapter?.notifyDataSetChanged()
                    }

                })


            }

        })
        findViewById<RecyclerView>(R.id.recyclerSelectTestInsurane).adapter =
            selectTestAdapter




    }

    private fun selectTest() {
        // The existing tests go to the picker as LHCSaveTest entries, with the number as a string
        // and in list order. onActivityResult relies on that order to tell old tests from new
        // ones.
        var listtestRefrance = ArrayList<HouseCallRequestModel.LHCSaveTest>()
        var array = ArrayList<TestGuideProfileListModel>()
        if(canAdd) {
            try {
                // A null list or null test number throws inside the loop; the catch lets the
                // picker open with the tests copied up to that point.
                for (x in 0 until dataObject.lInsSaveTest!!.size) {
                    var model = HouseCallRequestModel.LHCSaveTest()
                    var model1 = TestGuideProfileListModel()
                    model.testName = dataObject.lInsSaveTest!![x].testName
                    model.tstNumber = dataObject.lInsSaveTest!![x].testNumber.toString()
                    listtestRefrance.add(model)
                    model1.testnumber = dataObject.lInsSaveTest!![x].testNumber!!
                    model1.testName = dataObject.lInsSaveTest!![x].testName
                    array.add(model1)

                }

            } catch (e: Exception) {

            }
            var intent = Intent(this.activity, SelectTestTabsActivity::class.java)
            var bundle = Bundle()
            bundle.putSerializable("ARRAYLIST", listtestRefrance as? Serializable)
            // SelectedArray is always sent as a new, empty list.
            var array = ArrayList<TestGuideProfileListModel>()
            bundle.putSerializable("SelectedArray", array as Serializable)
            intent.putExtra("BUNDLE", bundle)
            intent.putExtra("position", 0)
            intent.putExtra("canEdit", false)
            intent.putExtra("isInsuarnce", true)


            // Request code 100 must match the check in onActivityResult.
            activity.startActivityForResult(intent, 100)
        }else{
            errorAlert("",this.activity.getString(R.string.you_cannot_edit),null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or that were cancelled, are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result without the "BUNDLE" extra throws here.
            var bundle: Bundle = data?.getBundleExtra("BUNDLE")!!
            var listSelectedTest =
                bundle!!.getSerializable("ARRAYLIST") as ArrayList<HouseCallRequestModel.LHCSaveTest>
            // Only the tests appended after the existing ones are new
            for (x in dataObject.lInsSaveTest!!.size until listSelectedTest.size) {
                // For example, with 3 existing tests and 5 returned, x takes the values 3 and 4,
                // so two tests are appended and queued. If the returned list is no longer than the
                // current one, nothing is added.
                var object1 = PreInsuranceListModel.LInsSaveTest()
                // tstNumber must be numeric text; toInt throws otherwise, and no try catches it
                // here.
                object1.testNumber = listSelectedTest[x].tstNumber.toString().toInt()
                object1.testName = listSelectedTest[x].testName.toString()
                    // Newly added tests start with approval 0.
                    object1.approval = 0

                dataObject.lInsSaveTest!!.add(object1)

                var model = EditPreInsuranceModel()
                model.flag = 1
                model.orderid = dataObject.id
                model.testNumber = listSelectedTest[x].tstNumber.toString().toInt()
                // Additions stay queued until the bottom button calls editTestAPI, or until a
                // deletion sends them along with it.
                editDataArray.add(model)



            }
            // Rebinds the grid so the appended tests appear.
            selectTestAdapter.notifyDataSetChanged()

        }
    }

    /**
     * The activity's own confirm callback, also held in onDialogConfirmClick, closes the screen.
     */
    override fun onConfirm() {


            finish()


    }


}
