/*
 * Shows one house-call appointment, loaded by its request ID, and lets the user queue test
 * additions and deletions and send them to the server. onCreate reads the HouseCallListModel extra
 * and picks the bottom button's label and action from the paid flag, the appointment status and
 * the prepayment setting, then calls requestDetails. requestDetails parses the response into
 * objectdata and rebuilds the adapter each time it succeeds. Additions arrive through
 * onActivityResult and deletions through the adapter's delete callback; both append to
 * editDataArray, which editTestAPI sends as one batch, clears on success and follows with a
 * reload.
 */
package peltevik.patient.jo.ui.Activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.EditableTestsModel
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.PaymentTypeModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.EditHouseCallDataAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import peltevik.patient.jo.viewmodels.HouseCallViewModel

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class EditHouseCallActivity : BaseActivity(), OnDialogConfirmClick {
    /**
     * HouseCallViewModel serves both the detail load and the edit call; the HomeViewModel below is
     * only handed to the adapter.
     */
    val homeViewModel: HouseCallViewModel by viewModels()
    val homeViewModelTests: HomeViewModel by viewModels()
    /**
     * Assigned only when requestDetails succeeds; each element is one entry of the appointment,
     * and onActivityResult picks one by its "position" extra.
     */
    lateinit var objectdata: Array<EditHouseCallModel>
    /**
     * Queue of unsent changes: flag 1 entries come from onActivityResult as additions, flag 2
     * entries from the delete confirmation. Whether it is empty decides if the bottom button
     * closes the screen or sends the queue.
     */
    var editDataArray: ArrayList<EditableTestsModel> = ArrayList()
    lateinit var houseCallDataAdapter: EditHouseCallDataAdapter
    var houseCallObject: HouseCallListModel? = null
    /**
     * True only when the appointment is unpaid, confirmed and prepayment is active; it switches
     * the bottom button to opening PaymentActivity.
     */
    var isPaymentAvilable = false
    var onDialogConfirmClick: OnDialogConfirmClick = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_house_call)
        // The content stays hidden until the first successful detail load makes it visible.
        findViewById<RelativeLayout>(R.id.viewLoadRelative).visibility = View.GONE
        // Every later decision reads this object: its requestID drives loading, and paid, status
        // and transactionNumber choose the button's label and action.
        houseCallObject = intent.getSerializableExtra("objectData") as HouseCallListModel
        var paymnet = false

        // Example: paid 0, status "confirmed" in any letter case and prepayment active give the
        // "go to payment" label; any other mix leaves paymnet false.
        if (houseCallObject?.paid == 0) {
            if (houseCallObject?.appointmentStatusEnglish!!.equals(
                    "Confirmed",
                    ignoreCase = true
                )
            ) {
                if (Utils().isPrePaymentActive(this)) {
                    paymnet = true
                    isPaymentAvilable = true
                    findViewById<MaterialButton>(R.id.nextBtnClick).text =
                        getString(R.string.go_to_payment)
                } else {
                    paymnet = false
                }
            }
        }

        // Without payment, a null or empty transactionNumber gives "back to home" and any other
        // value gives "my test results", matching the branch the click handler takes below.
        if (paymnet == false) {
            if (houseCallObject?.transactionNumber.isNullOrEmpty()) {
                findViewById<MaterialButton>(R.id.nextBtnClick).text =
                    getString(R.string.back_to_home)
            } else {
                findViewById<MaterialButton>(R.id.nextBtnClick).text =
                    getString(R.string.my_test_results)
            }
        }

        // The load is asynchronous; the header and list fill in when the observer sees SUCCESS.
        requestDetails("${houseCallObject?.requestID}")
        // The click follows the same rules as the label: payment opens PaymentActivity with
        // allowPayment 0, flag 1 and paymentFlag 2; otherwise a transaction number opens test
        // results, and without one the screen closes if nothing is queued or the queue is sent.
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {
            if (isPaymentAvilable) {
                val intent = Intent(this, PaymentActivity::class.java)
                val paymentObject = PaymentTypeModel()
                paymentObject.allowPayment = 0
                paymentObject.countSubAppointment = houseCallObject?.countSubAppointment!!
                paymentObject.flag = 1
                paymentObject.paymentFlag = 2
                paymentObject.requestid = houseCallObject?.requestID!!
                intent.putExtra("objectData", paymentObject)
                startActivity(intent)
            } else {
                try {
                    if (!houseCallObject?.transactionNumber.isNullOrEmpty()) {
                        openMyTestResult(false)
                    } else {
                        if (editDataArray.isEmpty()) {
                            finish()
                        } else editTestAPI()
                    }
                } catch (e: Exception) {
                    // If the test-results branch throws, this falls back to the finish-or-send
                    // choice.
                    if (editDataArray.isEmpty()) {
                        finish()
                    } else editTestAPI()
                }
            }
        }
        findViewById<ImageView>(R.id.ivBackClick).setOnClickListener {
            finish()
        }
        try {
            // For Arabic the nickname is right-aligned.
            if ("${Utils().getLanguage(this)}" == "ar") {
                findViewById<AppCompatTextView>(R.id.locationNickName).gravity = Gravity.RIGHT
            }
        } catch (e: Exception) {

        }
    } //onCreate

    /**
     * Turns each queued entry, in queue order, into an object with keys Requestid, TstNumber,
     * profilenum and flag and submits them as one array. Example: one deletion of test 55 on
     * request 12 sends [{"Requestid":12,"TstNumber":55,"profilenum":0,"flag":2}]. Each call
     * attaches a new observer tied to this activity's lifecycle.
     */
    fun editTestAPI() {
        val array = JsonArray()
        for (i in editDataArray.indices) {
            val obj = JsonObject()
            obj.addProperty("Requestid", editDataArray[i].requestid)
            obj.addProperty("TstNumber", editDataArray[i].tstNumber)
            obj.addProperty("profilenum", editDataArray[i].profilenum)
            obj.addProperty("flag", editDataArray[i].flag)
            array.add(obj)
        }
        homeViewModel.Edit_housecall_TestforAppointmentMobileApplication(this, array)
            .observe(this, androidx.lifecycle.Observer {
                when (it.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }
                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            // Clearing before the reload keeps the sent entries from going out
                            // again and lets the next button tap close the screen when nothing new
                            // was queued.
                            editDataArray.clear()
                            requestDetails("${houseCallObject?.requestID}")
                            successAlert(
                                getString(R.string.sucess),
                                getString(R.string.sucess_genral),
                                null
                            )
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    // On ERROR or FAILED the queue is not cleared, so those entries are sent again
                    // with the next batch.
                    ApiStatus.ERROR -> {
                        try {
                            ProgressUtil.hideLoading()
                            errorAlert(
                                resources.getString(R.string.error_info),
                                resources.getString(R.string.error_info),
                                null
                            )
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                        val json = Gson()
                        try {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                resources.getString(R.string.error_info),
                                null
                            )
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            })
    }

    /**
     * Only SUCCESS is handled; other statuses change nothing on screen. The response data is a
     * JSON array string of EditHouseCallModel: the first element fills the header and paid status,
     * and the whole array feeds a new adapter. Each success replaces objectdata, so entries
     * appended in memory by onActivityResult give way to the server's list.
     */
    fun requestDetails(requestID: String) {
        homeViewModel.SelectAllAppointmentHousecall_MobileApplication(
            this,
            "$requestID"
        ).observe(this,
            androidx.lifecycle.Observer {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            findViewById<RelativeLayout>(R.id.viewLoadRelative).visibility =
                                View.VISIBLE
                        } catch (e: Exception) {
                        }
                        try {
                            val gson = Gson()
                            objectdata = gson.fromJson(
                                it.data as String,
                                Array<EditHouseCallModel>::class.java
                            )

                            try {
                                // The paid-status label and value are hidden only when the first
                                // element has no English status; the value's text is still set
                                // below.
                                if (objectdata.firstOrNull()?.paidStatusEnglish == null) {
                                    findViewById<TextView>(R.id.paidStatustxt).visibility =
                                        View.GONE
                                    findViewById<AppCompatTextView>(R.id.paidStatus).visibility =
                                        View.GONE
                                }
                                try {
                                    // Color.parseColor throws on an empty or malformed string, so
                                    // a missing paidColor leaves the text in its default color.
                                    findViewById<AppCompatTextView>(R.id.paidStatus).setTextColor(
                                        Color.parseColor(
                                            objectdata.firstOrNull()?.paidColor ?: ""
                                        )
                                    )
                                } catch (e: java.lang.Exception) {

                                }
                                if (Utils().getLanguage(this).equals("ar")) {
                                    findViewById<AppCompatTextView>(R.id.paidStatus).text =
                                        objectdata.firstOrNull()?.paidStatusArabic ?: ""
                                } else {
                                    findViewById<AppCompatTextView>(R.id.paidStatus).text =
                                        objectdata.firstOrNull()?.paidStatusEnglish ?: ""
                                }
                            } catch (e: Exception) {

                            }
                            // An empty array throws here, and the outer catch then skips the
                            // adapter setup, leaving the previous list on screen.
                            setApppintmentData(objectdata[0])
                            findViewById<RecyclerView>(R.id.recyclerSelectMember).layoutManager =
                                LinearLayoutManager(this)
                            houseCallDataAdapter = EditHouseCallDataAdapter(
                                this,
                                objectdata,
                                houseCallObject,
                                homeViewModelTests,
                                this,
                                object : EditHouseCallDataAdapter.onDeleteClick {
                                    // After confirmation, a flag 2 entry is queued and the whole
                                    // queue is sent at once. Once the send succeeds, the request is
                                    // loaded again to redraw the list.
                                    override fun onClick(data: EditHouseCallModel.LHCSaveTest?) {
                                        confirmationPopup(
                                            "",
                                            getString(R.string.are_you_sure_delete_this),
                                            object : OnDialogConfirmClick {
                                                override fun onConfirm() {
                                                    // The request ID is parsed from its string form; a
                                                    // profilenum that is not numeric, such as a null
                                                    // rendered as "null", falls back to 0. Any queued
                                                    // additions go out in the same batch as this
                                                    // deletion.
                                                    val editTest = EditableTestsModel()
                                                    editTest.requestid =
                                                        "${data?.requestid}".toInt()
                                                    editTest.flag = 2
                                                    editTest.tstNumber = data?.tstNumber!!
                                                    try {
                                                        editTest.profilenum =
                                                            "${data?.profilenum}".toInt()
                                                    } catch (e: java.lang.Exception) {
                                                        editTest.profilenum = 0
                                                    }
                                                    editDataArray.add(editTest)
                                                    editTestAPI()
                                                }

                                            }
                                        )

                                    }

                                })
                            findViewById<RecyclerView>(R.id.recyclerSelectMember).adapter =
                                houseCallDataAdapter
                        } catch (e: java.lang.Exception) {
                            e.toString()
                        }
                    }
                    else -> {

                    }
                }
            })
    }

    private fun setApppintmentData(editHouseCallModel: EditHouseCallModel) {
        // The phone line is the country code and number joined with no separator.
        findViewById<AppCompatTextView>(R.id.locationNickName).text = "${editHouseCallModel.nickName}"
        findViewById<AppCompatTextView>(R.id.dateTime).text =
            "${editHouseCallModel.appointmentDate}"
        findViewById<AppCompatTextView>(R.id.mobileNumber).text =
            "${editHouseCallModel.countryCode}${editHouseCallModel.patientMobile}"
        // The map link puts latitude and longitude after "loc:" and names the Maps app class
        // directly, so the intent opens that app rather than showing a chooser.
        findViewById<LinearLayout>(R.id.locationClick).setOnClickListener {
            val uri = "http://maps.google.com/maps?q=loc:" + editHouseCallModel.patientLatitude + "," + editHouseCallModel.patientLongitude + " (" + "" + ")"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setClassName(
                "com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity"
            )
            startActivity(intent)
        }

    }

    /**
     * Handles only request code 100 with RESULT_OK. The "BUNDLE" extra carries the full selection
     * list for the entry at "position" (0 if absent); it is split into profiles and single tests,
     * and only the items past the already saved counts are appended and queued. Nothing is sent
     * until the bottom button is pressed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.getBundleExtra("BUNDLE")
            val arraylist =
                bundle!!.getSerializable("ARRAYLIST") as ArrayList<HouseCallRequestModel.LHCSaveTest>
            val position = data.getIntExtra("position", 0)
            // Counts of tests and profiles the entry already holds; each stays 0 when its list is
            // null.
            var saveTest = 0
            var saveProfile = 0
            try {
                saveTest = objectdata[position].lHCSaveTest!!.size
            } catch (e: java.lang.Exception) {
            }
            try {
                saveProfile = objectdata[position].lHCProfile!!.size
            } catch (e: java.lang.Exception) {

            }

            val allTestData = ArrayList<EditHouseCallModel.LHCSaveTest>()
            val allProfileData = ArrayList<EditHouseCallModel.LHCProfile>()

            try {
                for (i in arraylist.indices) {
                    // A nonzero profilenum makes the item a profile; a profilenum that is not
                    // numeric throws here, and the outer catch stops the split, so later items are
                    // dropped.
                    if ("${arraylist[i].profilenum}".toInt() != 0) {
                        val profileObj = EditHouseCallModel.LHCProfile()
                        profileObj.profileID = "${arraylist[i].profilenum}".toInt()
                        profileObj.profileName = "${arraylist[i].testName}"
                        profileObj.catID = "${arraylist[i].tstNumber}"
                        profileObj.lHCProfileTest = arrayListOf()
                        allProfileData.add(profileObj)
                    } else {
                        val testObj = EditHouseCallModel.LHCSaveTest()
                        testObj.approval = 0
                        testObj.testName = arraylist[i].testName
                        try {
                            // Test number and price fall back to 0 when missing or not numeric, so
                            // one bad field does not drop the test.
                            testObj.tstNumber = arraylist[i].tstNumber!!.toInt()
                        } catch (e: java.lang.Exception) {
                            testObj.tstNumber = 0
                        }

                        try {
                            testObj.price = arraylist[i].price!!.toDouble()
                        } catch (e: java.lang.Exception) {
                            testObj.price = 0.0
                        }
                        try {
                            testObj.profilenum = "${arraylist[i].profilenum}".toInt()
                        } catch (e: java.lang.Exception) {
                            testObj.profilenum = 0
                        }
                        allTestData.add(testObj)
                    }
                }
            } catch (e: java.lang.Exception) {

            }

            // entries before the existing count are already on the appointment
            try {
                if (objectdata[position].lHCSaveTest == null) objectdata[position].lHCSaveTest = arrayListOf()
                // Example: with 2 saved tests and 3 tests in the returned list, only index 2 is
                // appended and queued with flag 1. If the returned list is not longer than the
                // saved count, nothing is queued.
                for (i in saveTest until allTestData.size) {
                    objectdata[position].lHCSaveTest!!.add(allTestData[i])
                    val editTest = EditableTestsModel()
                    editTest.requestid = "${objectdata[position].requestID}".toInt()
                    editTest.flag = 1
                    try {
                        editTest.tstNumber = allTestData[i].tstNumber!!
                    } catch (e: java.lang.Exception) {
                        editTest.tstNumber = 0
                    }
                    try {
                        editTest.profilenum = "${allTestData[i].profilenum}".toInt()
                    } catch (e: java.lang.Exception) {
                        editTest.profilenum = 0
                    }
                    editDataArray.add(editTest)
                }
            } catch (e: java.lang.Exception) {

            }

            try {
                // Same rule for profiles; their queued entries carry tstNumber 0 and the profile
                // ID as profilenum.
                if (objectdata[position].lHCProfile == null) objectdata[position].lHCProfile = arrayListOf()
                for (i in saveProfile until allProfileData.size) {
                    objectdata[position].lHCProfile!!.add(allProfileData[i])
                    val editTest = EditableTestsModel()
                    editTest.requestid = "${objectdata[position].requestID}".toInt()
                    editTest.flag = 1
                    editTest.tstNumber = 0
                    try {
                        editTest.profilenum = "${allProfileData[i].profileID}".toInt()
                    } catch (e: java.lang.Exception) {
                        editTest.profilenum = 0
                    }
                    editDataArray.add(editTest)

                }
            } catch (e: java.lang.Exception) {

            }
            // Redraws the list so the appended items show before they are sent.
            houseCallDataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Confirming a dialog whose listener is this activity closes the screen.
     */
    override fun onConfirm() {
        finish()
    }


}
