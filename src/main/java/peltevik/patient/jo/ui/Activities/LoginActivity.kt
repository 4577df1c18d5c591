/*
 * Runs the patient sign-in screen: it collects a mobile number and password, checks them locally,
 * then logs in through AccountViewModel and moves on to MainActivity. Start-up runs several
 * independent chains of work. A force-update check either blocks the screen with a dialog or
 * enables fingerprint login. A country list fills the server spinner, which is picked from saved
 * data or an IP lookup, and each spinner choice stores "appServer" and fetches a fresh auth token.
 * Login is a two-step call, token first and then the login itself. State is shared through
 * SharedPreferences keys such as "notificationToken", "authToken", "login", "rememberme" and
 * "biometric".
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.APIsAuthToken
import peltevik.patient.jo.data.models.CheckProfileModel
import peltevik.patient.jo.data.models.CountryIPModel
import peltevik.patient.jo.data.models.ForceUpdateModel
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.GetCountriesModel
import peltevik.patient.jo.data.models.LoginBioMetricModel
import peltevik.patient.jo.data.models.LoginModel
import peltevik.patient.jo.helper.AuthenticationError
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.CustomSpinnerAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import peltevik.patient.jo.viewmodels.CommonViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.util.Locale

/**
 * Sign-in screen; most results arrive through LiveData observers bound to this activity, so
 * callbacks only run while it is at least started.
 */
class LoginActivity : BaseActivity() {

    /**
     * Assigned only in setupBiometricAuthentication, so every read must come after the
     * force-update check has succeeded without a forced update.
     */
    private lateinit var biometricManager: BiometricManager
    /**
     * Built together with biometricManager and bound to biometricCallback, so a successful scan
     * goes straight into setUpLoginAPI.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Holds the force-update dialog built by setforceupdatePopup.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Mirrors the remember-me checkbox through its change listener, which also fires when
     * setupRememberMe checks the box programmatically; doLoginAPI reads it to decide whether to
     * save or clear credentials.
     */
    var isrememberme = false

    val accountViewModel: AccountViewModel by viewModels()

    /**
     * Replaced, and possibly set to null, whenever the "biometric" record is reread;
     * biometricCallback takes the country, mobile and password from whatever it holds at that
     * moment.
     */
    var loginBioMetricModel: LoginBioMetricModel? =
        LoginBioMetricModel()
    /**
     * Filled from the "rememberme" record by setupRememberMe, and null when nothing is saved.
     */
    var loginRememberMeModel: LoginBioMetricModel? =
        LoginBioMetricModel()
    /**
     * These three default to empty and are forwarded unchanged to MainActivity after a successful
     * login.
     */
    var trano = ""
    var notificationType = ""
    var familyNumber = ""

    /**
     * Order matters here: the language is applied before the layout is inflated so resources load
     * in the chosen locale, and the click and validation listeners are attached before
     * setupRememberMe fills the fields, so its text changes run the watchers and its setChecked
     * updates isrememberme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_login)
        setLanguage()

        setUpViewClick()
        setUpValidation()
        // Saved corporate credentials under either DR key send the user straight on to
        // DrAccountLoginn, layered above this screen.
        checkIfUserDR()

        // Biometric setup waits for this check's success reply, so the fingerprint button does
        // nothing useful until the server has answered.
        checkForceupdate()

        getCountries()
        // A missing extra gives null, and the cast to String then throws; the catch keeps the
        // defaults. Because the reads run in order, one missing extra also leaves every later one
        // empty.
        try {
            trano = intent.getSerializableExtra("Trano") as String
            notificationType = intent.getSerializableExtra("NotificationType") as String
            familyNumber = intent.getSerializableExtra("FamilyNumber") as String

        } catch (e: Exception) {
        }

        // Sets the default calling code and the matching input length limit before any spinner or
        // remember-me selection replaces it.
        setCountryCode(962)

        try {
            // The token is fetched asynchronously and stored under "notificationToken"; a login
            // started before it arrives sends the empty default read in setUpLoginAPI and
            // doLoginAPI.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { notificationToken ->
                run {
                    SharedPreferencesHelper().putSharedPreferencesString(
                        this, "notificationToken", notificationToken
                    )
                }
            }.addOnFailureListener {

            }.addOnCanceledListener {

            }.addOnCompleteListener {
            }
        } catch (e: Exception) {
        }
        val ccp: CountryCodePicker = findViewById(R.id.ccp)
        // Recomputes the maximum input length each time the user picks a different calling code,
        // using the same rule as setCountryCode.
        ccp.setOnCountryChangeListener { country ->
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
            val code = phoneUtil.getRegionCodeForCountryCode(country.phoneCode.toInt())
            // Digit count of the library's example national number for that region, e.g. 9 digits
            // gives a limit of 9.
            val phoneNumberCount: Int = phoneUtil.getExampleNumber(code).nationalNumber.toString().length
            // Counts of 8 or 10 are widened by one, so an 8-digit example allows 9 characters and
            // a 10-digit one allows 11.
            val exampleNumber = if (phoneNumberCount == 8 || phoneNumberCount == 10) {
                phoneNumberCount + 1
            } else {
                phoneNumberCount
            }
            findViewById<EditText>(R.id.etMobilNumber).filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    if (code == "IQ") {
                        10
                    } else {
                        exampleNumber
                    }
                )
            )
        }

        // Runs once now and again 500 ms after the country spinner is filled, because a spinner
        // selection can reset the picker through setCountryCode.
        setupRememberMe()
    }

    /**
     * Selects the picker by numeric calling code and applies the same length rule as the
     * country-change listener. The region is looked up from the code, so an unknown code gives the
     * library's unknown region and whatever example number it returns for it.
     */
    fun setCountryCode(countyCode : Int){
        var CCP = findViewById<CountryCodePicker>(R.id.ccp)
        CCP.setCountryForPhoneCode(countyCode)
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        val code = phoneUtil.getRegionCodeForCountryCode(countyCode)
        val phoneNumberCount: Int =
            phoneUtil.getExampleNumber(code).nationalNumber.toString().length
        // Same widening rule as above: 8 becomes 9 and 10 becomes 11, while other counts are kept.
        val exampleNumber =
            if (phoneNumberCount == 8 || phoneNumberCount == 10) phoneNumberCount + 1 else phoneNumberCount
        findViewById<EditText>(R.id.etMobilNumber).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(if (code == "IQ") 10 else exampleNumber))
    }

    /**
     * Precondition: biometricManager must already be set. The fingerprint button is enabled and
     * recoloured only when the device can authenticate and a "biometric" record exists; nothing
     * here disables it again.
     */
    fun validateBiometric() {
        if (isBiometricFeatureAvailable() == true) {
            loginBioMetricModel =
                SharedPreferencesHelper().getSharedPreferencesObject(
                    this,
                    "biometric",
                    LoginBioMetricModel::class.java
                ) as LoginBioMetricModel?

            if (loginBioMetricModel != null) {
                findViewById<MaterialButton>(R.id.btnFinger).setEnabled(true)
                findViewById<MaterialButton>(R.id.btnFinger).setBackgroundColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Wires every button on the screen; it must run before setupRememberMe so the remember-me
     * listener is in place when the box is ticked.
     */
    fun setUpViewClick() {
        // Guest access opens MainActivity without finishing this screen, so Back returns here.
        findViewById<MaterialButton>(R.id.guestBtn).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }


        // Both registration and password reset open CreateAccountActivity and differ only in the
        // two flags; the typed number is passed without its calling code.
        findViewById<MaterialButton>(R.id.btnCreateAccount).setOnClickListener {
            val intent = Intent(this, CreateAccountActivity::class.java)
            intent.putExtra("isNewUser", true)
            intent.putExtra("isForgetPassword", false)
            intent.putExtra("user", findViewById<EditText>(R.id.etMobilNumber).text.toString())
            startActivity(intent)

        }


        findViewById<TextView>(R.id.tvForgetPassword).setOnClickListener {
            val intent = Intent(this, CreateAccountActivity::class.java)
            intent.putExtra("isNewUser", false)
            intent.putExtra("isForgetPassword", true)
            intent.putExtra("user", findViewById<EditText>(R.id.etMobilNumber).text.toString())
            startActivity(intent)
        }


        // Corporate sign-in has its own screen and its own saved records ("remembermeDR" and
        // "biometricDR").
        findViewById<MaterialButton>(R.id.corborateAccount).setOnClickListener {


            val intent = Intent(this, DrAccountLoginn::class.java)
            startActivity(intent)
        }
        // The click repeats every check, because the password watcher can enable the button
        // without revalidating the number.
        findViewById<MaterialButton>(R.id.btnLogin).setOnClickListener(object : View.OnClickListener {
            override fun onClick(viewClick: View?) {
                viewClick?.let { clickedView ->
                    val phoneNumber: String? = findViewById<CountryCodePicker>(R.id.ccp).fullNumber
                    val pass: Editable? = findViewById<TextInputEditText>(R.id.etPassword).text
                    // Passwords under 6 characters are rejected locally; the error icon is cleared
                    // so only the message text shows, and the password watcher removes the message
                    // on the next edit.
                    if (pass!!.length < 6) {
                        findViewById<TextInputLayout>(R.id.textInputPassword).setErrorIconDrawable(null)
                        findViewById<TextInputLayout>(R.id.textInputPassword).error =
                            resources.getString(R.string.password_error)
                    } else {
                        // validateNumberwithCountryCode comes from BaseActivity and receives the
                        // national number and the picker's selected code as separate strings.
                        if (!validateNumberwithCountryCode(
                                this@LoginActivity,
                                findViewById<EditText>(R.id.etMobilNumber).text.toString(),
                                findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString()
                            )
                        ) {
                            errorAlert(
                                getString(R.string.error_info),
                                getString(R.string.validNo),
                                null
                            )
                        } else {
                            // Any leading "+" is stripped from the picker code before sending, so
                            // the API gets digits only; the same form is later saved by
                            // remember-me and read back by setupRememberMe.
                            setUpLoginAPI(
                                findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.replaceFirst("+", "").trim(),
                                findViewById<EditText>(R.id.etMobilNumber).text.toString(),
                                findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                            )
                        }
                    }
                }
            }

        })

        // Only updates the flag; nothing is saved or removed until doLoginAPI succeeds.
        findViewById<CheckBox>(R.id.rembmerMe).setOnCheckedChangeListener { buttonView, isChecked ->
            isrememberme = isChecked
        }



        // Rereads the saved "biometric" record on each press, so the prompt opens only while
        // credentials are stored. This also needs biometricManager and biometricPrompt to be
        // initialised first.
        findViewById<MaterialButton>(R.id.btnFinger).setOnClickListener {
            if (isBiometricFeatureAvailable() == true) {

                loginBioMetricModel =
                    SharedPreferencesHelper().getSharedPreferencesObject(
                        this,
                        "biometric",
                        LoginBioMetricModel::class.java
                    ) as LoginBioMetricModel?
                if (loginBioMetricModel != null) {
                    biometricPrompt.authenticate(buildBiometricPrompt())
                }
            }
        }
    }

    /**
     * Checks both corporate records and opens DrAccountLoginn if either one exists; this screen
     * stays underneath it.
     */
    fun checkIfUserDR() {
        val drData = SharedPreferencesHelper().getSharedPreferencesObject(
            this@LoginActivity,
            "remembermeDR",
            LoginBioMetricModel::class.java
        ) as LoginBioMetricModel?

        val bioMetricdrData = SharedPreferencesHelper().getSharedPreferencesObject(
            this@LoginActivity,
            "biometricDR",
            LoginBioMetricModel::class.java
        ) as LoginBioMetricModel?

        if (drData != null || bioMetricdrData != null) {
            startActivity(Intent(this@LoginActivity, DrAccountLoginn::class.java))
        }

    }

    /**
     * Restores saved credentials into the form: it sets the mobile and password text, then the
     * picker via setCountryForPhoneCode. The saved country must be a plain numeric string, since
     * it goes through toInt, and a record with no country would make that conversion throw. An
     * absent record only unticks the box.
     */
    private fun setupRememberMe() {
        loginRememberMeModel = SharedPreferencesHelper().getSharedPreferencesObject(
            this@LoginActivity,
            "rememberme",
            LoginBioMetricModel::class.java
        ) as LoginBioMetricModel?

        if (loginRememberMeModel == null) {
            findViewById<CheckBox>(R.id.rembmerMe).setChecked(false)
        } else {
            findViewById<CheckBox>(R.id.rembmerMe).setChecked(true)
            findViewById<EditText>(R.id.etMobilNumber).setText(loginRememberMeModel?.mobile.toString())
            findViewById<TextInputEditText>(R.id.etPassword).setText(loginRememberMeModel?.pass.toString())
            // This picker change fires the country-change listener, so the length filter is
            // recomputed for the restored code.
            findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(loginRememberMeModel?.country.toString().toInt())

        }
    }


    /**
     * Shared by every prompt built in setupBiometricAuthentication, and delivered on the main
     * executor, so UI calls are allowed here.
     */
    private val biometricCallback =
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // Sends the stored credentials through the same two-step login as the form. Values
                // are trimmed because they are reused exactly as saved.
                setUpLoginAPI(
                    loginBioMetricModel?.country.toString().trim(),
                    loginBioMetricModel?.mobile.toString().trim(),
                    loginBioMetricModel?.pass.toString().trim()
                )

            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // Dismissing the dialog or cancelling ends silently; every other error code shows
                // the system's message in an alert.
                when (errorCode) {
                    AuthenticationError.AUTHENTICATION_DIALOG_DISMISSED.errorCode -> {
                    }
                    AuthenticationError.CANCELLED.errorCode -> {
                    }
                    else -> {
                        setErrorNotice(errString.toString())
                    }
                }
            }
        }

    private fun setupBiometricAuthentication() {

        // Create the biometric manager and register the AuthenticationCallback.
        biometricManager = BiometricManager.from(this)

        // Must be created before the activity is started, as the library requires; here that
        // happens inside the force-update success callback.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            biometricCallback
        )
    }

    /**
     * A negative button is required when device-credential fallback is not allowed, and
     * setConfirmationRequired(false) lets passive biometrics complete without an extra tap.
     */
    private fun buildBiometricPrompt(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Verify your identity")
            .setDescription("Confirm your identity so we can verify it's you")
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(false)
            .build()
    }

    private fun isBiometricFeatureAvailable(): Boolean {

        // `canAuthenticate` returns BIOMETRIC_SUCCESS if a biometric scanner
        // is available and biometrics are configured
        return biometricManager.canAuthenticate() ==
                BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Shows an error notice with a given message on screen
     * @param errorMessage the error message to display on screen
     */
    private fun setErrorNotice(errorMessage: String) {
        // The message is passed through as given, with no null listener for a follow-up action.
        errorAlert(getString(R.string.error_info), errorMessage.toString(), null)
    }


    /**
     * The screen shows a spinner until this answers. A reply whose android value is above 9 blocks
     * the screen with the update dialog. Any other success sets up biometrics and may open the
     * fingerprint prompt right away. FAILED and ERROR only hide the spinner, so biometrics are
     * never set up in those cases.
     */
    fun checkForceupdate() {
        accountViewModel.checkForceUpdate(this@LoginActivity).observe(this@LoginActivity,
        Observer {

            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }


                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData: ForceUpdateModel =
                            Gson().fromJson(it.data, ForceUpdateModel::class.java)
                        // A null android field makes the !! throw, and the catch then skips both
                        // the dialog and the biometric setup.
                        if (objectData.android!! > 9) {
                            setforceupdatePopup()
                        } else {
                            setupBiometricAuthentication()
                            validateBiometric()

                            // Enabled only if validateBiometric found saved credentials, so
                            // returning users get the fingerprint prompt opened automatically.
                            if (findViewById<MaterialButton>(R.id.btnFinger).isEnabled) {
                                this@LoginActivity.findViewById<MaterialButton>(R.id.btnFinger)
                                    .performClick()
                            }
                        }

                    } catch (e: Exception) {
                    }

                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()


                }
                ApiStatus.ERROR -> {

                    ProgressUtil.hideLoading()
                }
            }
        })
    }

    /**
     * Country list loading shows no progress, and only a successful reply that parses into an
     * array goes on to fill the spinner.
     */
    private fun getCountries() {
        accountViewModel.getCountryList(this@LoginActivity).observe(this@LoginActivity,
        Observer {

            when (it.status) {
                ApiStatus.LOADING -> {
                }


                ApiStatus.SUCCESS -> {
                    try {

                        val objectData: Array<GetCountriesModel> =
                            Gson().fromJson(it.data, Array<GetCountriesModel>::class.java)

                        setCountriesAdapter(objectData)


                    } catch (e: Exception) {
                    }

                }
                ApiStatus.FAILED -> {

                }
                ApiStatus.ERROR -> {

                }
            }
        })
    }

    /**
     * The spinner positions are matched against fixed indexes: position 0 and 1 in the IP lookup
     * below, and id minus one when restoring. This assumes the server returns countries in the
     * same order as those ids.
     */
    private fun setCountriesAdapter(objectData: Array<GetCountriesModel>) {


        val adapter = CustomSpinnerAdapter(this, objectData)
        findViewById<Spinner>(R.id.spinnerCountries).adapter = adapter
        //Get the location of current user automatically
        try {
            // With no saved server, the user's country is guessed from an IP lookup; with one, the
            // spinner simply restores it.
            if (Utils().getServerData(this@LoginActivity) == null) {
                accountViewModel.getIpForCountry(this@LoginActivity).observe(this@LoginActivity,
                    Observer {

                        when (it.status) {
                            ApiStatus.LOADING -> {
                            }


                            ApiStatus.SUCCESS -> {
                                try {
                                    val countryIpData: CountryIPModel =
                                        Gson().fromJson(it.data, CountryIPModel::class.java)
                                    val countryCode = countryIpData.country

                                    // Checked again because the lookup replies later, and a server
                                    // may have been saved in the meantime.
                                    if (Utils().getServerData(this@LoginActivity) == null) {
                                        Log.d("countryCodeValue", countryCode.toString())
                                        // Region "jo" maps to position 0 and "sa" to position 1,
                                        // and any other region falls back to position 0. Each
                                        // branch saves that entry as "appServer" and fetches a
                                        // token for it.
                                        if (countryCode.toString().lowercase(Locale.ROOT) == "jo") {
                                            findViewById<Spinner>(R.id.spinnerCountries).setSelection(
                                                0
                                            )
                                            val countryObj = objectData[0]
                                            SharedPreferencesHelper().putSharedPreferencesObject(
                                                this@LoginActivity,
                                                "appServer",
                                                countryObj
                                            )
                                            getAuthtoken()

                                        }else if (countryCode.toString().lowercase(Locale.ROOT) == "sa") {
                                            findViewById<Spinner>(R.id.spinnerCountries).setSelection(1)
                                            val countryObj = objectData[1]
                                            SharedPreferencesHelper().putSharedPreferencesObject(
                                                this@LoginActivity, "appServer", countryObj
                                            )
                                            getAuthtoken()

                                        } else {
                                            findViewById<Spinner>(R.id.spinnerCountries).setSelection(
                                                0
                                            )
                                            val countryObj = objectData[0]
                                            SharedPreferencesHelper().putSharedPreferencesObject(
                                                this@LoginActivity, "appServer", countryObj
                                            )
                                            getAuthtoken()
                                        }
                                        // The selection listener is attached only after the
                                        // automatic choice has been saved; if the lookup fails, it
                                        // is still attached so the user can choose by hand.
                                        handleCountryPicker(objectData)
                                    }
                                } catch (e: Exception) {
                                    handleCountryPicker(objectData)
                                }

                            }
                            ApiStatus.FAILED -> {
                                handleCountryPicker(objectData)
                            }
                            ApiStatus.ERROR -> {
                                handleCountryPicker(objectData)
                            }

                        }
                    })
            } else {
                // Saved ids are treated as 1-based, e.g. id 2 selects position 1, and a missing id
                // selects 0.
                findViewById<Spinner>(R.id.spinnerCountries).setSelection(
                    (Utils().getServerData(this@LoginActivity)?.id?.minus(1)) ?: 0
                )
                handleCountryPicker(objectData)
            }
        } catch (e: Exception) {
            handleCountryPicker(objectData)
        }
        // Waits long enough for the spinner's first selection callback, which may call
        // setCountryCode, so a saved remember-me country wins afterwards.
        Handler().postDelayed({
            setupRememberMe()
        }, 500)
    }

    /**
     * Each selection, including the one the spinner reports after layout, overwrites "appServer",
     * requests a new auth token and resets the calling code. Only positions 0 to 2 have a calling
     * code, so any later position keeps the current one.
     */
    private fun handleCountryPicker(objectData: Array<GetCountriesModel>) {
        findViewById<Spinner>(R.id.spinnerCountries).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    val countryObj = (objectData[position]) as GetCountriesModel
                    SharedPreferencesHelper().putSharedPreferencesObject(
                        this@LoginActivity, "appServer", countryObj
                    )
                    getAuthtoken()
                    when (position) {
                        0 -> setCountryCode(962)
                        1 -> setCountryCode(966)
                        2 -> setCountryCode(964)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    val commonViewModel: CommonViewModel by viewModels()

    /**
     * Stores a new "authToken" on success; every other status is ignored, so the previous token
     * stays in place.
     */
    fun getAuthtoken() {
        commonViewModel.getAuthToken(this@LoginActivity)
            .observe(this@LoginActivity,
                Observer {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                        }

                        ApiStatus.SUCCESS -> {
                            val objectData: APIsAuthToken =
                                Gson().fromJson(it.data, APIsAuthToken::class.java)
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this@LoginActivity, "authToken", objectData
                            )


                        }

                        ApiStatus.ERROR -> {
                        }

                        else -> {
                        }

                    }
                })
    }

    /**
     * The dialog cannot be cancelled and the update button does not dismiss it, so the screen
     * stays blocked even after returning from the store page.
     */
    private fun setforceupdatePopup() {
        try {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.forceupdate_dialog, null)
            val builder =
                AlertDialog.Builder(this, R.style.MyCustomThemeDialog)
            builder.setView(dialogView)
            alertDialog = builder.create()
            alertDialog?.setCancelable(false)
            dialogView.findViewById<MaterialButton>(R.id.btnUpdate).setOnClickListener {
                startReviewFlow()
            }

            alertDialog!!.apply {
                if (alertDialog!!.isShowing) {
                    alertDialog!!.dismiss()
                }
                show()
            }
        } catch (e: Exception) {
            e.toString()

        }
    }

    /**
     * Opens the app's store listing with ACTION_VIEW; this needs an app on the device that can
     * handle that link.
     */
    private fun startReviewFlow() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=peltevik.patient.jo")
            )
        )
    }


    /**
     * First step of login: it fetches a token for these credentials, stores it, then calls
     * doLoginAPI. FAILED still goes on to doLoginAPI, which then uses whatever token is already
     * stored. ERROR stops here with a generic alert. The loading spinner shown here is hidden by
     * doLoginAPI's outcome.
     */
    fun setUpLoginAPI(selectedCountryCode: String, mobile: String, password: String) {
        accountViewModel.loginApiAuthToken(
            selectedCountryCode,
            mobile,
            password,
            SharedPreferencesHelper().getSharedPreferencesString(
                this@LoginActivity, "notificationToken", ""
            )!!,
            this@LoginActivity
        ).observe(this@LoginActivity,
        Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }


                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData: APIsAuthToken =
                            Gson().fromJson(it.data, APIsAuthToken::class.java)
                        SharedPreferencesHelper().putSharedPreferencesObject(
                            this@LoginActivity, "authToken", objectData
                        )
                        doLoginAPI(selectedCountryCode, mobile, password)


                    } catch (e: Exception) {
                    }

                }
                ApiStatus.FAILED -> {
                    doLoginAPI(selectedCountryCode, mobile, password)

                }
                ApiStatus.ERROR -> {
                    errorAlert(
                        getString(R.string.error_info),
                        Utils().getErrorMessage(this, getString(R.string.error_info)),
                        null
                    )
                    ProgressUtil.hideLoading()
                }
            }
        })


    }

    /**
     * Second step of login. Success saves the LoginModel under "login" and updates remember-me. It
     * then starts MainActivity with the notification extras and clears the whole task with
     * finishAffinity, so Back cannot return here.
     */
    private fun doLoginAPI(countryCode: String, mobileNo: String, password: String) {
        accountViewModel.loginApi(
            countryCode, mobileNo, password, SharedPreferencesHelper().getSharedPreferencesString(
                this@LoginActivity, "notificationToken", ""
            )!!, this@LoginActivity
        ).observe(this@LoginActivity,
        Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                }


                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val objectData: LoginModel =
                            Gson().fromJson(it.data, LoginModel::class.java)
                        SharedPreferencesHelper().putSharedPreferencesObject(
                            this@LoginActivity, "login", objectData
                        )
                        // Credentials are saved in the same shape the biometric record uses, so
                        // setupRememberMe can read them back; unticking the box removes any
                        // earlier record.
                        if (isrememberme) {
                            val loginRememberMeModel = LoginBioMetricModel()
                            loginRememberMeModel.mobile = mobileNo
                            loginRememberMeModel.country = countryCode
                            loginRememberMeModel.pass = password
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this@LoginActivity,
                                "rememberme",
                                loginRememberMeModel
                            )
                        } else {
                            SharedPreferencesHelper().remove(
                                this@LoginActivity, "rememberme"
                            )
                        }
                        val intent = Intent(this, MainActivity::class.java)
                        try {
                            intent.putExtra("Trano", trano)
                            intent.putExtra("NotificationType", notificationType)
                            intent.putExtra("FamilyNumber", familyNumber)
                        } catch (e: Exception) {
                        }
                        startActivity(intent)
                        this@LoginActivity.finish()
                        finishAffinity()
                    } catch (e: Exception) {
                    }

                }
                // A readable server error is shown with a confirm action that checks whether the
                // number has a profile. An unreadable body falls back to a generic alert with no
                // follow-up.
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    val objectData: GenralErrorHandler
                    try {
                        objectData = gson.fromJson(it.data, GenralErrorHandler::class.java)
                        errorAlert(
                            getString(R.string.error_info),
                            Utils().getErrorMessage(this, objectData.error.toString()),
                            object : OnDialogConfirmClick {
                                override fun onConfirm() {
                                    checkProfileLogin(countryCode, mobileNo)
                                }

                            })
                    } catch (e: Exception) {
                        errorAlert(
                            getString(R.string.error_info),
                            Utils().getErrorMessage(this, getString(R.string.error_info)),
                            null
                        )
                    }
                }
                ApiStatus.ERROR -> {
                    errorAlert(
                        getString(R.string.error_info),
                        Utils().getErrorMessage(this, getString(R.string.error_info)),
                        null
                    )
                    ProgressUtil.hideLoading()
                }
            }
        })
    }

    /**
     * Routes the user to CreateAccountActivity based on the server's answer: result 0 opens it as
     * a new user, and any other value opens the existing-user flow. Only the national number is
     * passed on.
     */
    fun checkProfileLogin(selectedCountryCode: String, mobile: String) {

        accountViewModel.checkLoginProfile(
            selectedCountryCode, mobile, this@LoginActivity
        ).observe(this@LoginActivity,
        Observer {
            when (it.status) {
                ApiStatus.LOADING -> {
                }

                ApiStatus.SUCCESS -> {
                    try {
                        val objectData: CheckProfileModel =
                            Gson().fromJson(it.data, CheckProfileModel::class.java)
                        if (objectData.result == 0) {
                            val intent =
                                Intent(this@LoginActivity, CreateAccountActivity::class.java)
                            intent.putExtra("isNewUser", true)
                            intent.putExtra("isForgetPassword", false)
                            intent.putExtra("user", mobile)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(this@LoginActivity, CreateAccountActivity::class.java)
                            intent.putExtra("isNewUser", false)
                            intent.putExtra("isForgetPassword", false)
                            intent.putExtra("user", mobile)
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }

                }

                else -> {
                }
            }
        })
    }

    /**
     * Two separate settings are handled here. The device locale sets the field alignment, while
     * the saved "LANGUAGE" value, which defaults to "en", decides which label is highlighted and
     * which tap restarts the app. A tap on the language already active does nothing.
     */
    fun setLanguage() {
        try {
            val languageToLoad = Locale.getDefault().language
            if (languageToLoad == "ar") {
                findViewById<TextInputEditText>(R.id.etPassword).textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                findViewById<EditText>(R.id.etMobilNumber).gravity = Gravity.RIGHT
            }
        } catch (e: Exception) {
        }
        findViewById<TextView>(R.id.tvArabic).typeface = resources.getFont(R.font.appfont)
        if (SharedPreferencesHelper().getSharedPreferencesString(
                this, "LANGUAGE", "en"
            ) == "en"
        ) {
            findViewById<TextView>(R.id.tvEnglish).setTextColor(resources.getColor(R.color.colorPrimary))
        } else {
            findViewById<TextView>(R.id.tvArabic).setTextColor(resources.getColor(R.color.colorPrimary))
        }
        findViewById<TextView>(R.id.tvEnglish).setOnClickListener {
            if (SharedPreferencesHelper().getSharedPreferencesString(
                    this, "LANGUAGE", "en"
                ) == "ar"
            ) {

                changeLangToEnglish()
            }
        }
        findViewById<TextView>(R.id.tvArabic).setOnClickListener {
            if (SharedPreferencesHelper().getSharedPreferencesString(
                    this, "LANGUAGE", "en"
                ) == "en"
            ) {

                changeLangToArabic()
            }
        }
    }

    /**
     * The button state depends on both fields, but each watcher checks a different rule. The
     * mobile watcher revalidates the number, while the password watcher only needs both fields to
     * be non-empty. The last edit therefore decides the state, which is why the click handler
     * checks everything again.
     */
    private fun setUpValidation() {
        findViewById<EditText>(R.id.etMobilNumber).onFocusChangeListener = object : View.OnFocusChangeListener {

            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
                } else {
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))

                }
            }
        }
        findViewById<EditText>(R.id.etMobilNumber).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Both conditions test the same field's text, so any non-empty input goes on to
                // the country-code validation.
                if (s.toString() != "" && findViewById<EditText>(R.id.etMobilNumber).text.length != 0) {
                    if (!validateNumberwithCountryCode(
                            this@LoginActivity,
                            findViewById<EditText>(R.id.etMobilNumber).text.toString(),
                            findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString()
                        )
                    ) {
                        findViewById<MaterialButton>(R.id.btnLogin).isEnabled = false
                        findViewById<MaterialButton>(R.id.btnLogin).setBackgroundColor(
                            ContextCompat.getColor(
                                this@LoginActivity, R.color.gray_light
                            )
                        )

                        findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                        findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))

                    } else {
                        findViewById<MaterialButton>(R.id.btnLogin).isEnabled = true
                        findViewById<MaterialButton>(R.id.btnLogin).setBackgroundColor(
                            ContextCompat.getColor(
                                this@LoginActivity, R.color.colorPrimary
                            )
                        )
                        findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                        findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
                    }
                } else {
                    findViewById<MaterialButton>(R.id.btnLogin).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnLogin).setBackgroundColor(
                        ContextCompat.getColor(
                            this@LoginActivity, R.color.gray_light
                        )
                    )
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Any edit clears the short-password error set by the login click.
                findViewById<TextInputLayout>(R.id.textInputPassword).error = null
                if (s.toString() != "" && findViewById<EditText>(R.id.etMobilNumber).text.length != 0) {
                    findViewById<MaterialButton>(R.id.btnLogin).isEnabled = true
                    findViewById<MaterialButton>(R.id.btnLogin).setBackgroundColor(
                        ContextCompat.getColor(
                            this@LoginActivity, R.color.colorPrimary
                        )
                    )

                } else {
                    findViewById<MaterialButton>(R.id.btnLogin).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnLogin).setBackgroundColor(
                        ContextCompat.getColor(
                            this@LoginActivity, R.color.gray_light
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Saves the choice and restarts from SplashActivity with CLEAR_TASK, so every screen is
     * rebuilt under the new language rather than only this one.
     */
    private fun changeLangToEnglish() {
        SharedPreferencesHelper().putSharedPreferencesString(
            this, "LANGUAGE", "en"
        )
        finish()
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Same restart as changeLangToEnglish but saves "ar".
     */
    private fun changeLangToArabic() {
        SharedPreferencesHelper().putSharedPreferencesString(
            this, "LANGUAGE", "ar"
        )

        finish()
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
