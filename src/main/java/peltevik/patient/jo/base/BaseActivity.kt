/*
 * Base activity that app screens extend for shared language setup, view models, bottom-sheet
 * dialogs and navigation driven by notifications. On creation it applies the stored "LANGUAGE"
 * preference, with a default of "en", and then calls MyApplication.updateLanguage.
 * setNotificationClickBase maps a notification id string to a destination. It either starts an
 * activity directly or calls one of the fetch methods here. Each fetch method observes a
 * view-model LiveData and, on ApiStatus.SUCCESS, parses the JSON payload with Gson and starts a
 * detail screen. Login refresh is a two-step chain: loginApiAuthToken stores a token under
 * "authToken", and only then does loginApi store the user under "login". Exceptions inside the try
 * blocks are caught with no action, so a failed step leaves the current screen as it is.
 */
package peltevik.patient.jo.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.data.models.LoginModel
import peltevik.patient.jo.data.models.LoyaltiProfileModel
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.helper.LocalHelper
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Activities.BioCoinActivity
import peltevik.patient.jo.ui.Activities.BranchesActivity
import peltevik.patient.jo.ui.Activities.CheckUpsActivity
import peltevik.patient.jo.ui.Activities.CheckUpsDetailsActivity
import peltevik.patient.jo.ui.Activities.ContactUsActivity
import peltevik.patient.jo.ui.Activities.FeatureTestDetailsActivity
import peltevik.patient.jo.ui.Activities.FeatureTestViewAllActivity
import peltevik.patient.jo.ui.Activities.HealthAwarenessActivity
import peltevik.patient.jo.ui.Activities.HouseCallListActivity
import peltevik.patient.jo.ui.Activities.LabServiceActviity
import peltevik.patient.jo.ui.Activities.LoyatliTermsAndConditionsActivity
import peltevik.patient.jo.ui.Activities.MyProfileActivity
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.NewsEventsViewAllActivity
import peltevik.patient.jo.ui.Activities.NotElgibaleActivity
import peltevik.patient.jo.ui.Activities.PreInsuranceActivity
import peltevik.patient.jo.ui.Activities.TestGuideActivity
import peltevik.patient.jo.ui.Activities.TestGuideDetailsActivity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import peltevik.patient.jo.viewmodels.HomeViewModel
import peltevik.patient.jo.viewmodels.LoyaltiViewModel
import peltevik.patient.jo.viewmodels.ResultViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Calendar

/**
 * Open so screens can inherit it. The view models declared with by viewModels() are scoped to this
 * activity instance, so a subclass and the helper methods here work on the same view model
 * objects.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * The type is ResultViewModel. It serves the patient-history fetches in openMyTestResult and
     * getPatientHistoryClick.
     */
    val homeViewModelBase: ResultViewModel by viewModels()
    /**
     * HomeViewModel behind the features, family-history, profile-list and behavior-analysis calls
     * below.
     */
    val homeViewModelCheckUp: HomeViewModel by viewModels()
    /**
     * Holds the array last fetched by openMyTestResult. It starts as an empty array, so reading it
     * before any fetch gives no items instead of throwing.
     */
    var objectDataPatentHitsotryBase = arrayOf<TestResultsModel>()
    /**
     * Set by getPatientHistoryClick. That method resets it to a blank model before each search, so
     * a null transNumber afterwards means no record matched.
     */
    var dataObjectBase: TestResultsModel = TestResultsModel()
    /**
     * Assigned only inside getPatientHistoryClick's success branch. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objectDataArrayBase: Array<TestResultsModel>
    /**
     * Assigned only inside getFamilyData's success branch, with the same lateinit rule.
     */
    lateinit var objectDataForResult: Array<TestResultsModel>
    /**
     * Backs getProfileBase's loyalty profile request.
     */
    val loyaltiViewModelbase: LoyaltiViewModel by viewModels()
    /**
     * Backs the two login-refresh requests.
     */
    val accountViewModelBase: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale call sits in its own try block, so a failure reading the preference or
        // updating the context is ignored and onCreate still goes on to the application-level
        // language update.
        try {
            LocalHelper.updateBaseContextLocale(
                this@BaseActivity,
                SharedPreferencesHelper().getSharedPreferencesString(
                    this,
                    "LANGUAGE",
                    "en"
                )
            )
        } catch (E: Exception) {
        }

        // Runs whether or not the locale update above succeeded.
        MyApplication.updateLanguage(this)

    }

    /**
     * Starts the two-step refresh. It reads the stored country code, mobile and password, plus the
     * saved notification token, and requests an auth token. Only a SUCCESS status continues the
     * chain. Every other status is ignored, and any exception while reading stored data ends the
     * method in the outer catch without a request.
     */
    fun setUpLoginAPIRefreshToken() {
        try {
            val objectDataLogin = Utils().getLoginUserData(this)
            val patientcountrycode = objectDataLogin.patientcountrycode.toString()
            val patientmobile = objectDataLogin.patientmobile.toString()
            val patientpassword = objectDataLogin.patientpassword.toString()
            // Read with an empty-string default and passed on to both login calls.
            val notificationToken = SharedPreferencesHelper()
                .getSharedPreferencesString(
                    this@BaseActivity,
                    "notificationToken",
                    ""
                )
            // observe(this) ties the observer to this activity's lifecycle. Each call to this
            // method registers another observer on the LiveData that is returned.
            accountViewModelBase.loginApiAuthToken(
                patientcountrycode,
                patientmobile,
                patientpassword,
                notificationToken!!,
                this@BaseActivity
            ).observe(this) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            // A Gson parse failure here is caught. The token is then not stored
                            // and doLoginAPIrefreshToken is not called.
                            val data: APIsAuthToken =
                                Gson().fromJson(it.data, APIsAuthToken::class.java)
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this,
                                "authToken", data
                            )
                            // Called only after the token has been written, so the second request
                            // always follows a successful token store.
                            doLoginAPIrefreshToken()
                        } catch (E: Exception) {
                        }
                    }
                    else -> {}
                }
            }
        } catch (EdataLogin: Exception) {
        }
    }
    /**
     * Second step of the refresh. It sends the same stored credentials and token to loginApi and,
     * on success, stores the parsed LoginModel under the "login" key. A failure at any point ends
     * quietly with nothing stored.
     */
    private fun doLoginAPIrefreshToken() {
        try {
            val objectDataLogin = Utils().getLoginUserData(this)
            val patientcountrycode = objectDataLogin.patientcountrycode.toString()
            val patientmobile = objectDataLogin.patientmobile.toString()
            val patientpassword = objectDataLogin.patientpassword.toString()
            val notificationToken = SharedPreferencesHelper()
                .getSharedPreferencesString(
                    this@BaseActivity,
                    "notificationToken",
                    ""
                )
            accountViewModelBase.loginApi(
                patientcountrycode,
                patientmobile,
                patientpassword,
                notificationToken!!,
                this@BaseActivity
            ).observe(this) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            // Hides any loading indicator the caller may have shown before the
                            // user object is stored.
                            ProgressUtil.hideLoading()
                            val dataUserObject: LoginModel =
                                Gson().fromJson(it.data, LoginModel::class.java)

                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this@BaseActivity,
                                "login", dataUserObject
                            )
                        } catch (E: Exception) {
                        }
                    }
                    else -> {}
                }
            }
        } catch (E: Exception) {
        }
    }

    /**
     * Converts the numeric country code to a region with libphonenumber, parses the number against
     * that region and returns whether it is a valid number. For example, countryCode "44" gives
     * region "GB", so a local UK number parses against GB rules. Integer.parseInt runs outside the
     * try block, so a code such as "+44" or "" throws NumberFormatException to the caller.
     */
    fun validateNumberwithCountryCode(context:Context, phNumber: String , countryCode:String): Boolean {
        var isValidNumber = false
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
        val contryISO = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode))
        var ph: Phonenumber.PhoneNumber? = null

        try {
            // On NumberParseException the error is printed and ph stays null, so the method
            // returns false.
            ph = phoneUtil.parse(phNumber, contryISO)
        } catch (e: NumberParseException) {
            System.err.println(e)
        }

        if (ph != null) {
            isValidNumber = phoneUtil.isValidNumber(ph)
        }
        if (isValidNumber) {
            val formattedNumber: String =
                phoneUtil.format(ph, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        }
        return isValidNumber
    }

    /**
     * Shows a success bottom sheet built from the success_alert layout. The button dismisses it
     * and then calls onConfirm. With a null onClick the button only dismisses. The dialog stays
     * cancelable, so back or an outside tap closes it without calling onConfirm.
     */
    fun successAlert(
        titleTxt: String,
        descTxt: String,
        onClick: OnDialogConfirmClick?
    ) {
        try {
            val view: View = this.layoutInflater.inflate(
                R.layout.success_alert,
                null
            )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            bottomSheetDialog.setContentView(view)
            // findViewById returns null when the layout lacks an id. The ?. calls below then skip
            // that view instead of throwing.
            val title = bottomSheetDialog.findViewById<TextView>(R.id.title)
            val children = bottomSheetDialog.findViewById<TextView>(R.id.description)
            val buttonClick = bottomSheetDialog.findViewById<TextView>(R.id.buttonClick)
            title?.text=titleTxt
            children?.text=descTxt
            buttonClick?.setOnClickListener {
                bottomSheetDialog.dismiss()
                onClick?.onConfirm()
            }
            bottomSheetDialog.show()
        } catch (E: Exception) {
        }
    }
    /**
     * Same sheet as successAlert, except setCancelable(false) means the user can close it only
     * through the button, which then runs onConfirm.
     */
    fun successAlertNonCancelable(
        titleTxt: String,
        descTxt: String,
        onClick: OnDialogConfirmClick?
    ) {
        try {
            val view: View = this.layoutInflater.inflate(
                R.layout.success_alert,
                null
            )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            bottomSheetDialog.setContentView(view)
            val title = bottomSheetDialog.findViewById<TextView>(R.id.title)
            val children = bottomSheetDialog.findViewById<TextView>(R.id.description)
            val buttonClick = bottomSheetDialog.findViewById<TextView>(R.id.buttonClick)
            title?.text=titleTxt
            children?.text=descTxt
            bottomSheetDialog.setCancelable(false)
            buttonClick?.setOnClickListener {
                bottomSheetDialog.dismiss()
                onClick?.onConfirm()
            }
            bottomSheetDialog.show()
        } catch (E: Exception) {
        }
    }
    /**
     * Error variant of the bottom sheet, built from the error_alert layout. With toChange set to
     * true, the icon is switched to the yellow error drawable.
     */
    fun errorAlert(
        titleTxt: String,
        descTxt: String,
        onClick: OnDialogConfirmClick?,
        toChange: Boolean = false
    ) {
        try {
            val view: View = this.layoutInflater.inflate(
                R.layout.error_alert,
                null
            )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            bottomSheetDialog.setContentView(view)
            val Title = bottomSheetDialog.findViewById<TextView>(R.id.title)
            val children = bottomSheetDialog.findViewById<TextView>(R.id.description)
            val buttonClick = bottomSheetDialog.findViewById<TextView>(R.id.buttonClick)
            // This is a hard cast, not a ?. call. If the layout has no R.id.icon, the cast throws
            // before show(), the catch swallows it and no dialog appears.
            val icon = bottomSheetDialog.findViewById<View>(R.id.icon) as ImageView
            Title?.text=titleTxt
            children?.text=descTxt
            buttonClick?.setOnClickListener {
                bottomSheetDialog.dismiss()
                onClick?.onConfirm()
            }
            bottomSheetDialog.show()
            // The icon is swapped after show(), so the change applies to the sheet that is already
            // visible.
            if(toChange) {
                icon.setImageResource(R.drawable.yello_error_icon)
            }

        } catch (E: Exception) {
        }
    }
    /**
     * Two-button sheet. Confirm dismisses and then calls onConfirm, while cancel only dismisses.
     * Back or an outside tap also closes it without calling onConfirm.
     */
    fun confirmationPopup(
        titleTxt: String,
        descTxt: String,
        onClick: OnDialogConfirmClick?
    ) {
        try {
            val view: View = this.layoutInflater.inflate(
                R.layout.confirmation_alert,
                null
            )
            val bottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            bottomSheetDialog.setContentView(view)
            val title = bottomSheetDialog.findViewById<TextView>(R.id.title)
            val children = bottomSheetDialog.findViewById<TextView>(R.id.description)
            val confirm = bottomSheetDialog.findViewById<TextView>(R.id.confirmBtn)
            val cancel = bottomSheetDialog.findViewById<TextView>(R.id.cancelBtn)
            title?.text = titleTxt
            children?.text = descTxt
            confirm?.setOnClickListener {
                bottomSheetDialog.dismiss()
                onClick?.onConfirm()
            }
            cancel?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        } catch (E: Exception) {
        }


    }
    /**
     * Shows a sheet with date and time pickers, with the title set from titleTxt. The confirm
     * button dismisses it and calls onConfirm with no arguments.
     */
    fun chooseCalenderDateTime(titleTxt: String,descTxt: String,   onClick: OnDialogConfirmClick?
    ) {
        try {
            val view: View = this.layoutInflater.inflate(
                R.layout.calender_choose_time,
                null
            )
            val confirmButtin: TextView?
            val Title:TextView?
            var datePick: DatePicker?
            val timePick: TimePicker?
            val bottomSheetDialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            bottomSheetDialog.setContentView(view)
            Title = bottomSheetDialog.findViewById(R.id.title)
            confirmButtin = bottomSheetDialog.findViewById(R.id.buttonClick)
            timePick = bottomSheetDialog.findViewById(R.id.timePicker)
            datePick = bottomSheetDialog.findViewById(R.id.datePicker)
            Title?.text=titleTxt
            // The date picker starts on the current device date taken from Calendar.getInstance().
            val myCalendar = Calendar.getInstance()
            val year = myCalendar[Calendar.YEAR]
            val month = myCalendar[Calendar.MONTH]
            val day = myCalendar[Calendar.DAY_OF_MONTH]
            datePick?.updateDate(year, month, day)
            // minDate is set to one second before now, so days before today cannot be picked while
            // today stays selectable.
            datePick?.minDate = System.currentTimeMillis() - 1000;
            confirmButtin?.setOnClickListener {
                bottomSheetDialog.dismiss()
                onClick?.onConfirm()
            }
            bottomSheetDialog.show()
        } catch (E: Exception) {
        }
    }
    /**
     * Wires a screen's back icon to finish() and sets the title text. It does not change any other
     * toolbar state.
     */
    fun setToolbar(
        back: ImageView, screenName: AppCompatTextView, text: String
    ) {
        back.setOnClickListener {finish()}
        screenName.text = text
    }
    /**
     * Routes a notification tap by its id string. The checks are separate if statements, but no
     * two of them test the same value, so any one id triggers at most one action. A null id or an
     * unknown id does nothing. Ids 7, 14, 11 and 12 do nothing when no user is logged in.
     */
    fun setNotificationClickBase(
        id:String?,
        resultID:String ?,
        familyNumber:String
    ) {


        if (id == "1") {
            startActivity(Intent(this, NewsEventsViewAllActivity::class.java))
        }
        if (id == "2") {
            startActivity(Intent(this, HealthAwarenessActivity::class.java))
        }
        if (id == "3") {
            startActivity(Intent(this, LabServiceActviity::class.java))
        }
        if (id == "4") {
            startActivity(Intent(this, BranchesActivity::class.java))
        }
         if (id == "5") {
            startActivity(Intent(this, MyProfileActivity::class.java))

        }

         if (id == "6") {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
         if (id == "7") {
        // Id 7 looks up a test result by resultID in the history of the patient number taken from
        // the stored login.
        if(Utils().isLogin(this))
        {
            val patientID= Utils().getLoginUserData(this).patientNumber.toString()
            getPatientHistoryClick(patientID,resultID)
        }
        }
         if (id == "14") {
        if(Utils().isLogin(this))
        {
            openMyTestResult()
        }
        }

        // Ids 8, 9 and 13 open list screens with no extras.
        if (id == "8") {
            startActivity(Intent(this, CheckUpsActivity::class.java))

        }
        if (id == "9") {
            startActivity(Intent(this, TestGuideActivity::class.java))

        }
        if (id == "13") {
            startActivity(Intent(this, FeatureTestViewAllActivity::class.java))
        }
        // Id 10 opens the loyalty flow with an empty loyaltyID.
        if (id == "10") {
            getProfileBase("")
        }
        // Ids 15 to 20 pass the id itself on as the loyaltyID extra. For example, a tap with id
        // "17" reaches BioCoinActivity with loyaltyID "17" if the profile call returns errorCode
        // 0.
        if (id == "15" ||
            id == "16" ||
            id == "17" || id == "20" || id == "19" ||
            id == "18")
        {
            getProfileBase(id)
        }

         if (id == "11") {
            if(Utils().isLogin(this))
            {
                // Id 11: a logged-in user flagged by isDr gets the house-call list only when
                // reftype is "31", and gets the not-eligible screen otherwise. A user not flagged
                // by isDr always gets the list.
                if(Utils().isDr(this))
                {
                    val dataObject = Utils().getLoginUserData(this)
                    if(dataObject.reftype.toString() == "31")
                    {startActivity(Intent(this, HouseCallListActivity::class.java))}
                    else
                    {startActivity(Intent(this, NotElgibaleActivity::class.java))}

                }
                else
                {
                startActivity(Intent(this, HouseCallListActivity::class.java))}
            }
        }
         if (id == "12") {
            if(Utils().isLogin(this))
            {
                // Id 12 is the reverse rule: only users not flagged by isDr reach
                // PreInsuranceActivity, and flagged users get the not-eligible screen.
                if(!Utils().isDr(this))
                {
                    startActivity(Intent(this, PreInsuranceActivity::class.java))

                }
            else
            {
                startActivity(Intent(this, NotElgibaleActivity::class.java))
            }
            }
        }
        if (id == "21") {
            // Id 21 passes resultID unchanged as the "number" extra, even when it is null.
            val intentDetails=Intent(this, TestGuideDetailsActivity::class.java)
            intentDetails.putExtra("number",resultID)
            startActivity(intentDetails)
        }
        if (id == "22") {

            // Id 22 treats resultID as a profile number and does nothing when it is null.
            if(resultID!=null) {
            getProfileListBase(resultID)}

        }
        if (id == "23") {

            // Id 23 fetches the history of familyNumber and finds the record whose transNumber is
            // resultID.
            if(resultID!=null) {
            getFamilyData(familyNumber,resultID)}

        }


         if (id == "26") {
        // Id 26 treats resultID as a test number.
        if(resultID!=null) {
            getFeaturesNotifcations(resultID)
        }
        }




    }
    /**
     * Fetches the features list and opens FeatureTestDetailsActivity for the first entry whose
     * testNumber, converted to a string, equals resultID. When no entry matches, nothing opens. A
     * null testNumber becomes the string "null" and does not match a normal id.
     */
    fun getFeaturesNotifcations(resultID: String) {
        homeViewModelCheckUp.getFeatures(this, "1")
            .observe(this) {
                when (it.status) {

                    ApiStatus.SUCCESS -> {
                        try {

                            val data: Array<FeaturesModel> =
                                Gson().fromJson(it.data , Array<FeaturesModel>::class.java)
                            for (i in data.indices) {

                             if (data[i].testNumber.toString() == resultID) {
                                        val detailsIntent = Intent(this, FeatureTestDetailsActivity::class.java)
                                        detailsIntent.putExtra("object", data[i])
                                        startActivity(detailsIntent)
                                        // Stops the search after the first match, so only one
                                        // details screen is started.
                                        break


                                }





                            }




                        } catch (E: Exception) {
                        }
                    }


                    else -> {}
                }
            }
    }
    /**
     * Fetches the history of the family member given by id and keeps it in objectDataForResult. It
     * starts TestResultDetailsActivity for a record whose transNumber string equals resultID. The
     * id goes along as the "patientID" extra, so the details screen knows which family member the
     * record belongs to.
     */
    fun getFamilyData(id :String,resultID:String) {
        homeViewModelCheckUp.getPatientHistoryFamily(this, id)
            .observe(this) {
                when (it.status) {

                    ApiStatus.SUCCESS -> {
                        try {

                            objectDataForResult =
                                Gson().fromJson(it.data, Array<TestResultsModel>::class.java)
                            for (i in objectDataForResult.indices ) {
                                for (j in objectDataForResult.indices) {

                                    if (objectDataForResult[i].transNumber.toString() == resultID) {
                                        val detailsIntent = Intent(
                                            this,
                                            TestResultDetailsActivity::class.java
                                        )
                                        detailsIntent.putExtra("object", objectDataForResult[i])
                                        detailsIntent.putExtra("patientID", id)
                                        startActivity(detailsIntent)
                                        break
                                    }
                                }
                            }
                        } catch (E: Exception) {
                        }
                    }


                    else -> {}
                }
            }
    }
    /**
     * Fetches the profile list, looks for the entry whose profileNumber equals resultID, and opens
     * CheckUpsDetailsActivity with that entry under the "ProfileList" key.
     */
    fun getProfileListBase(resultID:String) {
        // Left uninitialized when no profile matches; reading it then throws and no screen opens
        lateinit var profileListModel: ProfileListModel
        homeViewModelCheckUp
            .getProfileList(this)
            .observe(this) {
                when (it.status) {


                    ApiStatus.SUCCESS -> {
                        try {

                            val dataObject: Array<ProfileListModel> =
                                Gson().fromJson(
                                    it.data,
                                    Array<ProfileListModel>::class.java
                                )
                            for (i in dataObject.indices) {
                                // The loop does not break, so if several entries share the profile
                                // number, the last one is sent.
                                if (resultID == dataObject[i].profileNumber) {
                                    profileListModel = dataObject[i]
                                }
                            }
                            val intentDetails =
                                Intent(
                                    this,
                                    CheckUpsDetailsActivity::class.java
                                )
                            intentDetails.putExtra("ProfileList", profileListModel)
                            startActivity(intentDetails)


                        } catch (E: Exception) {
                        }
                    }



                    else -> {}
                }
            }
    }

    /**
     * Fetches the loyalty profile and stores it under "loyatliProfile" before choosing a screen.
     * The loading indicator is shown on LOADING and hidden on SUCCESS, ERROR and FAILED. errorCode
     * 0 opens BioCoinActivity with notificationId as the loyaltyID. -200 opens the loyalty terms
     * screen. Any other code shows an untitled error alert with descriptionCode.
     */
    fun getProfileBase(notificationId: String) {
        loyaltiViewModelbase.getProfile(this)
            .observe(this) {
                when (it.status) {


                    ApiStatus.LOADING -> {

                        (ProgressUtil.showLoading(this))
                    }
                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()

                            val data: LoyaltiProfileModel =
                                Gson().fromJson(
                                    it.data,
                                    LoyaltiProfileModel::class.java
                                )
                            // Storage has its own try block, so a failure to save does not stop
                            // the navigation below.
                            try {

                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this, "loyatliProfile",
                                    data
                                )
                            } catch (E: Exception) {
                            }
                            // The branch depends only on errorCode. The stored copy is written
                            // whichever branch runs.
                            if (data.errorCode == 0) {
                                val intent =
                                    Intent(
                                        this,
                                        BioCoinActivity::class.java
                                    )
                                intent.putExtra("loyaltyID", notificationId)
                                startActivity(intent)
                            } else if (data.errorCode == -200) {

                                startActivity(
                                    Intent(
                                        this,
                                        LoyatliTermsAndConditionsActivity::class.java
                                    )
                                )
                            } else {


                                // descriptionCode goes through toString(), so a null value would
                                // display as the text "null".
                                val child = data.descriptionCode.toString()
                                errorAlert("", child, null)


                            }
                        } catch (E: Exception) {
                        }
                    }


                    // ERROR and FAILED show the same generic error strings, so the user cannot
                    // tell them apart.
                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()

                        val title = getString(R.string.genral_error)
                        val child = getString(R.string.something_wrong)
                        errorAlert(title, child, null)
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()

                        val title = getString(R.string.genral_error)
                        val child = getString(R.string.something_wrong)
                        errorAlert(title, child, null)
                    }
                    else -> {}

                }
            }
    }
    /**
     * Fetches the logged-in patient's history and opens MyTestResultsActivity with the whole array
     * under "array" and the openFamily flag, which defaults to true. It shows no loading
     * indicator. An empty result still opens the screen with an empty array.
     */
    fun openMyTestResult(openFamily :Boolean = true) {

        homeViewModelBase.getPatientHistory(this)
            .observe(this) {
                when (it.status) {

                    ApiStatus.SUCCESS -> {

                        try {
                            objectDataPatentHitsotryBase =
                                Gson().fromJson(
                                    it.data,
                                    Array<TestResultsModel>::class.java
                                )

                            val intent = Intent(
                                this,
                                MyTestResultsActivity::class.java
                            )
                            intent.putExtra("array",objectDataPatentHitsotryBase)
                            intent.putExtra("openFamily",openFamily)
                            startActivity(intent)

                        } catch (E: Exception) {
                        }
                    }
                    else -> {}
                }
            }
    }
    /**
     * Fetches the history, keeps the last record whose transNumber equals resultID and opens its
     * details with patientID. Loading is shown on LOADING and hidden on every later status, with
     * no alert on errors.
     */
    fun getPatientHistoryClick(patientID:String?, resultID:String?) {
        homeViewModelBase.getPatientHistory(this)
            .observe(this) {
                when (it.status) {
                    ApiStatus.LOADING -> {
                        (ProgressUtil.showLoading(this))
                    }
                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            objectDataArrayBase =
                                Gson().fromJson(
                                    it.data,
                                    Array<TestResultsModel>::class.java
                                )
                            // The reset stops a match from an earlier call being reused when this
                            // fetch has no match.
                            dataObjectBase = TestResultsModel()
                            for (i in objectDataArrayBase.indices) {
                                // Kotlin's nullable equals treats null as equal to null. So a null
                                // resultID can only match records whose transNumber is null, and
                                // the check below then skips those, so nothing opens.
                                if (resultID.equals(objectDataArrayBase[i].transNumber)) {
                                    dataObjectBase = objectDataArrayBase[i]
                                }
                            }
                            // A null transNumber here means no record matched, and no screen is
                            // started.
                            if (dataObjectBase.transNumber != null) {
                                val detailsIntent = Intent(
                                    this,
                                    TestResultDetailsActivity::class.java
                                )
                                detailsIntent.putExtra("object", dataObjectBase)
                                detailsIntent.putExtra("patientID", patientID)

                                startActivity(detailsIntent)
                            }
                        } catch (E: Exception) {
                        }
                    }
                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                    }

                }
            }
    }
    /**
     * Forwards the test number, profile number and PDF identifier to the view model. Nothing in
     * this method reads or observes a result.
     */
    fun customerBehaviorAnalysisMobileApplication(FK_TestNumber:String,FK_ProfileNumber:String,HealthAwarenessPdf:String)
       {
        homeViewModelCheckUp.customerBehaviorAnalysisMobileApplication(
            this, FK_TestNumber, FK_ProfileNumber, HealthAwarenessPdf
        )
    }
}
