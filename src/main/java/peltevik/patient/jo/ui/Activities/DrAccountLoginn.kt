/*
 * Runs a sign-in screen that logs in with a typed email and password, a credential saved for
 * biometric use, or a remembered one, all sent through AccountViewModel. onCreate wires the
 * listeners, then loads the country list; the chosen country is stored under "appServer", and each
 * pick fetches a token stored under "authToken". Login takes two steps: setUpDrLoginAPI gets a
 * token first, then doDrLoginAPI sends the credentials, stores the "login" result, updates
 * "remembermeDR" and opens MainActivity. A force-update check and a language switch that restarts
 * from SplashActivity run alongside. The loaded LoginBioMetricModel fields and the isrememberme
 * flag are the state shared between the listeners and the login callbacks.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.APIsAuthToken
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
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import kotlinx.android.synthetic.main.activity_dr_account_loginn.*
import java.util.Locale

class DrAccountLoginn : BaseActivity() {
    /**
     * Mirrors the remember-me checkbox. It is read only when the second login step succeeds, to
     * decide whether to save or remove the "remembermeDR" entry.
     */
    var isrememberme: Boolean = false
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Filled from the "biometricDR" preference. The biometric success callback reads its email and
     * pass, so it has to be loaded before the prompt is shown.
     */
    var loginBioMetricModel: LoginBioMetricModel? = LoginBioMetricModel()
    /**
     * Filled from "remembermeDR" by setupRememberMe to prefill the form.
     */
    var loginRememberMeModel: LoginBioMetricModel? = LoginBioMetricModel()
    var alertDialog: AlertDialog? = null
    val commonViewModel: CommonViewModel by viewModels()
   /**
    * Both are set in setupBiometricAuthentication, which onCreate calls before anything reads
    * them. Because they are lateinit, any earlier access throws.
    */
   private lateinit var biometricManager: BiometricManager
    private lateinit var biometricPrompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dr_account_loginn)
        setLanguage()

        // Must run before validateBiometric and the finger button handler, because both call
        // isBiometricFeatureAvailable on biometricManager.
        setupBiometricAuthentication()
        checkForceupdate()

        btnLogin?.setOnClickListener { viewClick ->
            viewClick?.let {
                // Only the length is checked here. For example, a five-character password shows
                // the error and stops, while six or more goes on. The email has already been
                // checked by the text watchers that enable the button.
                if (etPassword.text!!.length < 6) {
                    textInputPassword?.errorIconDrawable = null
                    textInputPassword?.error = resources.getString(R.string.password_error)
                    return@setOnClickListener
                }
                setUpDrLoginAPI(drEmailAddress.text.toString(), etPassword.text.toString())
            }
        }

        drEmailAddress?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != "" && etPassword.text!!.length != 0 && isEmailValid(drEmailAddress.text)) {
                    btnLogin?.isEnabled = true
                    btnLogin.setBackgroundColor(ContextCompat.getColor(this@DrAccountLoginn, R.color.colorPrimary))
                    drEmailAddress.setTextColor(resources.getColor(R.color.colorPrimary))
                    loginShapeDr.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))


                } else {
                    btnLogin?.isEnabled = false
                    btnLogin.setBackgroundColor(ContextCompat.getColor(this@DrAccountLoginn, R.color.gray_light))
                    drEmailAddress.setTextColor(resources.getColor(R.color.gray_dark))
                    loginShapeDr.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
                }
            }
        })


        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears the short-password error set by the login click as soon as the password
                // changes.
                textInputPassword.error = null
                // Uses the same rule as the email watcher, but only the button is restyled. The
                // email color and the frame drawable stay as the email watcher last set them.
                if (s.toString() != "" && drEmailAddress.text.length != 0 && isEmailValid(drEmailAddress.text)) {
                    btnLogin?.isEnabled = true
                    btnLogin.setBackgroundColor(ContextCompat.getColor(this@DrAccountLoginn, R.color.colorPrimary))
                } else {
                    btnLogin?.isEnabled = false
                    btnLogin.setBackgroundColor(ContextCompat.getColor(this@DrAccountLoginn, R.color.gray_light))
                }
            }
        })

        tvForgetPassword?.setOnClickListener {
           val intent = Intent(this, ForgetDrPasswordActivity::class.java)
            // Passes the typed email on under "user" so the reset screen can start with it.
            intent.putExtra("user", drEmailAddress.text.toString())
            startActivity(intent)
        }
        // Only updates the flag. Nothing is saved until a login succeeds.
        rembmerMeDR.setOnCheckedChangeListener { _, isChecked -> isrememberme = isChecked }
        btnFinger.setOnClickListener {

            // Rereads the stored credential on each tap, so the latest "biometricDR" value is
            // used. With no stored entry, or no usable biometrics, the tap does nothing.
            if (isBiometricFeatureAvailable()) {
                loginBioMetricModel = SharedPreferencesHelper().getSharedPreferencesObject(
                    this,
                    "biometricDR",
                    LoginBioMetricModel::class.java
                ) as LoginBioMetricModel?
                if (loginBioMetricModel != null) {
                    // The result arrives in biometricCallback on the main executor. Login starts
                    // only from onAuthenticationSucceeded.
                    biometricPrompt?.authenticate(buildBiometricPrompt())
                }
            }
        }
        // The prefill runs after the text watchers are attached, so setText here triggers them. As
        // a result, the login button is enabled when the saved email is valid and a password is
        // present.
        setupRememberMe()
        validateBiometric()
        // Starts the country chain: the list, then an IP lookup when no server is stored, then the
        // token.
        getCountries()
    }

    fun getCountries() {
        // Only SUCCESS is handled. A loading, error or parse failure leaves the spinner without an
        // adapter, and no server is chosen here.
        accountViewModel.getCountryList(this).observe(this, androidx.lifecycle.Observer { apiResponse ->
            when (apiResponse.status) {
                ApiStatus.SUCCESS -> {
                    try {

                        // The response body is parsed as a JSON array; its order sets the spinner
                        // positions used below.
                        val objectData: Array<GetCountriesModel> = Gson().fromJson(
                            apiResponse.data as String?,
                            Array<GetCountriesModel>::class.java
                        )
                        setCountriesAdapter(objectData)
                    } catch (_: Exception) {
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Picks a starting country and stores it as "appServer". With no stored server, it asks the
     * lookup service for the caller's country by IP; otherwise it restores the stored one. In
     * these paths the selection listener is attached after the initial setSelection.
     */
    private fun setCountriesAdapter(objectData: Array<GetCountriesModel>) {
        val customSpinnerAdapter = CustomSpinnerAdapter(this, objectData)
        spinnerCountries.adapter = customSpinnerAdapter

        try {
            if(Utils().getServerData(this) == null)
            {
                accountViewModel.getIpForCountry(this).observe(this, androidx.lifecycle.Observer { apiResponse ->
                    when (apiResponse.status) {
                        ApiStatus.SUCCESS -> {
                            try {

                                val objectData001: CountryIPModel = Gson().fromJson(
                                    apiResponse.data as String?,
                                    CountryIPModel::class.java
                                )
                                // If the parsed object or its country is null, this becomes the
                                // text "null", which falls into the default branch below.
                                val ipCountryr = objectData001?.country.toString()
                                // Checked again because the lookup is asynchronous and a server
                                // may have been stored in the meantime. If one has, nothing in
                                // this block runs, not even handleCountryPicker.
                                if(Utils().getServerData(this) == null) {
                                    Log.d("countryCodeValue",ipCountryr)
                                    // "jo" selects position 0 and "sa" selects position 1. Any
                                    // other code, such as "us", falls back to position 0. The list
                                    // needs at least two entries in that order; a shorter list
                                    // throws, and the catch below still attaches the picker.
                                    if(ipCountryr.lowercase(Locale.ROOT) == "jo") {
                                        spinnerCountries.setSelection(0)
                                        val objectGetCountriesModel = objectData[0]
                                        SharedPreferencesHelper().putSharedPreferencesObject(
                                            this,
                                            "appServer",
                                            objectGetCountriesModel!!
                                        )
                                        getAuthtoken()
                                    }
                                    else if(ipCountryr.lowercase(Locale.ROOT) == "sa")
                                    {
                                        spinnerCountries.setSelection(1)
                                        val objectGetCountriesModel = objectData[1]
                                        SharedPreferencesHelper().putSharedPreferencesObject(
                                            this,
                                            "appServer",
                                            objectGetCountriesModel!!
                                        )
                                        getAuthtoken()
                                    }
                                    else
                                    {
                                        spinnerCountries.setSelection(0)
                                        val objectGetCountriesModel = objectData[0]
                                        SharedPreferencesHelper().putSharedPreferencesObject(
                                            this,
                                            "appServer",
                                            objectGetCountriesModel!!
                                        )
                                        getAuthtoken()
                                    }
                                    handleCountryPicker(objectData)
                                }

                            } catch (_: Exception) {
                                handleCountryPicker(objectData)
                            }
                        }
                        // A failed lookup stores no server in this branch; only the picker
                        // listener is attached.
                        ApiStatus.ERROR, ApiStatus.FAILED -> {
                            handleCountryPicker(objectData)
                        }
                        else -> {}
                    }
                })

            }
            else
            {
                val serverData = Utils().getServerData(this)
                // Stored ids are treated as one-based positions. For example, an id of 2 selects
                // position 1, and a missing id selects 0.
                spinnerCountries.setSelection(if(serverData != null && serverData.id != null) serverData.id!!-1 else 0)
                handleCountryPicker(objectData)
            }


        } catch (_: Exception) {
            handleCountryPicker(objectData)
        }
    }

    private fun handleCountryPicker(objectData: Array<GetCountriesModel>) {
        // Every selection, including picking the same country again, overwrites "appServer" and
        // requests a new token, so the token request follows the last picked server.
        spinnerCountries?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                    val objectGetCountriesModel = objectData[position]
                    SharedPreferencesHelper().putSharedPreferencesObject(
                        this@DrAccountLoginn,
                        "appServer",
                        objectGetCountriesModel!!
                    )
                    getAuthtoken()

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * The parsed token is stored under "authToken" only on success. Any other status leaves an
     * earlier stored token in place.
     */
    fun getAuthtoken() {
        commonViewModel.getAuthToken(this).observe(this, androidx.lifecycle.Observer { apiResponse ->
            when (apiResponse?.status) {
                ApiStatus.SUCCESS -> {
                    val gson = Gson()

                    val objectData: APIsAuthToken = gson.fromJson(apiResponse.data as String?, APIsAuthToken::class.java)

                    SharedPreferencesHelper().putSharedPreferencesObject(this, "authToken", objectData)
                }
                else -> {}
            }
        })
    }

    fun isEmailValid(email: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Parses the response into ForceUpdateModel and shows the blocking dialog when its android
     * value is above 9. For example, 10 shows it and 9 does not. A missing value throws on !!, the
     * exception is swallowed, and no dialog appears.
     */
    fun checkForceupdate() {

        accountViewModel.checkForceUpdate(this).observe(this) { apiResponse ->

            when (apiResponse?.status) {
                ApiStatus.SUCCESS -> {

                    try {

                        ProgressUtil.hideLoading()

                        val gson = Gson()

                        val objectData =
                            gson.fromJson(apiResponse.data as String?, ForceUpdateModel::class.java)

                        // The comparison is strict, so a value equal to the threshold does not
                        // trigger the popup.
                        if (objectData.android!! > 9) {

                            setforceupdatePopup()

                        }

                    } catch (_: Exception) {

                    }

                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                }
                else -> {}
            }


        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it. Its only
     * control is the update button, which opens the store page and leaves the dialog showing.
     */
    fun setforceupdatePopup() {
        try {


            val view = LayoutInflater.from(this).inflate(
                R.layout.forceupdate_dialog, null
            )

            //Creating the instance of AlertDialog builder
            val builder =
                AlertDialog.Builder(this, R.style.MyCustomThemeDialog)

            builder.setView(view)
            alertDialog = builder.create()
            alertDialog!!.setCancelable(false)

            val btnUpdate = view.findViewById<View>(R.id.btnUpdate) as MaterialButton

            btnUpdate.setOnClickListener {
                startReviewFlow()
            }
            if (alertDialog!!.isShowing) alertDialog!!.dismiss()
            alertDialog!!.show()


        } catch ( ex: Exception) {
            ex.toString();
        }
    }

    /**
     * Opens the app's store listing with a view intent. The system chooses the handler, such as
     * the store app or a browser.
     */
    fun startReviewFlow() {

        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=peltevik.patient.jo")
            )
        );

    }


    /**
     * Enables and tints the finger button only when biometrics can authenticate and a
     * "biometricDR" entry exists. Otherwise the button keeps the state set by the layout.
     */
    fun validateBiometric() {
        if (isBiometricFeatureAvailable()) {
            loginBioMetricModel = SharedPreferencesHelper().getSharedPreferencesObject(
                this,
                "biometricDR",
                LoginBioMetricModel::class.java
            ) as LoginBioMetricModel?
            if (loginBioMetricModel != null) {
                btnFinger.isEnabled = true
                btnFinger.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
        }
    }

    /**
     * The checkbox reflects whether a "remembermeDR" entry exists, and when it does, both fields
     * are filled from it. A saved entry with a null field fills in the text "null", because
     * toString is applied to the nullable value.
     */
    fun setupRememberMe() {
        loginRememberMeModel = SharedPreferencesHelper().getSharedPreferencesObject(
            this,
            "remembermeDR",
            LoginBioMetricModel::class.java
        ) as LoginBioMetricModel?
        if (loginRememberMeModel == null) {
            rembmerMeDR?.isChecked = false
        } else {
            rembmerMeDR?.isChecked = true
            drEmailAddress.setText(loginRememberMeModel?.email.toString())
            etPassword.setText(loginRememberMeModel?.pass.toString())
        }
    }

    /**
     * First login step: requests a token with the credentials, stores it as "authToken", then
     * calls doDrLoginAPI with the same values. ERROR shows the error dialog and stops, while
     * FAILED skips storing and still moves on to the second step. A parse exception on success is
     * swallowed, so neither a dialog nor the second step follows.
     */
    fun setUpDrLoginAPI(email: String, password: String) {

        val notificationToken = SharedPreferencesHelper().getSharedPreferencesString(
            this,
            "notificationToken",
            ""
        )

        accountViewModel.loginApiDrAuth(email, password,notificationToken!!,this).observe(this) { apiResponse ->
            when (apiResponse?.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()
                        val objectData =
                            gson.fromJson(apiResponse.data as String?, APIsAuthToken::class.java)
                        if (objectData != null) {
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this,
                                "authToken",
                                objectData
                            )
                            doDrLoginAPI(email, password)
                        }
                    } catch (_: Exception) {

                    }
                }
                ApiStatus.ERROR -> {
                   errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this, resources.getString(R.string.error_info)), null)
                    ProgressUtil.hideLoading()

                }
                ApiStatus.FAILED -> {
                    doDrLoginAPI(email, password)
                }
                else -> {}
            }

        }

    }

    /**
     * Second login step: sends the credentials and handles the result. LOADING shows the shared
     * loader, and SUCCESS, ERROR and FAILED each hide it.
     */
    fun doDrLoginAPI(email: String, password: String) {

        val notificationToken = SharedPreferencesHelper().getSharedPreferencesString(
            this,
            "notificationToken",
            ""
        )

        accountViewModel.loginApiDr(email, password,notificationToken!!,this).observe(this) { apiResponse ->
            when (apiResponse?.status) {
                ApiStatus.LOADING -> {

                    ProgressUtil.showLoading(this)

                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val gson = Gson()
                        val objectData =
                            gson.fromJson(apiResponse.data as String?, LoginModel::class.java)
                        if (objectData != null) {
                            SharedPreferencesHelper().putSharedPreferencesObject(this, "login", objectData)
                            // Saves or clears the remembered credentials based on the checkbox at
                            // the moment of success. So unchecking the box and logging in removes
                            // an earlier entry.
                            if (isrememberme) {
                                val loginBioModel = LoginBioMetricModel()
                                loginBioModel.email = email
                                loginBioModel.pass = password
                                SharedPreferencesHelper().putSharedPreferencesObject(
                                    this,
                                    "remembermeDR",
                                    loginBioModel
                                )
                            } else {
                                SharedPreferencesHelper().remove(this, "remembermeDR")
                            }
                            // finishAffinity after finish also closes the activities below this
                            // one in the task, so going back from MainActivity does not return to
                            // this screen.
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                            finishAffinity()
                        }
                    } catch (_: Exception) {

                    }
                }
                ApiStatus.ERROR -> {
                    errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null)
                    ProgressUtil.hideLoading()

                }
                // A FAILED result carries an error body. Its error field is passed to
                // Utils.getErrorMessage, and the confirm callback opens the password reset screen
                // with the typed email. If the body cannot be parsed, a generic error is shown
                // with no confirm action.
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        val errorObjectModel = gson.fromJson(
                            apiResponse.data as String?,
                            GenralErrorHandler::class.java
                        )

                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this,errorObjectModel.error.toString()), object :OnDialogConfirmClick{
                            override fun onConfirm() {
                                val intent = Intent(this@DrAccountLoginn, ForgetDrPasswordActivity::class.java)
                                intent.putExtra("user", drEmailAddress.text.toString())
                                startActivity(intent)
                            }

                        })
                    } catch (_: Exception) {
                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this,resources.getString(R.string.error_info)), null)
                    }
                }
                else -> {}
            }

        }

    }

    /**
     * For an Arabic default locale, both fields are aligned for right-to-left text. The saved
     * "LANGUAGE" value, which defaults to "en", decides which label is highlighted. Tapping the
     * other language's label saves it and restarts; tapping the active one does nothing.
     */
    fun setLanguage() {
        try {
            if (Locale.getDefault().language == "ar") {
                etPassword.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                drEmailAddress.gravity = Gravity.RIGHT
            }
        } catch (_: Exception) {

        }

        if (SharedPreferencesHelper().getSharedPreferencesString(
                this,
                "LANGUAGE",
                "en"
            ) == "en"
        ) {
            tvEnglish.setTextColor(resources.getColor(R.color.colorPrimary))
        } else {
            tvArabic.setTextColor(resources.getColor(R.color.colorPrimary))
        }
        tvEnglish.setOnClickListener {
            if (SharedPreferencesHelper().getSharedPreferencesString(
                    this,
                    "LANGUAGE",
                    "en"
                ) != "en"
            ) {
                changeLangToEnglish()
            }
        }

        tvArabic.setOnClickListener {
            if (SharedPreferencesHelper().getSharedPreferencesString(
                    this,
                    "LANGUAGE",
                    "en"
                ) == "en"
            ) {
                changeLangToArabic()
            }
        }
    }

    /**
     * Saves the choice, then restarts from SplashActivity in a cleared task, so no old screen
     * stays on the back stack.
     */
    private fun changeLangToEnglish() {
        SharedPreferencesHelper().putSharedPreferencesString(this, "LANGUAGE", "en")
        finish()
        val refresh =  Intent(this, SplashActivity::class.java)
        refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(refresh)


    }

    /**
     * Works like changeLangToEnglish but stores "ar".
     */
    private fun changeLangToArabic() {
        SharedPreferencesHelper().putSharedPreferencesString(this, "LANGUAGE", "ar")
        finish()
        val refresh = Intent(this, SplashActivity::class.java)
        refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(refresh)


    }

    private fun setupBiometricAuthentication() {
        biometricManager = BiometricManager.from(this)
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), biometricCallback)
    }

    /**
     * setConfirmationRequired(false) lets passive methods such as face unlock finish without an
     * extra tap. The negative button text is required because device credentials are not allowed
     * as a fallback.
     */
    private fun buildBiometricPrompt(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Verify your identity")
            .setDescription("Confirm your identity so we can verify it's you")
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(false)
            .build()
    }

    /**
     * Declared after onCreate in the source, but property initializers run at construction, before
     * onCreate. So it is ready when setupBiometricAuthentication passes it to the prompt.
     */
    private val biometricCallback =
    object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Logs in with the stored credential, trimmed. Null fields become the text "null".
            setUpDrLoginAPI(loginBioMetricModel?.email.toString().trim(),loginBioMetricModel?.pass.toString().trim())
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // The two user-cancel codes from AuthenticationError close the prompt silently. Any
            // other code shows the system-supplied message in the error dialog.
            if (errorCode != AuthenticationError.AUTHENTICATION_DIALOG_DISMISSED.errorCode
                && errorCode != AuthenticationError.CANCELLED.errorCode
            ) {
                setErrorNotice(errString.toString())
            }
        }
    }

    /**
     * Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, counts as
     * unavailable. That disables both the button setup and the tap handler.
     */
    private fun isBiometricFeatureAvailable(): Boolean {
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun setErrorNotice(errorMessage: String) {
        errorAlert(resources.getString(R.string.error_info), errorMessage.toString(),null)
    }
}
