/*
 * Collects a phone number, checks it against the selected country code, and sends a one-time code
 * before handing off to VerfiyOtpActivity. onCreate picks the default dialling code from the
 * stored server data, wires the input styling and button state, then calls setCountryCode and
 * getCountryService. Pressing verify runs callAuth, which validates the number, builds the
 * Firebase callbacks in sendFirebaseOTP and then starts phone verification. If Firebase reports a
 * failure, sentOTPCodeInfobip requests the code through the account view model instead. The two
 * paths forward the same extras and differ only in isInfobip, phoneVerificationId and pinID.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.data.models.SendInfobipOTPModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.android.material.button.MaterialButton
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralvolia.waterfront.helper.SharedPreferencesHelper
import com.rilixtech.widget.countrycodepicker.Country
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

import java.util.Locale
import java.util.concurrent.TimeUnit

class CreateAccountActivity : BaseActivity() {

    /**
     * Read from the launching intent in onCreate and passed unchanged to the next screen by both
     * send paths; isNewUser also selects the page title.
     */
    var isNewUser = false
    var isForgetPassword = false
    /**
     * Stays null until sendFirebaseOTP assigns it; callAuth calls that method first, so the null
     * check before verifyPhoneNumber passes on every press.
     */
    protected var verificationCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? =
        null
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Replaced with the parsed response on each successful sentOTPCodeInfobip call; its pinId is
     * forwarded only when smsStatus equals MESSAGE_SENT.
     */
    var objectDataVerfy = SendInfobipOTPModel()
    /**
     * Default dialling code, used when the server id is not 1, 2 or 3 or reading the server data
     * throws.
     */
    var countryCode = 962
    val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout is inflated with the chosen language.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_create_account)
        try {
            // Server id 1 selects 962, 2 selects 966 and 3 selects 964; setCountryCode reads the
            // result at the end of onCreate, so this mapping must run first.
            if (Utils().getServerData(this)!!.id == 1) {
                countryCode = 962
            } else if (Utils().getServerData(this)!!.id == 2) {
                countryCode = 966
            } else if (Utils().getServerData(this)!!.id == 3) {
                countryCode = 964
            }
        } catch (e: Exception) {

        }
        val backLayout: ImageView = findViewById(R.id.ivBack)
        backLayout.setOnClickListener {
            finish()
        }
        try {
            // For an Arabic default locale the number is right-aligned.
            if (Locale.getDefault().getLanguage() == "ar") {
                findViewById<EditText>(R.id.etMobilNumber).gravity = Gravity.RIGHT
            }
        } catch (_: Exception) {


        }
        try {
            // The text watcher is added further down, so filling in the "user" extra here does not
            // trigger it; the button is therefore enabled and coloured by hand.
            findViewById<EditText>(R.id.etMobilNumber).setText(intent.getStringExtra("user"))
            findViewById<MaterialButton>(R.id.btnVerify).isEnabled = true
            findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
        } catch (_: Exception) {


        }

        isNewUser = intent.getBooleanExtra("isNewUser", false)
        isForgetPassword = intent.getBooleanExtra("isForgetPassword", false)
        // Any intent without isNewUser set gets the forgot-password title, whatever
        // isForgetPassword holds.
        if (isNewUser) {
            findViewById<AppCompatTextView>(R.id.pageTitle).text = getString(R.string.create_account)
        } else {
            findViewById<AppCompatTextView>(R.id.pageTitle).text =
                getString(R.string.forget_password_)
        }
        val verifyBtn: MaterialButton = findViewById(R.id.btnVerify)
        verifyBtn.setOnClickListener(View.OnClickListener { callAuth() })

        // Focus only changes the label colour and the border drawable; validation waits until
        // verify is pressed.
        findViewById<EditText>(R.id.etMobilNumber).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(
                        resources
                            .getColor(R.color.colorPrimary)
                    )
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.rounded_shape_picker)
                    )
                } else {
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(
                        resources
                            .getColor(R.color.gray_dark)
                    )
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.rounded_shape_picker_gray)
                    )
                }
            }

        findViewById<EditText>(R.id.etMobilNumber).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // An empty field disables and greys the verify button; any other text enables it.
            // Length limits come from the InputFilter set in setCountryCode, not from here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(
                        ContextCompat.getColor(
                            this@CreateAccountActivity,
                            R.color.gray_light
                        )
                    )
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(
                        resources
                            .getColor(R.color.gray_dark)
                    )
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.rounded_shape_picker_gray)
                    )
                } else {
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = true
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(
                        ContextCompat.getColor(
                            this@CreateAccountActivity,
                            R.color.colorPrimary
                        )
                    )
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(
                        resources
                            .getColor(R.color.colorPrimary)
                    )
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.rounded_shape_picker)
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Opens the policy page in an external viewer by appending a fixed path to the configured
        // website base URL.
        findViewById<LinearLayout>(R.id.privcyPolicy).setOnClickListener {
            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse((Utils().getBaseUrlWebSite(MyApplication.getAppContext()) + "public/index.php/pages/page/172"))
            )
            startActivity(i)
        }
        // Sets the picker and length filter from countryCode before the country-service request
        // starts.
        setCountryCode()
        getCountryService()
    }

    /**
     * Observes the LiveData returned by the home view model. Only SUCCESS does any work; the other
     * statuses leave the screen as it is.
     */
    fun getCountryService() {
        homeViewModel.getCountryServices_MobileApplication(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // The response body is a JSON array. The first entry whose serviceName is
                        // exactly "PhoneNumber" is kept; with no match, null is stored under the
                        // same key.
                        val dataObjects = Gson().fromJson(
                            it.data as String, Array<CountryServiceModel>::class.java
                        )
                        var newApartment: CountryServiceModel? = null
                        for (apartment in dataObjects) {
                            if (apartment.serviceName == "PhoneNumber") {
                                newApartment = apartment
                                break
                            }
                        }
                        // Shared preferences key "PhoneNumber" holds the matched entry for other
                        // screens to read; a parse failure stores nothing.
                        SharedPreferencesHelper().putSharedPreferencesObject(
                            this, "PhoneNumber", newApartment
                        )
                    } catch (_: Exception) {


                    }
                }

                ApiStatus.ERROR -> {

                }

                ApiStatus.FAILED -> {

                }

                ApiStatus.LOADING -> {

                }
            }
        }
    }

    /**
     * Validation uses the raw typed text. The leading-zero removal below affects only the number
     * sent to Firebase.
     */
    fun callAuth() {
        val mobJOnew = findViewById<EditText>(R.id.etMobilNumber).text.toString()
        if (!validateNumberwithCountryCode(
                this,
                mobJOnew,
                findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode
            )
        ) {
            errorAlert(getString(R.string.error_info), getString(R.string.validNo), null)
            return
        }
        // Assigns verificationCallbacks; it must run before the verifyPhoneNumber call below or
        // that call would be skipped.
        sendFirebaseOTP()
        var mobJO = findViewById<EditText>(R.id.etMobilNumber).text.toString()
        try {
            // For Jordan (962) one leading zero is dropped: "0791234567" becomes "791234567", so
            // Firebase receives "+962791234567". An empty field makes mobJO[0] throw, and the
            // catch leaves the text as typed.
            if (findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString() == "962") {
                if (mobJO[0].toString() == "0") {
                    mobJO = mobJO.replaceFirst("0", "")

                }
            }
        } catch (_: Exception) {


        }
        if (verificationCallbacks != null) {
            // Firebase waits up to 60 seconds and binds the callbacks to this activity; the result
            // arrives in one of the methods defined in sendFirebaseOTP.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+" + findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode + mobJO,
                60,
                TimeUnit.SECONDS,  // Timeout and unit
                this,  // Activity (for callback binding)
                verificationCallbacks!!
            ) // OnVerificationStateChangedCallbacks
        }
    }

    /**
     * Sets the picker to countryCode and caps the number's length using the example national
     * number for that region from libphonenumber.
     */
    fun setCountryCode() {
        findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(countryCode)
        // This local copy shadows the field; the rest of the method reads this copy.
        val countryCode = countryCode
        var limit: Int
        val phoneUtil = PhoneNumberUtil.getInstance()
        val countryIsoCode: String = phoneUtil.getRegionCodeForCountryCode(
            countryCode
        )

        val phoneNumber = phoneUtil.getExampleNumber(countryIsoCode)
        val nsn = phoneNumber.nationalNumber.toString()
        val mynum = nsn.length
        // Example numbers with 8 or 10 digits get one extra character of room (8 gives 9, 10 gives
        // 11); other lengths are used as they are, so 9 stays 9.
        if (mynum == 8 || mynum == 10) {
            limit = mynum + 1
        } else
            limit = mynum
        // Iraq always gets a limit of 10, whatever length its example number has.
        if (countryIsoCode == "IQ") {
            limit = 10
        }

        findViewById<EditText>(R.id.etMobilNumber).setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    limit
                )
            )
        )
        // Each later country change repeats the same length calculation for the newly chosen
        // dialling code and replaces the field's filters.
        findViewById<CountryCodePicker>(R.id.ccp).setOnCountryChangeListener(
            object : CountryCodePicker.OnCountryChangeListener {
                override fun onCountrySelected(selectedCountry: Country) {
                    var limit: Int
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    val countryCode: Int = selectedCountry.phoneCode.toInt()
                    val regionCode: String = phoneUtil.getRegionCodeForCountryCode(
                        countryCode
                    )

                    val phoneNumber = phoneUtil.getExampleNumber(regionCode)
                    val nsn = phoneNumber.nationalNumber.toString()
                    val text = nsn.length
                    if (text == 8 || text == 10) {
                        limit = text + 1
                    } else
                        limit = text
                    if (regionCode == "IQ") {
                        limit = 10
                    }
                    findViewById<EditText>(R.id.etMobilNumber).setFilters(
                        arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                                limit
                            )
                        )
                    )
                }
            })

    }

    fun setubNumber() {
        val python = "StackOverflow"
        val index = python[0]
    }

    /**
     * Only builds the callback object; the Firebase request itself is started in callAuth.
     */
    fun sendFirebaseOTP() {
        verificationCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // An automatically completed verification is ignored here, so the screen only moves on
            // through onCodeSent or the fallback in onVerificationFailed.
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            }

            // Any Firebase failure falls back to sentOTPCodeInfobip with the selected dialling
            // code and the number, with Jordan's leading zero removed the same way as in callAuth.
            override fun onVerificationFailed(e: FirebaseException) {
                var mobJO = findViewById<EditText>(R.id.etMobilNumber).text.toString()
                try {
                    if (findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString() == "962") {
                        if (mobJO[0].toString() == "0") {
                            mobJO = mobJO.replaceFirst("0", "")

                        }
                    }
                } catch (_: Exception) {


                }

                sentOTPCodeInfobip(
                    findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString(), mobJO
                )
            }

            // The field and picker are read again when the code is sent, so the forwarded number
            // matches what is on screen at that moment.
            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                var mobJO = findViewById<EditText>(R.id.etMobilNumber).text.toString()
                try {
                    if (findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString() == "962") {
                        if (mobJO[0].toString() == "0") {
                            mobJO = mobJO.replaceFirst("0", "")

                        }
                    }
                } catch (_: Exception) {


                }
                // The Firebase path passes verification id s with isInfobip false and an empty
                // pinID, then closes this screen so Back does not return to it.
                val intent = Intent(this@CreateAccountActivity, VerfiyOtpActivity::class.java)
                intent.putExtra("phoneVerificationId", s)
                intent.putExtra("phoneNumber", mobJO)
                intent.putExtra(
                    "selectedCountryCode",
                    findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode
                )
                intent.putExtra("isNewUser", isNewUser)
                intent.putExtra("isForgetPassword", isForgetPassword)
                intent.putExtra("isInfobip", false)
                intent.putExtra("pinID", "")
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * The request number is the dialling code and local number joined with no "+", e.g. "962" +
     * "791234567" = "962791234567".
     */
    fun sentOTPCodeInfobip(selectedCountryCode: String, mobile: String) {

        accountViewModel.sendOTPInfoPib(this, selectedCountryCode + mobile)
            .observe(this) {
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {
                            objectDataVerfy = Gson().fromJson(
                                it.data as String, SendInfobipOTPModel::class.java
                            )
                            // The loader is hidden before smsStatus is checked, so the error
                            // branch also hides it.
                            ProgressUtil.hideLoading()

                            // Only the exact text MESSAGE_SENT counts as success; any other status
                            // is shown to the user as the error message.
                            if (objectDataVerfy.smsStatus.toString() == "MESSAGE_SENT") {
                                ProgressUtil.hideLoading()
                                var mobJO = findViewById<EditText>(R.id.etMobilNumber).text.toString()
                                try {
                                    if (findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode.toString() == "962") {
                                        if (mobJO[0].toString() == "0") {
                                            mobJO = mobJO.replaceFirst("0", "")

                                        }
                                    }
                                } catch (_: Exception) {


                                }
                                // This path leaves phoneVerificationId empty and forwards pinId
                                // with isInfobip true, so VerfiyOtpActivity can tell which service
                                // sent the code.
                                val intent = Intent(this, VerfiyOtpActivity::class.java)
                                intent.putExtra("phoneVerificationId", "")
                                intent.putExtra("phoneNumber", mobJO)
                                intent.putExtra(
                                    "selectedCountryCode",
                                    findViewById<CountryCodePicker>(R.id.ccp).selectedCountryCode
                                )
                                intent.putExtra("isNewUser", isNewUser)
                                intent.putExtra("isForgetPassword", isForgetPassword)
                                intent.putExtra("isInfobip", true)
                                intent.putExtra("pinID", objectDataVerfy.pinId)
                                startActivity(intent)
                                finish()
                            } else {
                                errorAlert(
                                    getString(R.string.genral_error),
                                    objectDataVerfy.smsStatus.toString(),
                                    null
                                )
                            }
                        } catch (_: Exception) {
                            ProgressUtil.hideLoading()
                            errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                        }
                    }

                    // ERROR and FAILED are handled the same way: hide the loader and show the
                    // generic error.
                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                        errorAlert(
                            getString(R.string.genral_error),
                            getString(R.string.something_wrong),
                            null
                        )
                    }

                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                        errorAlert(
                            getString(R.string.genral_error),
                            getString(R.string.something_wrong),
                            null
                        )
                    }

                    // LOADING is the only status that shows the loader; each other branch hides
                    // it.
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }
                }
            }
    }
}
