/*
 * Collects a patient's identity details during registration, either by scanning a document or
 * through a manual form, and hands a RegisterRequestModel to AddManuallyPersonalInfoActivity.
 * onCreate reads the phone number and country code from the launching intent into the shared
 * dataObject, wires the buttons and starts loading the country list that the nationality dialog
 * shows. Picking a nationality sets countyCode and docType, which later feed the capture screen
 * and the patient nationality. The scan button goes through a Play Services check, a permission
 * request and then one of two capture screens, and onActivityResult splits the returned name and
 * copies the other extras into dataObject before opening the form.
 */
package peltevik.patient.jo.ui.Activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.CountryPickerModel
import peltevik.patient.jo.data.models.DocType
import peltevik.patient.jo.data.models.RegisterRequestModel
import peltevik.patient.jo.listner.CountryDialogListener
import peltevik.patient.jo.mrz_newsdk.CaptureActivity
import peltevik.patient.jo.reader.HMSCaptureActivity
import peltevik.patient.jo.ui.Fragments.CountryDialogFragment
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.PermissionUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

/**
 * Implements CountryDialogListener so the nationality dialog reports the chosen country back
 * through onCountrySelected.
 */
class PersonalInformationActivity : BaseActivity(), CountryDialogListener {
    var phoneNumber: String? = null
    var selectedCountryCode: String? = null
    /**
     * Two-letter code passed to setPatNationality; it starts as jo to match the ID_CARD default
     * set in onCreate, and onCountrySelected replaces it.
     */
    var countyCode: String = "jo"

    // Camera
    private val APP_CAMERA_ACTIVITY_REQUEST_CODE = 150
    /**
     * Request code for the app settings screen; onActivityResult does not match it, so coming back
     * from settings does not resume the scan.
     */
    private val APP_SETTINGS_ACTIVITY_REQUEST_CODE = 550

    /**
     * Document kind sent to CaptureActivity as DOC_TYPE; onCountrySelected sets ID_CARD for Jordan
     * and Saudi Arabia and PASSPORT for any other country.
     */
    private var docType: DocType? = null

    private val SCAN_ACTIVITY_CODE = 1
    private val REQUEST_CAMERA_PERMISSIONS_DEFAULT = 256
    /**
     * Single request object shared by the manual and the scan path; each path overwrites the name,
     * DOB, gender, nid and doc fields before sending it, while mobile number, country code,
     * nationality and nationalityID carry over.
     */
    val dataObject = RegisterRequestModel()
    /**
     * Stays 962 unless the stored server data has id 2 (966) or id 3 (964); any exception in the
     * lookup keeps the current value.
     */
    var countryCode=962


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_personal_information)

        try {
            if (Utils().getServerData(this)?.id==1){
                countryCode=962
            } else if (Utils().getServerData(this)?.id==2){
                countryCode=966
            }else if (Utils().getServerData(this)?.id==3){
                countryCode=964
            }

        }catch (e:Exception){

        }
        // The !! makes this activity throw if it is started without extras; extras without a
        // phoneNumber key give null instead.
        phoneNumber = intent.extras!!.getString("phoneNumber")
        selectedCountryCode = intent.extras!!.getString("selectedCountryCode")
        dataObject.mobileNumber = phoneNumber
        dataObject.countryCode = selectedCountryCode

        docType = DocType.ID_CARD
        // Seeds the nationality with the jo default so it is set even if the user never opens the
        // nationality dialog.
        dataObject.setPatNationality(countyCode)

        findViewById<MaterialButton>(R.id.btnAddManually).setOnClickListener {
            // Blanks any names left from an earlier scan so the manual form opens empty; mobile
            // number and nationality fields are kept.
            try { dataObject.firstName = ""
                dataObject.secoundName = ""
                dataObject.thirdName = ""
                dataObject.lastName = ""
            }catch (e:Exception){}

            try {   dataObject.DOB = ""}catch (e:Exception){}
            try {   dataObject.gender = ""}catch (e:Exception){}
            try {   dataObject.nid = ""}catch (e:Exception){}
            try {   dataObject.doc = ""}catch (e:Exception){}

            val intent =
                Intent(this, AddManuallyPersonalInfoActivity::class.java)
            intent.putExtra("dataObject", dataObject)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvNationality).setOnClickListener {
            // countries is read at click time, so if the country request has not succeeded yet the
            // dialog receives the empty initial list.
            val dialog = CountryDialogFragment(countries)
            dialog.setListener(this)
            dialog.show(supportFragmentManager, "CountryDialog")
        }

        findViewById<MaterialButton>(R.id.btnScan).setOnClickListener {
            try {
                // With Play Services the camera permission flow leads to CaptureActivity; without
                // it, on API 23 and above, storage permission is checked before the
                // HMSCaptureActivity path, and below API 23 the tap does nothing.
                if (isGMSAvailable(this)) {
                    requestPermissionForCamera()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        showDefaultScanView()
                    } else {
                        // Request code 16 is not matched in onRequestPermissionsResult, so after
                        // granting, the next tap of the scan button is what reaches
                        // showDefaultScanView.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 16
                        )
                    }
                }


            } catch (e: Exception) {

            }
        }
        // Started after the listeners are set; the response fills countries asynchronously.
        getCountiesAPiCall()
    }

    /**
     * Starts empty and is replaced only by a successful parse in getCountiesAPiCall.
     */
    var countries: List<CountryPickerModel> = ArrayList()

    override fun onCountrySelected(country: CountryPickerModel) {

        findViewById<TextView>(R.id.tvNationality).text = country.countryPrimaryName.toString()
        try {
            // nationalityID holds the country's numeric code as text, separate from the two-letter
            // code given to setPatNationality.
            dataObject.nationalityID = country.numericCode.toString()
        }catch (e:Exception){

        }
        // Jordan is matched case-insensitively but Saudi Arabia only in exact case; a name
        // matching neither falls to the passport branch with the country's own code.
        if (country.countryPrimaryName.toString().lowercase()=="jordan"){
            countyCode="jo"
            docType = DocType.ID_CARD
            findViewById<LinearLayout>(R.id.llJordainan).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHtml).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.idImage).setImageResource(R.drawable.ic_back_card)
            dataObject.setPatNationality(countyCode)
        }else if (country.countryPrimaryName.toString()=="Saudi Arabia"){
            countyCode="sa"
            docType = DocType.ID_CARD
            findViewById<LinearLayout>(R.id.llJordainan).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHtml).visibility = View.GONE
            // The Saudi card image follows the app language: ar gets the Arabic artwork, any other
            // value the English one.
            if (Utils().getLanguage(this)=="ar"){

                findViewById<ImageView>(R.id.idImage).setImageResource(R.drawable.ksaphotoar)
            }else{
                findViewById<ImageView>(R.id.idImage).setImageResource(R.drawable.ksaphotoen)

            }
            dataObject.setPatNationality(countyCode)
        }else {
            // For example a country whose countryCode is xx sets countyCode to xx and switches the
            // capture screen to passport mode.
            countyCode=country.countryCode.toString()
            findViewById<LinearLayout>(R.id.llJordainan).visibility = View.VISIBLE
            docType = DocType.PASSPORT
            findViewById<TextView>(R.id.tvHtml).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.idImage).setImageResource(R.drawable.artwork_passport)
            dataObject.setPatNationality(countyCode)
        }
    }

    val homeViewModel: HomeViewModel by viewModels()
    private fun getCountiesAPiCall() {

        // The observer is tied to this activity's lifecycle; only SUCCESS is acted on, so other
        // statuses leave countries as it was.
        homeViewModel.getCountriesMobileApplication(this)
            .observe(this) { sectionsResponse: Resource<String?> ->
                when (sectionsResponse.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            val json: String = sectionsResponse.data.toString()
                            val gson: Gson = Gson()
                            val hospitalListModel: Array<CountryPickerModel> =
                                gson.fromJson(json, Array<CountryPickerModel>::class.java)
                            countries = hospitalListModel.toList()
                        } catch (e: Exception) {
                        }
                    }

                    else -> {}
                }
            }
    }

    private fun showDefaultScanView() {
        // Reached only on the no-Play-Services path; without camera permission it asks with code
        // 256, which onRequestPermissionsResult does not match.
        if (checkCameraPermissions()) {
            val intent = Intent(this, HMSCaptureActivity::class.java)
            startActivityForResult(intent, SCAN_ACTIVITY_CODE)
        } else {
            requestCameraPermissions(REQUEST_CAMERA_PERMISSIONS_DEFAULT)
        }
    }

    private fun checkCameraPermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestCameraPermissions(requestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            requestCode
        )
    }


    /**
     * Check Play Services availability on this device
     *
     * @return true if Play Service is available
     */
    fun isGMSAvailable(context: Context?): Boolean {
        val api = GoogleApiAvailability.getInstance()
        // The !! throws on a null context; any result other than SUCCESS returns false.
        val ret = api.isGooglePlayServicesAvailable(context!!)
        if (ConnectionResult.SUCCESS == ret) {
            return true
        }
        return false
    }


    private fun openCameraActivity() {
        val intent = Intent(this, CaptureActivity::class.java)
        // docType comes from the last nationality selection, or ID_CARD if none was made.
        intent.putExtra("DOC_TYPE", docType)
        startActivityForResult(intent, APP_CAMERA_ACTIVITY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from both capture screens are read with the same extra keys; any result code
        // other than RESULT_OK, such as a cancelled scan, is ignored.
        if (requestCode == APP_CAMERA_ACTIVITY_REQUEST_CODE || requestCode == SCAN_ACTIVITY_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val text = data.toString()
                // Re-applies countyCode so the nationality matches the selection in force when the
                // scan returns.
                dataObject.setPatNationality(countyCode)
                var list=arrayOf<String>()

                try {
                    val fullname=data!!.getStringExtra("name")!!
                    // The name is split on single spaces, so consecutive spaces produce empty
                    // tokens that shift the indices below. If the name extra is missing, the !!
                    // throws, the list stays empty and all four name parts end up empty.
                    list=fullname.split(" ").toTypedArray()

                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
                // Tokens are mapped by position: indices 2, 3 and 4 give first, second and third
                // names and index 0 the last name; e.g. "KLAST X FIRST SECOND THIRD" yields first
                // FIRST, second SECOND, third THIRD and last LAST. A missing index leaves that
                // part empty.
                var firstNameExtra=""
                try {
                    firstNameExtra=list[2].toString()
                }catch (e:Exception){}
                var SecoundNameExtra=""
                try {
                    SecoundNameExtra=list[3].toString()
                }catch (e:Exception){}

                var ThirdNameExtra=""
                try {
                     ThirdNameExtra=list[4].toString()
                }catch (e:Exception){}

                var lastNameExtra=""
                try{
                    lastNameExtra = list[0].toString()
                    // Drops the first character of token 0; an empty token 0 throws here, is
                    // caught and leaves the last name empty.
                    lastNameExtra = lastNameExtra.substring(1, list[0].length)
                }catch (e:Exception){}
                try { dataObject.firstName = firstNameExtra
                    dataObject.secoundName = SecoundNameExtra
                    dataObject.thirdName = ThirdNameExtra
                    dataObject.lastName = lastNameExtra
                }catch (e:Exception){}
                // getStringExtra returns null for an absent key, so absent fields reach the next
                // screen as "".
                try {    dataObject.DOB = data!!.getStringExtra("birthdate") ?: ""}catch (e:Exception){}
                try {   dataObject.gender = data!!.getStringExtra("gender") ?: ""}catch (e:Exception){}
                try {  dataObject.nid = data!!.getStringExtra("ID") ?: ""}catch (e:Exception){}
                try {   dataObject.doc = data!!.getStringExtra("doc") ?: ""}catch (e:Exception){}



                // Opens the form with the filled dataObject; this activity stays on the back
                // stack, so going back returns here.
                val intent =
                    Intent(this, AddManuallyPersonalInfoActivity::class.java)
                intent.putExtra("dataObject", dataObject)
                startActivity(intent)
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 100, sent from requestPermissionForCamera, is handled; other request codes do
        // nothing here beyond the super call.
        if (requestCode == 100) {

            /*
             * If permission is denied and no rationale should be shown, open the app settings;
             * otherwise ask again.
             */
            when (grantResults.firstOrNull()) {
                // An empty grantResults gives null and matches neither branch.
                PackageManager.PERMISSION_DENIED -> {

                    if(!PermissionUtil.showRationale(this, permissions[0])) {

                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI makes the settings screen open on this app's own details
                        // page.
                        val uri = Uri.fromParts("package", this.packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, APP_SETTINGS_ACTIVITY_REQUEST_CODE)
                    }else{
                        // This re-enters requestPermissionForCamera, which shows the explanation
                        // dialog again before the next request.
                        requestPermissionForCamera()
                    }

                }
                /*
                 * Permission was granted.
                 */
                PackageManager.PERMISSION_GRANTED -> {

                    // Granting leads straight to CaptureActivity with the current docType.
                    openCameraActivity()

                }
            }
        }

    }

    /**
     * Request permission for camera that is needed to capture the image.
     */

    private fun requestPermissionForCamera() {

        // Only the camera is needed on this path; storage permission is checked only on the
        // no-Play-Services path.
        val permissions = arrayOf(Manifest.permission.CAMERA)

        /*
         * Check if we already have permission.
         */
        if (!PermissionUtil.hasPermissions(this, *permissions)) {
            /*
             * Show an explanation dialog before requesting the permission.
             */
            Utils().showAlertDialog(
                this,
                getString(R.string.permission_title),
                getString(R.string.permission_description),
                getString(R.string.button_ok), "",
                "", false, object : DialogInterface.OnClickListener {
                    // Tapping OK sends the request with code 100, the one code
                    // onRequestPermissionsResult handles.
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        ActivityCompat.requestPermissions(
                            this@PersonalInformationActivity,
                            permissions,
                            100
                        )
                    }
                }
            )
        } else {

            /*
             * Already have a permission. Go directly to Camera Activity
             */
            openCameraActivity();
        }

    }
}
