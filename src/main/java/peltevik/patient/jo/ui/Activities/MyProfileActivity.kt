/*
 * Shows and edits the signed-in user's profile screen, choosing between doctor and patient
 * handling with Utils().isDr in several places. onCreate sets up the biometric switch, loads the
 * family access list and the profile through HomeViewModel, and wires the avatar to an image
 * picker. Each server call returns LiveData that is observed with this activity as lifecycle
 * owner, and its result is branched on ApiStatus. A picked image returns through onActivityResult,
 * where it is Base64-encoded and uploaded. Deleting a family member goes through a confirmation
 * dialog, then the delete call, and on success reloads the list by calling getFamilyData again.
 */
package peltevik.patient.jo.ui.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.LoginBioMetricModel
import peltevik.patient.jo.data.models.ProfileModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.SelectWhoCanViewMyResultsAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class MyProfileActivity : BaseActivity() {
    /**
     * Obtained through the viewModels delegate, so it is created on first access and scoped to
     * this activity.
     */
    val homeViewModel :HomeViewModel by viewModels()
    /**
     * Starts as a default instance, then is replaced in onCreate by the stored object for the
     * current role, which may be null; it is only read to set the switch's starting state.
     */
    var loginBioMetricModel: LoginBioMetricModel? = LoginBioMetricModel()
    /**
     * Holds the Base64 text of the most recently picked image; it stays empty until a picker
     * result arrives.
     */
    var imageBase64:String=""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated.
        MyApplication.updateLanguage(this)

        setContentView(R.layout.activity_my_profile)
        try {
            // Doctors and patients keep their biometric data under separate keys, "biometricDR"
            // and "biometric", so the key chosen here must match the one the switch listener
            // writes.
            if (Utils().isDr(this@MyProfileActivity)) {
                loginBioMetricModel = SharedPreferencesHelper().getSharedPreferencesObject(this, "biometricDR",    LoginBioMetricModel::class.java) as LoginBioMetricModel?

            } else {
                loginBioMetricModel = SharedPreferencesHelper().getSharedPreferencesObject(this, "biometric",    LoginBioMetricModel::class.java) as LoginBioMetricModel?


            }
            if (loginBioMetricModel != null) {
                // The switch is set before its listener is attached below, so this programmatic
                // change does not trigger the listener and rewrite the stored data.
                findViewById<Switch>(R.id.switcher).isChecked = true

            }
        }catch (e:Exception){

        }


       getFamilyData()
        findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener { buttonView, isChecked ->
            val loginBioMetricModel = LoginBioMetricModel()

            if (Utils().isDr(this@MyProfileActivity)) {
                // Turning the switch on copies the doctor's email and password from the stored
                // login data; turning it off writes null under the same key.
                if (isChecked) {

                    loginBioMetricModel.email = Utils().getLoginUserData(this@MyProfileActivity)?.patientemail
                    loginBioMetricModel.pass = Utils().getLoginUserData(this@MyProfileActivity)?.patientpassword
                    SharedPreferencesHelper().putSharedPreferencesObject(this@MyProfileActivity, "biometricDR", loginBioMetricModel)

                }

                else {
                    SharedPreferencesHelper().putSharedPreferencesObject(this@MyProfileActivity, "biometricDR", null)

                }


            } else {
                // Patients are stored by mobile number and country code plus password, not by
                // email.
                if (isChecked) {
                    loginBioMetricModel.mobile = Utils().getLoginUserData(this@MyProfileActivity)?.patientmobile
                    loginBioMetricModel.country = Utils().getLoginUserData(this@MyProfileActivity)?.patientcountrycode
                    loginBioMetricModel.pass = Utils().getLoginUserData(this@MyProfileActivity)?.patientpassword
                    SharedPreferencesHelper().putSharedPreferencesObject(this@MyProfileActivity, "biometric", loginBioMetricModel)

                }

                else {
                    SharedPreferencesHelper().putSharedPreferencesObject(this@MyProfileActivity, "biometric", null)

                }
            }

        }

        setToolbar(findViewById(R.id.ivBack), findViewById(R.id.screenName), this@MyProfileActivity.getString(R.string.menu_my_profile))

        getProfile()
        findViewById<ImageView>(R.id.ivProfile).setOnClickListener {



            // compress caps the file size and maxResultSize caps the dimensions at 620 by 620; the
            // picked image comes back through onActivityResult.
            ImagePicker.with(this)
                .compress(620)
                .maxResultSize(620, 620)
                .start()
        }



        // For Arabic, these two text fields are right-aligned.
        if(Utils().getLanguage(this) == "ar"){
            findViewById<TextView>(R.id.natonatily).gravity = Gravity.RIGHT
            findViewById<TextView>(R.id.gender).gravity = Gravity.RIGHT
        }

    }




    fun  insertProfilePicture(imageBase64:String) {

        // Only FAILED gives the user feedback, a generic error_info message; SUCCESS and LOADING
        // do nothing, and the avatar already shows the picked image.
        homeViewModel.insertProfilePicture(this,imageBase64).observe(this, Observer {
            when(it.status){
                ApiStatus.SUCCESS->{

                }
                ApiStatus.FAILED->{
                    errorAlert(
                        resources.getString(R.string.error_info),
                        Utils().getErrorMessage(
                            this@MyProfileActivity,
                            resources.getString(R.string.error_info)
                        ), null
                    )
                }
                else->{

                }
            }
        })
    }    fun  getProfile() {

        // Parses the response as a ProfileModel and returns early if parsing fails, leaving the
        // views unchanged. Each field is filled in its own try block, so one missing or bad value
        // does not stop the others.
        homeViewModel.getProfile(this@MyProfileActivity).observe(this, Observer {
            when(it.status){
                ApiStatus.SUCCESS->{
                    var PML:ProfileModel
                    try {
                         PML = Gson().fromJson(it.data as String,
                            ProfileModel::class.java)
                    }catch (e:Exception){
                        Log.d("ASDAS","ASDAS")
                        return@Observer
                    }



                    try {
                        // Keeps only the text before the first space, for example "1990-05-12
                        // 00:00:00" becomes "1990-05-12". A null DateOfBirth throws at !!, and the
                        // catch below hides the row.
                        findViewById<TextView>(R.id.tvDateBirth).text=PML.DateOfBirth!!.split(" ")[0]
                        // Rows whose value is empty or "0" are hidden, and the same check is
                        // repeated for the identifier, nationality and ID fields.
                        if(findViewById<TextView>(R.id.tvDateBirth).text == "" || findViewById<TextView>(R.id.tvDateBirth).text == "0"){
                            findViewById<LinearLayout>(R.id.tvDateBirthView).visibility = View.GONE
                        }
                    }catch (e:Exception){
                        findViewById<LinearLayout>(R.id.tvDateBirthView).visibility = View.GONE

                    }
                    try {

                        // Doctors see their email with the label changed to match; patients see
                        // their mobile number under the layout's default label.
                        if (Utils().isDr(this@MyProfileActivity)) {
                            findViewById<TextView>(R.id.userNameLAbel).setText(R.string.email)
                            findViewById<TextView>(R.id.etUserName).text="${PML.email ?: ""}"


                        } else {
                            findViewById<TextView>(R.id.etUserName).text="${PML.mobile ?: ""}"

                        }
                        if(findViewById<TextView>(R.id.etUserName).text == "" || findViewById<TextView>(R.id.etUserName).text == "0"){
                            findViewById<LinearLayout>(R.id.emailPhone).visibility = View.GONE
                        }
                    }catch (e:Exception){

                    }

                    try {

                            findViewById<TextView>(R.id.gender).text=PML.gender
                    }catch (e:Exception){

                    }

                    try {
                        // Picks the Arabic or English name by the current app language.
                        if("${Utils().getLanguage(this@MyProfileActivity)}" == "ar"){
                            findViewById<TextView>(R.id.name).text=PML.ArabicName

                        }else{
                            findViewById<TextView>(R.id.name).text=PML.englishName
                        }

                    }catch (e:Exception){

                    }
                    try {
                        findViewById<TextView>(R.id.natonatily).text="${PML.nationality ?: ""}"
                        if(findViewById<TextView>(R.id.natonatily).text == "" || findViewById<TextView>(R.id.natonatily).text == "0"){
                            findViewById<LinearLayout>(R.id.natonatilyView).visibility = View.GONE
                        }
                    }catch (e:Exception){

                    }

                    try {
                        findViewById<TextView>(R.id.etNationality).text="${PML.IDnumber ?: ""}"
                        if(findViewById<TextView>(R.id.etNationality).text == "" || findViewById<TextView>(R.id.etNationality).text == "0"){
                            findViewById<LinearLayout>(R.id.etNationalityView).visibility = View.GONE
                        }
                    }catch (e:Exception){

                    }
                    try {
                        // The image path is turned into a full URL by addImageBaseUrl before
                        // loading.
                        findViewById<ImageView>(R.id.ivProfile).imageLoader(null,addImageBaseUrl("${PML.patientImage}"))

                    }catch (e:Exception){

                    }


                }
                ApiStatus.FAILED->{
                    errorAlert(
                        resources.getString(R.string.error_info),
                        Utils().getErrorMessage(
                            this@MyProfileActivity,
                            resources.getString(R.string.error_info)
                        ), null
                    )
                }
                else->{

                }
            }
        })
    }


    /**
     * requestCode is not checked, so any result reaching this activity goes through these
     * branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The picker returns the chosen file's URI in data.data; it is shown at once, then
                // encoded and uploaded.
                val fileUri = data?.data!!
                findViewById<ImageView>(R.id.ivProfile).setImageURI(fileUri)
                 imageBase64="${Utils() .toBase64(fileUri.toString(),this)}";
                insertProfilePicture(imageBase64)
            }
            // ImagePicker.RESULT_ERROR carries an error message that the library reads back from
            // the intent.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Any other result code, such as a cancel, shows this toast.
                Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Loads the list of people who can view this user's profile and rebuilds the RecyclerView with
     * a new layout manager and adapter each time, so calling it again refreshes the list. Only
     * SUCCESS is handled; a parse error or failed call leaves the current list as it is.
     */
    fun  getFamilyData() {

        homeViewModel.select_WhoPatientAccessMyProfile_Mobileapplication(this@MyProfileActivity).observe(this, Observer {
            when(it.status){
                ApiStatus.SUCCESS->{
                    try {
                        var PML = Gson().fromJson(it.data as String,
                            Array<FamilyDataModel>::class.java)
                        findViewById<RecyclerView>(R.id.familyRectycleRview).layoutManager=LinearLayoutManager(this)
                        // The adapter reports a delete tap with the member's id; the delete call
                        // is made only after the user confirms the dialog.
                        findViewById<RecyclerView>(R.id.familyRectycleRview).adapter=SelectWhoCanViewMyResultsAdapter(this,PML, object : SelectWhoCanViewMyResultsAdapter.onItemDeleted{
                            override fun delete(id: String) {
                                confirmationPopup(this@MyProfileActivity.getString(R.string.are_you_sure),this@MyProfileActivity.getString(R.string.this_will), object: OnDialogConfirmClick{
                                    override fun onConfirm() {
                                        deleteACcounnt(id)
                                    }

                                })
                            }

                        })
                    }catch (e:Exception){

                    }
                }
                else->{

                }
            }
        })
    }

    /**
     * Removes the given family member by id. LOADING shows the progress overlay, and both SUCCESS
     * and FAILED hide it.
     */
    fun deleteACcounnt(id:String){
        homeViewModel.DeletePatientfromfamily_Mobileapplication(this,id).observe(this, Observer {
                when (it.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this@MyProfileActivity)
                    }
                    ApiStatus.SUCCESS ->

                        try {


                            ProgressUtil.hideLoading()
                            // The list is reloaded only when the user confirms the success dialog,
                            // not right after the call returns.
                            successAlert(getString(R.string.sucess), getString(R.string.sucess_genral), object : OnDialogConfirmClick {
                                override fun onConfirm() {

                                    getFamilyData()
                                }

                            })




                        }catch (e:Exception){
                        }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()

                        val gson = Gson()
                        try {
                            // The server's error body is parsed as GenralErrorHandler and its
                            // error text is passed to getErrorMessage; if parsing fails, the catch
                            // falls back to the generic error_info message.
                            val gen: GenralErrorHandler =
                                gson.fromJson(it.data as String, GenralErrorHandler::class.java)
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(
                                    this@MyProfileActivity,
                                    gen.error.toString() + ""
                                ), null
                            )
                        } catch (e: Exception) {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(
                                    this@MyProfileActivity,
                                    resources.getString(
                                        R.string.error_info
                                    )
                                ), null
                            )
                        }
                    }
                    else -> {}
                }
            })

    }

}
