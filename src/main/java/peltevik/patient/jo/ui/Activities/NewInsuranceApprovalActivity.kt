/*
 * Lets the signed-in user ask for insurance approval for the patients passed in through the
 * intent, and sends that request to the server. onCreate turns each AllPatientModel into an
 * HCArray entry of requestHouseCallModel and shows the entries through InsuranceDataAdapter.
 * onActivityResult and uploadImg then fill those entries with the chosen tests, the insurance
 * company and the server paths of uploaded images. The confirm button copies entry fields into
 * insuranceRequestModel, checks them and hands the model to postHouseCallRequest, whose success
 * dialog leads to onConfirm. Both models are changed across these callbacks, and the adapter must
 * exist before any result or upload arrives, because both call notifyDataSetChanged on it.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AllPatientModel
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.InsuraceCompanyModel
import peltevik.patient.jo.data.models.InsuranceRequestModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.InsuranceDataAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HouseCallViewModel
import peltevik.patient.jo.viewmodels.PreInsuranceViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class NewInsuranceApprovalActivity : BaseActivity(), OnDialogConfirmClick  {
    lateinit var itemList: ArrayList<String>
    /**
     * onCreate fills this with one empty HCArray per patient and then assigns it to
     * requestHouseCallModel.hCArray, so both names refer to the same list.
     */
    var hCArray: ArrayList<HouseCallRequestModel.HCArray>? = ArrayList()
    /**
     * Per-patient working data: onCreate sets patient details, result code 100 sets tests, code
     * 101 sets the insurance company, and uploadImg sets image paths.
     */
    val requestHouseCallModel = HouseCallRequestModel()
    /**
     * Assigned only inside the try block of onCreate. It must be set before onActivityResult or
     * uploadImg call notifyDataSetChanged, or that access throws.
     */
    lateinit var houseCallDataAdapter: InsuranceDataAdapter
    val homeViewModel: HouseCallViewModel by viewModels()
    val preInsuranceViewModel: PreInsuranceViewModel by viewModels()
    /**
     * The payload that postHouseCallRequest sends. It is assembled partly in onCreate and
     * completed when the confirm button is pressed.
     */
    var insuranceRequestModel = InsuranceRequestModel()
    /**
     * Passed to successAlert so that confirming the success dialog calls back into onConfirm.
     */
    var onDialogConfirmClick: OnDialogConfirmClick = this

    companion object {
        @JvmStatic
        var imagePostion = -1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyApplication.updateLanguage(this@NewInsuranceApprovalActivity)
        setContentView(R.layout.activity_new_house_call)
        // The house-call layout is reused, and only the button caption is changed for the
        // insurance flow.
        findViewById<MaterialButton>(R.id.nextBtnClick).text = getString(R.string.confirm_insurance)
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {
            // Each pass writes the same insuranceRequestModel fields, so after the loop they hold
            // the values of the last entry. With one patient that is simply that patient's data.
            for (position in 0 until requestHouseCallModel.hCArray!!.size) {
                insuranceRequestModel.branchId = 1
                insuranceRequestModel.insuranceCard =
                    requestHouseCallModel.hCArray!![position].insuranceCard
                insuranceRequestModel.insuranceCardTwo =
                    requestHouseCallModel.hCArray!![position].insuranceCardTwo
                insuranceRequestModel.insuranceForm =
                    requestHouseCallModel.hCArray!![position].insuranceForm
                insuranceRequestModel.cardImage =
                    requestHouseCallModel.hCArray!![position].pathImage
                insuranceRequestModel.insuranceId =
                    requestHouseCallModel.hCArray!![position].refInsurancenumber
                insuranceRequestModel.patientName =
                    requestHouseCallModel.hCArray!![position].patname
            }
            // Test numbers come only from the first entry, parsed from text, for example "12"
            // becomes 12. A null test list, a null tstNumber or non-numeric text throws inside the
            // try, and lInsSaveTest is then left as it was before.
            val lInsSaveTest: ArrayList<InsuranceRequestModel.LInsSaveTest> = ArrayList()
            try {
                for (position in 0 until requestHouseCallModel.hCArray!![0].LHCSaveTest!!.size) {
                    val insSaveTest: InsuranceRequestModel.LInsSaveTest =
                        InsuranceRequestModel.LInsSaveTest()
                    insSaveTest.testNumber =
                        requestHouseCallModel.hCArray!![0].LHCSaveTest!![position].tstNumber!!.toInt()
                    lInsSaveTest.add(insSaveTest)
                }
                insuranceRequestModel.lInsSaveTest = lInsSaveTest
            } catch (e: Exception) {
            }
            // insuranceId comes from refInsurancenumber, which is set only by result code 101.
            // Null therefore means no insurance company has been picked yet.
            if (insuranceRequestModel.insuranceId == null) {
                errorAlert(
                    resources.getString(R.string.error_info),
                    getString(R.string.please_select_insuarncecompany),
                    null
                )
                return@setOnClickListener
            } else if (
                insuranceRequestModel.cardImage != null &&
                insuranceRequestModel.insuranceForm != null &&
                insuranceRequestModel.insuranceCard != null &&
                insuranceRequestModel.insuranceCardTwo != null
            ) {

                // All four image fields were non-null, so the request is sent. The contact fields
                // copied from the patient list in onCreate are replaced here by the signed-in
                // user's data.
                insuranceRequestModel.patientCountrycode =
                    Utils().getLoginUserData(this).patientcountrycode.toString()
                insuranceRequestModel.patientMobile =
                    Utils().getLoginUserData(this).patientmobile.toString()
                insuranceRequestModel.requestedby =
                    Utils().getLoginUserData(this).patientNumber.toString()
                postHouseCallRequest(insuranceRequestModel)
            } else {
                errorAlert(
                    resources.getString(R.string.error_info),
                    getString(R.string.please_upload_images),
                    null
                )
                return@setOnClickListener
            }
        }
        // Service type 0 and the requester number are set on the house-call model before the
        // patient list is read.
        requestHouseCallModel.serviceType = 0
        requestHouseCallModel.requestedby =
            Utils().getLoginUserData(this@NewInsuranceApprovalActivity).patientNumber.toString()

        try {

            // Expects a bundle under "BUNDLE" that holds a serializable "ARRAYLIST" of
            // AllPatientModel. If either is missing, the !! throws, the catch below swallows it,
            // and the adapter and back button are never set up.
            val args = intent.getBundleExtra("BUNDLE")
            val patientModel =
                args!!.getSerializable("ARRAYLIST") as ArrayList<AllPatientModel>?

            for (i in patientModel!!.indices) {
                // Placeholder entries are created first so that the indexed get(i) calls in the
                // next loop find an entry at every position.
                val hCArray = HouseCallRequestModel.HCArray()
                this.hCArray?.add(hCArray)
            }
            requestHouseCallModel.hCArray = hCArray
            for (i in patientModel.indices) {

                requestHouseCallModel.hCArray?.get(i)?.patientid =
                    patientModel[i].patientNumber.toString()

                requestHouseCallModel.hCArray?.get(i)?.gender = patientModel[i].GENDER.toString()
                requestHouseCallModel.hCArray?.get(i)?.dateOfBirth = patientModel[i].DOB.toString()
                requestHouseCallModel.hCArray?.get(i)?.IDNumber = patientModel[i].NID.toString()

                // Only the language code "en" selects the English name; any other language selects
                // the Arabic name.
                if (Utils().getLanguage(this).equals("en")) {

                    requestHouseCallModel.hCArray?.get(i)?.patname =
                        patientModel[i].englishName.toString()
                } else {
                    requestHouseCallModel.hCArray?.get(i)?.patname =
                        patientModel[i].arabicName.toString()
                }
                // These fields are overwritten on every pass, so they end up holding the last
                // patient's values.
                insuranceRequestModel.patientMobile = patientModel[i].mobile
                insuranceRequestModel.patientCountrycode = patientModel[i].countrycode
                insuranceRequestModel.patientNumber = patientModel[i].patientNumber
            }

            // The adapter gets the same list object, so changing an entry and calling
            // notifyDataSetChanged is enough to redraw it.
            houseCallDataAdapter =
                InsuranceDataAdapter(this@NewInsuranceApprovalActivity, requestHouseCallModel.hCArray)
            val dataLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerCallHouseData)?.layoutManager =
                dataLayoutManager
            findViewById<RecyclerView>(R.id.recyclerCallHouseData).adapter = houseCallDataAdapter

            findViewById<ImageView>(R.id.ivBack).setOnClickListener {
              finish()
            }


        } catch (e: Exception) {

            e.toString()
        }

    }

    /**
     * Request code passed with the location permission request, so its result can be told apart
     * from other requests.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99

    /**
     * Does nothing if fine location is already granted. Otherwise it either shows an explanation
     * dialog whose OK button makes the request, or requests the permission directly.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(this)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }.create().show()
            } else ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

    /**
     * The parameter is an InsuranceRequestModel despite its name, and it hides the field of the
     * same name inside this method. Every call adds a new observer to the result returned by the
     * view model.
     */
    fun postHouseCallRequest(requestHouseCallModel: InsuranceRequestModel) {
        preInsuranceViewModel.InsuredApprovalInsertMobileApplication(
            this@NewInsuranceApprovalActivity,
            requestHouseCallModel
        )
            .observe(this) {
                // LOADING shows the progress indicator. SUCCESS and FAILED hide it and show a
                // success alert or a generic error alert. Any other status is ignored.
                when (it.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this@NewInsuranceApprovalActivity)
                    }

                    ApiStatus.SUCCESS -> {

                        try {
                            ProgressUtil.hideLoading()
                            successAlert(
                                getString(R.string.sucess),
                                getString(R.string.sucess_genral),
                                onDialogConfirmClick
                            )

                        } catch (e: Exception) {
                        }

                    }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                        Gson()
                        try {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                resources.getString(R.string.error_info),
                                null
                            )
                        } catch (e: Exception) {
                        }


                    }

                    else -> {}
                }
            }

    }

    /**
     * Request codes: 100 brings back the tests for an entry, 101 an insurance company, and 1 to 5
     * a picked image whose code becomes the upload type.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            val args = data?.getBundleExtra("BUNDLE")
            val testsList =
                args!!.getSerializable("ARRAYLIST") as ArrayList<HouseCallRequestModel.LHCSaveTest>

            // If no "position" extra is present, the result is applied to the first entry.
            val position =
                data!!.getIntExtra(
                    "position",
                    0
                )
            requestHouseCallModel.hCArray?.get(position)?.LHCSaveTest = ArrayList()

            requestHouseCallModel.hCArray?.get(position)?.LHCSaveTest = testsList
            houseCallDataAdapter.notifyDataSetChanged()

        }
        // The insurance name follows the language: "ar" selects refaraName and anything else
        // selects refName. Its number and flag are stored as well, and the number later becomes
        // insuranceId.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val aliasModel: InsuraceCompanyModel

            val position =
                data!!.getIntExtra(
                    "position",
                    0
                )
            aliasModel = data.getSerializableExtra("objectData") as (InsuraceCompanyModel)

            if (Utils().getLanguage(this@NewInsuranceApprovalActivity).equals("ar"))
                requestHouseCallModel.hCArray?.get(position)?.refInsurancenceName =
                    aliasModel.refaraName.toString()
            else requestHouseCallModel.hCArray?.get(position)?.refInsurancenceName =
                aliasModel.refName.toString()

            requestHouseCallModel.hCArray?.get(position)?.refInsurancenumber =
                aliasModel.refNumber
            requestHouseCallModel.hCArray?.get(position)?.refInsurancenceFlag =
                aliasModel.flag.toString()
            houseCallDataAdapter.notifyDataSetChanged()

        }

        // For image codes, the returned content URI string is converted by Utils().toBase64 and
        // uploaded with the request code as its type. A null intent or URI throws at the !!.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            uploadImg("5", Utils().toBase64(data?.data!!.toString(), this@NewInsuranceApprovalActivity).toString())
        }

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            uploadImg("1", Utils().toBase64(data?.data!!.toString(), this@NewInsuranceApprovalActivity).toString())
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            uploadImg("2", Utils().toBase64(data?.data!!.toString(), this@NewInsuranceApprovalActivity).toString())
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            uploadImg("3", Utils().toBase64(data?.data!!.toString(), this@NewInsuranceApprovalActivity).toString())
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            uploadImg("4", Utils().toBase64(data?.data!!.toString(), this@NewInsuranceApprovalActivity).toString())
        }


    }

    /**
     * Uploads a base64 image and stores the returned path on the first entry. Types 1 to 5 map to
     * insuranceCard, insuranceCardTwo, insuranceForm, pathImage and testImage, and pathImage is
     * later sent as cardImage. Only SUCCESS is handled, so nothing is shown while the upload is
     * loading or if it fails.
     */
    fun uploadImg(type: String, imageBase64: String) {
        homeViewModel.Returnpathimage_MobileApplicationAPI(this, type, imageBase64)
            .observe(this) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {

                        try {

                            // Double quotes are stripped from the returned text, so "\"a.jpg\"" is
                            // stored as a.jpg. If data is null, toString() on the null result
                            // stores the literal text null, which counts as non-null in the
                            // confirm check.
                            if (type == "1") {
                                requestHouseCallModel.hCArray?.get(0)?.insuranceCard =
                                    it.data?.let { Uri.parse(it) }.toString().replace("\"", "")
                                houseCallDataAdapter.notifyDataSetChanged()

                            } else if (type == "2") {
                                requestHouseCallModel.hCArray?.get(0)?.insuranceCardTwo =
                                    it.data?.let { Uri.parse(it) }.toString().replace("\"", "")
                                houseCallDataAdapter.notifyDataSetChanged()

                            } else if (type == "3") {
                                requestHouseCallModel.hCArray?.get(0)?.insuranceForm =
                                    it.data?.let { Uri.parse(it) }.toString().replace("\"", "")
                                houseCallDataAdapter.notifyDataSetChanged()

                            } else if (type == "4") {
                                requestHouseCallModel.hCArray?.get(0)?.pathImage =
                                    it.data?.let { Uri.parse(it) }.toString().replace("\"", "")
                                houseCallDataAdapter.notifyDataSetChanged()

                            } else if (type == "5") {
                                requestHouseCallModel.hCArray?.get(0)?.testImage =
                                    it.data?.let { Uri.parse(it) }.toString().replace("\"", "")
                                houseCallDataAdapter.notifyDataSetChanged()

                            }

                        } catch (e: Exception) {
                        }

                    }

                    else -> {}
                }
            }

    }

    /**
     * Called from the success dialog. It opens MainActivity with the "insurance" extra and does
     * not finish this activity itself.
     */
    override fun onConfirm() {
        val returnIntent = Intent(this, MainActivity::class.java)
        returnIntent.putExtra("insurance", "insurance")

        startActivity(returnIntent)
    }
}
