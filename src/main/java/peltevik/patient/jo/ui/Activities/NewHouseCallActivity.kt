/*
 * Builds a house call request for the patients handed in by the previous screen, with one
 * HouseCallRequestModel.HCArray entry per patient, and shows those entries through
 * HouseCallDataAdapter. Choices made from the rows come back through onActivityResult and
 * onInsuranceSelectedCall, and every result is written into the single requestHouseCallModel
 * before the adapter is refreshed. Picked images are converted to base64 and uploaded through
 * HouseCallViewModel, and the returned path is stored on the entry at imagePostion. The Next
 * button validates the entries, asks for location permission and a GPS fix, and only then passes
 * the whole model to SelectAddressActivity.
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
import peltevik.patient.jo.listner.OnInsuranceSelected
import peltevik.patient.jo.ui.Adapters.HouseCallDataAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.GPSLocation
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HouseCallViewModel
import com.google.android.material.button.MaterialButton
import java.io.Serializable

/**
 * Implements OnInsuranceSelected so that insurance choices reported from the list rows are written
 * straight into the request model.
 */
class NewHouseCallActivity : BaseActivity(), OnInsuranceSelected {
    lateinit var houseCallDataAdapter: HouseCallDataAdapter
    lateinit var itemList: ArrayList<String>
    /**
     * Holds the per-patient entries; onCreate assigns this same list to
     * requestHouseCallModel.hCArray, so both names refer to one list.
     */
    var hCArray: ArrayList<HouseCallRequestModel.HCArray>? = ArrayList()
    /**
     * The single request object that every handler here reads and writes; it is the value sent as
     * a Serializable extra to SelectAddressActivity.
     */
    val requestHouseCallModel = HouseCallRequestModel()
    val homeViewModel: HouseCallViewModel by viewModels()
    /**
     * Handed to the adapter as its callback; because it is this activity, row choices land in
     * onInsuranceSelectedCall.
     */
    var onInsuranceSelected:OnInsuranceSelected = this
    companion object {
        /**
         * Index of the entry that an image upload belongs to, read by uploadImg when the server
         * answers; nothing in this class assigns it. While it is still -1, hCArray.get(-1) throws
         * and the empty catch in uploadImg drops the uploaded path.
         */
        @JvmStatic
        var imagePostion = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this@NewHouseCallActivity)
        setContentView(R.layout.activity_new_house_call)
        // The listener reads the model only when tapped, so it can be registered before the
        // entries are filled in below.
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {
            // For a doctor, only the first entry is checked, and insurance is not checked at all:
            // it passes if that entry has a non-empty test list or an uploaded test image.
            if (Utils().isDr(this@NewHouseCallActivity)) {
                var isValid = true
                // A doctor must pick tests or attach a test image
                if (requestHouseCallModel.hCArray!![0]?.LHCSaveTest.isNullOrEmpty() && requestHouseCallModel.hCArray!![
                        0
                    ]?.testImage == null
                ) {
                    isValid = false
                    errorAlert(
                        getString(R.string.genral_error),
                        getString(R.string.please_select_tests),
                        null
                    )
                }
                if (isValid) {
                    // The permission request is asynchronous and this code does not wait for it;
                    // onRequestPermissionsResult does not resume the flow, so after granting, the
                    // user has to tap Next again.
                    checkLocationPermission()
                    val gps = GPSLocation(this@NewHouseCallActivity)
                    if (gps.canGetLocation()) {
                        // A latitude of exactly 0.0 is treated as no fix yet: permission is
                        // requested again and the screen does not move on.
                        if (gps.latitude == 0.0) {
                            checkLocationPermission()
                        } else {
                            // The whole model, with every patient entry, goes to the address
                            // screen as one Serializable extra under "requestHouseCallModel".
                            startActivity(
                                Intent(
                                    this@NewHouseCallActivity,
                                    SelectAddressActivity::class.java
                                )
                                    .putExtra(
                                        "requestHouseCallModel",
                                        requestHouseCallModel as Serializable
                                    )
                            )
                        }
                    } else {
                        // Location cannot be obtained, so the GPS helper's settings dialog is
                        // shown instead of navigating.
                        gps.showSettingsAlert(this@NewHouseCallActivity)
                    }
                }
            } else {
                // Patients are checked entry by entry, and the loop stops at the first failing
                // one, so only one alert appears per tap.
                var isValid = true
                for (index in requestHouseCallModel?.hCArray!!.indices) {
                    if (requestHouseCallModel?.hCArray!![index]?.refInsurancenumber != null) {
                        // A refInsurancenumber of -1 together with selectedInsurance true fails
                        // with the insurance-company message.
                        if (requestHouseCallModel?.hCArray!![index]?.refInsurancenumber == -1 && requestHouseCallModel?.hCArray!![index]?.selectedInsurance!!) {
                            isValid = false
                            errorAlert(
                                getString(R.string.genral_error),
                                getString(R.string.please_select_insuarncecompany),
                                null
                            )
                            break
                        } else if (requestHouseCallModel?.hCArray!![index]?.refInsurancenumber != 0
                            && (requestHouseCallModel?.hCArray!![index]?.insuranceCard == null
                            || requestHouseCallModel?.hCArray!![index]?.pathImage == null
                            || requestHouseCallModel?.hCArray!![index]?.insuranceForm == null)
                        ) {
                            isValid = false
                            // The first missing image, in the order card, then ID or passport,
                            // then form, decides which message is shown.
                            if (requestHouseCallModel?.hCArray!![index]?.refInsurancenumber == null) {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    getString(R.string.please_select_insuarnce),
                                    null
                                )
                                break
                            } else if (requestHouseCallModel?.hCArray!![index]?.insuranceCard == null) {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    getString(R.string.please_upload_images_insurnce_card),
                                    null
                                )
                                break
                            } else if (requestHouseCallModel?.hCArray!![index]?.pathImage == null) {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    getString(R.string.please_upload_images_id_or_passord),
                                    null
                                )
                                break
                            } else if (requestHouseCallModel?.hCArray!![index]?.insuranceForm == null) {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    getString(R.string.please_upload_images_isnurnce_form),
                                    null
                                )
                                break
                            } else {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    getString(R.string.please_upload_images),
                                    null
                                )
                                break
                            }
                        } else if (requestHouseCallModel?.hCArray!![index]?.refInsurancenceFlag == "4" && requestHouseCallModel?.hCArray!![index]?.insuranceCardTwo == null) {
                            isValid = false
                            errorAlert(
                                getString(R.string.genral_error),
                                getString(R.string.please_upload_images),
                                null
                            )
                            break

                        }
                    } else {
                        // An entry with no insurance choice at all (refInsurancenumber null) fails
                        // with the select-insurance message.
                        isValid = false
                        errorAlert(
                            getString(R.string.genral_error),
                            getString(R.string.please_select_insuarnce),
                            null
                        )
                        break
                    }
                }
                // The same location steps as the doctor path: ask for permission, require a GPS
                // fix with a non-zero latitude, then open SelectAddressActivity.
                if (isValid) {
                    checkLocationPermission()
                    val gps = GPSLocation(this@NewHouseCallActivity)
                    if (gps.canGetLocation()) {
                        if (gps.latitude == 0.0) {
                            checkLocationPermission()
                        } else {
                            startActivity(
                                Intent(
                                    this@NewHouseCallActivity,
                                    SelectAddressActivity::class.java
                                )
                                    .putExtra(
                                        "requestHouseCallModel",
                                        requestHouseCallModel as Serializable
                                    )
                            )
                        }
                    } else {
                        gps.showSettingsAlert(this@NewHouseCallActivity)
                    }
                }
            }
        }
        // These request-level values are set once here; requestedby comes from the logged-in
        // user's patientNumber.
        requestHouseCallModel.serviceType = 0
        requestHouseCallModel.requestedby =
            Utils().getLoginUserData(this@NewHouseCallActivity).patientNumber.toString()
        try {
            // Expects a Bundle extra "BUNDLE" that holds the chosen patients as a serializable
            // list under "ARRAYLIST". If either is missing or of another type, the catch below
            // swallows the exception, and the list, adapter and back button are never set up.
            val bundle = intent.getBundleExtra("BUNDLE")
            val arrayList =
                bundle!!.getSerializable("ARRAYLIST") as ArrayList<AllPatientModel>
            // Empty entries are added first so that the second loop can fill entry i from patient
            // i by index. Both lists end up the same size; for example, three patients give three
            // entries.
            for (itemi in 0 until arrayList.size) {
                val hca = HouseCallRequestModel.HCArray()
                hCArray?.add(hca)
            }
            requestHouseCallModel.hCArray = hCArray
            for (item in 0 until arrayList.size) {
                requestHouseCallModel.hCArray?.get(item)?.patientid =
                    arrayList[item].patientNumber.toString()
                requestHouseCallModel.hCArray?.get(item)?.gender =
                    arrayList[item].GENDER.toString()
                requestHouseCallModel.hCArray?.get(item)?.dateOfBirth =
                    arrayList[item].DOB.toString()
                requestHouseCallModel.hCArray?.get(item)?.IDNumber =
                    arrayList[item].NID.toString()
                // Patient names follow the app language: "en" picks englishName, and any other
                // value picks arabicName.
                if (Utils().getLanguage(this) == "en") {
                    requestHouseCallModel.hCArray?.get(item)?.patname =
                        arrayList[item].englishName.toString()

                } else {
                    requestHouseCallModel.hCArray?.get(item)?.patname =
                        arrayList[item].arabicName.toString()

                }


            }


            // The adapter gets the same list object as the model, so later writes to the model
            // appear after notifyDataSetChanged.
            houseCallDataAdapter = HouseCallDataAdapter(
                this@NewHouseCallActivity,
                requestHouseCallModel.hCArray,
                onInsuranceSelected
            )

            val horizontalLayoutManager = LinearLayoutManager(
                this@NewHouseCallActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            findViewById<RecyclerView>(R.id.recyclerCallHouseData)?.layoutManager = horizontalLayoutManager
            findViewById<RecyclerView>(R.id.recyclerCallHouseData)!!.adapter = houseCallDataAdapter
            findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        } catch (ex: Exception) {
            ex.toString()
        }

    }

    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Does nothing when fine location is already granted. Otherwise it asks for the permission,
     * going through an explanation dialog first when the system says a rationale should be shown,
     * and returns without waiting for the answer.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this@NewHouseCallActivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@NewHouseCallActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                AlertDialog.Builder(this@NewHouseCallActivity)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK") { _, _ ->
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(
                            this@NewHouseCallActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this@NewHouseCallActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        }
    }
    /**
     * Only forwards to super; the outcome of the location request is not used here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode === Activity.RESULT_OK) {
            val bundle = data?.getBundleExtra("BUNDLE")

            var arrayList =
                bundle!!.getSerializable("ARRAYLIST") as ArrayList<HouseCallRequestModel.LHCSaveTest>
            // The returned test list replaces whatever the row held before; position falls back to
            // 0 when the extra is absent.
            val itemPos = data!!.getIntExtra("position", 0)
            requestHouseCallModel.hCArray?.get(itemPos)?.LHCSaveTest = ArrayList()
            requestHouseCallModel.hCArray?.get(itemPos)?.LHCSaveTest = arrayList
            houseCallDataAdapter.notifyDataSetChanged()
        }
        if (requestCode == 101 && resultCode === Activity.RESULT_OK) {
            var itemPos = data!!.getIntExtra("position", 0)
            var selectedItemData: InsuraceCompanyModel =
                data.getSerializableExtra("objectData") as InsuraceCompanyModel
            // Here "ar" picks the Arabic company name and any other language picks refName, which
            // is the reverse of the test used for patient names in onCreate.
            if (Utils().getLanguage(this@NewHouseCallActivity) == "ar"){
                requestHouseCallModel.hCArray?.get(itemPos)?.refInsurancenceName =selectedItemData.refaraName.toString()
            }
            else{
                requestHouseCallModel.hCArray?.get(itemPos)?.refInsurancenceName =selectedItemData.refName.toString()
            }

            // refNumber and flag feed the Next button checks: refNumber decides whether images are
            // required, and flag "4" asks for a second card.
            requestHouseCallModel.hCArray?.get(itemPos)?.refInsurancenumber =selectedItemData.refNumber
            requestHouseCallModel.hCArray?.get(itemPos)?.refInsurancenceFlag =selectedItemData.flag.toString()
            houseCallDataAdapter.notifyDataSetChanged()

        }

        // Request codes 1 to 5 match the type strings passed to uploadImg, which choose the field
        // the returned path is written to. The picked URI is passed as text to Utils.toBase64, and
        // that result is uploaded.
        if (requestCode == 5 && resultCode === Activity.RESULT_OK) {
            var selectedImageUri: Uri? = data?.data
            uploadImg(
                "5",
                Utils().toBase64(
                    selectedImageUri!!.toString(),
                    this@NewHouseCallActivity
                ).toString()
            )

        }
        if (requestCode == 1 && resultCode === Activity.RESULT_OK) {
            var selectedImageUri: Uri? = data?.data

            uploadImg(
                "1",
                Utils().toBase64(
                    selectedImageUri!!.toString(),
                    this@NewHouseCallActivity
                ).toString()
            )

        }
        if (requestCode == 2 && resultCode === Activity.RESULT_OK) {
            var selectedImageUri: Uri? = data?.data
            uploadImg(
                "2",
                Utils().toBase64(
                    selectedImageUri!!.toString(),
                    this@NewHouseCallActivity
                ).toString()
            )
        }
        if (requestCode == 3 && resultCode === Activity.RESULT_OK) {

            var selectedImageUri: Uri? = data?.data
            uploadImg(
                "3",
                Utils().toBase64(
                    selectedImageUri!!.toString(),
                    this@NewHouseCallActivity
                ).toString()
            )

        }
        if (requestCode == 4 && resultCode === Activity.RESULT_OK) {

            var selectedImageUri: Uri? = null
            if (data != null) {
                selectedImageUri = data.data
            }
            uploadImg(
                "4",
                Utils().toBase64(
                    selectedImageUri!!.toString(),
                    this@NewHouseCallActivity
                ).toString()
            )


        }


    }

    /**
     * Uploads one base64 image. When the server reports success, it writes the returned path into
     * the field chosen by type at imagePostion: 1 insuranceCard, 2 insuranceCardTwo, 3
     * insuranceForm, 4 pathImage, 5 testImage. Any other status is ignored.
     */
    fun uploadImg(type: String, imageBase64: String) {
        homeViewModel.Returnpathimage_MobileApplicationAPI(
            this@NewHouseCallActivity,
            type,
            imageBase64
        ).observe(this,
            { it ->
                 when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            if (type == "1") {
                                // The response text is parsed to a Uri, turned back into a string
                                // and stripped of every double quote, so "\"/files/a.jpg\"" is
                                // stored as /files/a.jpg; a null payload becomes the text "null".
                                requestHouseCallModel.hCArray?.get(imagePostion)
                                    ?.insuranceCard = (it.data as String?)?.let { Uri.parse(it) }.toString().replace("\"","")
                                houseCallDataAdapter.notifyDataSetChanged()
                            } else if (type == "2") {
                                requestHouseCallModel.hCArray?.get(imagePostion)
                                    ?.insuranceCardTwo = (it.data as String?)?.let { Uri.parse(it) }.toString().replace("\"","")
                                houseCallDataAdapter.notifyDataSetChanged()
                            } else if (type == "3") {
                                requestHouseCallModel.hCArray?.get(imagePostion)
                                    ?.insuranceForm = (it.data as String?)?.let { Uri.parse(it) }.toString().replace("\"","")
                                houseCallDataAdapter.notifyDataSetChanged()
                            } else if (type == "4") {
                                requestHouseCallModel.hCArray?.get(imagePostion)
                                    ?.pathImage = (it.data as String?)?.let { Uri.parse(it) }.toString().replace("\"","")
                                houseCallDataAdapter.notifyDataSetChanged()
                            } else if (type == "5") {
                                requestHouseCallModel.hCArray?.get(imagePostion)
                                    ?.testImage = (it.data as String?)?.let { Uri.parse(it) }.toString().replace("\"","")
                                houseCallDataAdapter.notifyDataSetChanged()
                            }
                        }catch (ex:Exception){}
                    }

                    else -> {}
                }

            })
    }



    /**
     * Receives a row's insurance choice through the callback handed to the adapter. The row's test
     * list is emptied each time, so tests picked earlier must be picked again, and the adapter is
     * not refreshed here.
     */
    override fun onInsuranceSelectedCall(pos: Int,value:Int?,isCoverd:Boolean) {
        requestHouseCallModel.hCArray?.get(pos)?.refInsurancenumber =value
        requestHouseCallModel.hCArray?.get(pos)?.selectedInsurance =isCoverd
        requestHouseCallModel.hCArray?.get(pos)?.LHCSaveTest =ArrayList()

    }

}
