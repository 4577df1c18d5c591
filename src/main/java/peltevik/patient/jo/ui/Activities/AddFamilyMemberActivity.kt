/*
 * Collects a family member's phone number, checks it against the selected country code and starts
 * phone verification. When verification starts, the user moves to FamilyVerfiyOtpActivity. A
 * Verify tap builds the Firebase callbacks in sendFirebaseOTP and then calls verifyPhoneNumber. If
 * Firebase sends a code, onCodeSent opens the OTP screen with the verification id. If Firebase
 * fails, sentOTPCodeInfobip requests an SMS through AccountViewModel instead and opens the same
 * screen with a pinID. countryCode is chosen from server data before setCountryCode applies it to
 * the picker and to the input length limit.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.SendInfobipOTPModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.android.synthetic.main.activity_add_family_member.*
import java.util.Locale
import java.util.concurrent.TimeUnit

class AddFamilyMemberActivity : BaseActivity() {
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Holds the last parsed Infobip reply; its pinId is forwarded to the OTP screen and its
     * smsStatus decides whether to proceed.
     */
    var objectDataVerfy: SendInfobipOTPModel = SendInfobipOTPModel()
    /**
     * Stays null until sendFirebaseOTP assigns it, and the Verify handler only calls
     * verifyPhoneNumber when it is non-null.
     */
    protected var verificationCallbacks: OnVerificationStateChangedCallbacks? =
        null
    /**
     * The default 962 is kept when the server data is null, its id is not 1 to 3, or the lookup
     * throws.
     */
    var countryCode = 962
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_add_family_member)
        try {
            // Server id 1 maps to 962, 2 to 966 and 3 to 964; any exception is swallowed and the
            // default stays.
            if (Utils().getServerData(this@AddFamilyMemberActivity)?.id == 1) {
                countryCode = 962
            } else if (Utils().getServerData(this@AddFamilyMemberActivity)?.id == 2) {
                countryCode = 966
            } else if (Utils().getServerData(this@AddFamilyMemberActivity)?.id == 3) {
                countryCode = 964
            }
        } catch (e: Exception) {
        }
        try {
            val language = Locale.getDefault().language
            // Only the Arabic locale right-aligns the number field; other languages keep the
            // layout's gravity.
            if (language == "ar") {
                etMobilNumber.gravity = Gravity.RIGHT
            }
        } catch (e: Exception) {
        }
        ivBack.setOnClickListener{
            finish()
        }
        btnVerify.setOnClickListener{
            // Verification starts only when the typed number passes the check for the picker's
            // code; otherwise a "valid number" error alert is shown.
            if (validateNumberwithCountryCode(
                    this,
                    etMobilNumber.text.toString(),
                    ccp.selectedCountryCode
                )
            ) {
                sendFirebaseOTP()
                var mobile: String = etMobilNumber.text.toString()
                try {
                    // For code 962 a leading zero is dropped, so "0791234567" is dialled as
                    // "+962791234567". An empty field throws on mobile[0], which is caught,
                    // leaving mobile unchanged.
                    if (ccp.selectedCountryCode.toString() == "962") {
                        if (mobile[0].toString() == "0") {
                            mobile = mobile.replaceFirst("0", "")
                        }
                    }
                } catch (e: Exception) {
                }
                sendFirebaseOTP()
                if (verificationCallbacks != null) {
                    // Asks Firebase to verify the number with a 60-second timeout and ties the
                    // callbacks to this activity's lifecycle.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        "+" + ccp.selectedCountryCode + mobile,  // Phone number to verify
                        60,  // Timeout duration
                        TimeUnit.SECONDS,  // Unit of timeout
                        this,  // Activity (for callback binding)
                        verificationCallbacks!!
                    ) // OnVerificationStateChangedCallbacks
                }
            } else {
                errorAlert(getString(R.string.error_info), getString(R.string.validNo), null)
            }
        }
        // Focus only recolours the label and switches the field border between the primary and
        // gray shapes.
        etMobilNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mobileTxt.setTextColor(resources.getColor(R.color.colorPrimary))
                loginShape.background = resources.getDrawable(R.drawable.rounded_shape_picker)
            } else {
                mobileTxt.setTextColor(resources.getColor(R.color.gray_dark))
                loginShape.background = resources.getDrawable(R.drawable.rounded_shape_picker_gray)
            }
        }
        // Keeps Verify disabled and gray while the field is empty and enables it with the primary
        // colour once any character is present. The same state is re-evaluated on every edit.
        etMobilNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "") {
                    btnVerify.isEnabled = false
                    btnVerify.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AddFamilyMemberActivity,
                            R.color.gray_light
                        )
                    )
                    mobileTxt.setTextColor(resources.getColor(R.color.gray_dark))
                    loginShape.background =
                        resources.getDrawable(R.drawable.rounded_shape_picker_gray)
                } else {
                    btnVerify.isEnabled = true
                    btnVerify.setBackgroundColor(
                        ContextCompat.getColor(
                            this@AddFamilyMemberActivity,
                            R.color.colorPrimary
                        )
                    )
                    mobileTxt.setTextColor(resources.getColor(R.color.colorPrimary))
                    loginShape.background = resources.getDrawable(R.drawable.rounded_shape_picker)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        setCountryCode()
    }

    fun sendFirebaseOTP() {
        // The callbacks are rebuilt on each call, so each verification attempt uses a fresh object
        // that reads the current field and picker values when it fires.
        verificationCallbacks = object : OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            }

            // Falls back to Infobip on any Firebase failure. It applies the same 962 leading-zero
            // rule and sends the code and number without a "+".
            override fun onVerificationFailed(e: FirebaseException) {
                var mobile: String = etMobilNumber.text.toString()
                try {
                    if (ccp.selectedCountryCode.toString() == "962") {
                        if (mobile[0].toString() == "0") {
                            mobile = mobile.replaceFirst("0", "")
                        }
                    }
                } catch (e: Exception) {
                }
                sentOTPCodeInfobip(ccp.selectedCountryCode.toString(), mobile)
            }

            // The verification id s is passed as phoneVerificationId, with isInfobip false and an
            // empty pinID. The activity finishes, so going back skips this screen.
            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
                val intent =
                    Intent(this@AddFamilyMemberActivity, FamilyVerfiyOtpActivity::class.java)
                intent.putExtra("phoneVerificationId", s)
                intent.putExtra("phoneNumber", etMobilNumber.text.toString())
                intent.putExtra(
                    "selectedCountryCode",
                    ccp.selectedCountryCode
                )
                intent.putExtra("isInfobip", false)
                intent.putExtra("pinID", "")
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Sends the code and number concatenated, for example "962" + "791234567" gives
     * "962791234567". Status updates are observed for as long as this activity's lifecycle is
     * active.
     */
    fun sentOTPCodeInfobip(selectedCountryCode: String, mobile: String) {
        accountViewModel.sendOTPInfoPib(
            this@AddFamilyMemberActivity,
            selectedCountryCode + mobile
        ).observe(this as LifecycleOwner) {
            when (it.status) {
                // LOADING shows the progress overlay. FAILED and ERROR both hide it and show the
                // same generic error alert.
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                }
                ApiStatus.SUCCESS -> {
                    // it.data is parsed as JSON into SendInfobipOTPModel. A parse failure or any
                    // exception in this branch hides the loader and shows the generic alert.
                    try {
                        val gson = Gson()
                        objectDataVerfy =
                            gson.fromJson(it.data as String?, SendInfobipOTPModel::class.java)
                        ProgressUtil.hideLoading()
                        // Only the exact status "MESSAGE_SENT" continues. Any other status text is
                        // shown to the user as the alert message.
                        if (objectDataVerfy.smsStatus.toString() == "MESSAGE_SENT") {
                            ProgressUtil.hideLoading()
                            var mobile: String = etMobilNumber.text.toString()
                            try {
                                if (ccp.selectedCountryCode.toString() == "962") {
                                    if (mobile[0].toString() == "0") {
                                        mobile = mobile.replaceFirst("0", "")
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // Opens the OTP screen with an empty verification id, the
                            // zero-stripped number, isInfobip true and the server's pinId. The
                            // activity then finishes.
                            val intent = Intent(
                                this@AddFamilyMemberActivity,
                                FamilyVerfiyOtpActivity::class.java
                            )
                            intent.putExtra("phoneVerificationId", "")
                            intent.putExtra(
                                "phoneNumber",
                                mobile
                            )
                            intent.putExtra(
                                "selectedCountryCode",
                                ccp.selectedCountryCode
                            )
                            intent.putExtra("isInfobip", true)
                            intent.putExtra("pinID", objectDataVerfy.pinId)
                            startActivity(intent)
                            finish()
                        } else {
                            errorAlert(getString(R.string.genral_error), objectDataVerfy.smsStatus.toString(), null)
                        }
                    } catch (e: Exception) {
                        ProgressUtil.hideLoading()
                        errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applies countryCode to the picker and caps the field length. Whenever the user picks another
     * country, the same rule is re-applied.
     */
    fun setCountryCode() {
        ccp.setCountryForPhoneCode(countryCode)
        val phoneUtil = PhoneNumberUtil.getInstance()
        val region =
            phoneUtil.getRegionCodeForCountryCode(countryCode)
        // The limit starts from the digit count of libphonenumber's example national number for
        // the region. A count of 10 or 8 becomes 11 or 9, and any other count stays as it is.
        var iso_country_number =
            phoneUtil.getExampleNumber(region).nationalNumber.toString().length
        // Iraq is fixed at 10 characters regardless of the example number's length.
        if (region == "IQ") {
            iso_country_number = 10
        } else {
            if (iso_country_number == 10 || iso_country_number == 8) {
                iso_country_number++
            }
        }
        // Assigning a new array replaces every existing input filter on the field, not just the
        // previous length filter.
        etMobilNumber.filters = arrayOf<InputFilter>(LengthFilter(iso_country_number))
        // Recomputes the limit for the newly chosen country's phone code with the same Iraq and
        // 10/8 rule. Text already in the field is not re-trimmed, because the filter only applies
        // to new input.
        ccp.setOnCountryChangeListener {
            val phoneUtil1 = PhoneNumberUtil.getInstance()
            val region1 =
                phoneUtil1.getRegionCodeForCountryCode(Integer.parseInt(it.phoneCode))
            var iso_country_number1 =
                phoneUtil1.getExampleNumber(region1).nationalNumber.toString().length
            if (region1 == "IQ") {
                iso_country_number1 = 10
            } else {
                if (iso_country_number1 == 10 || iso_country_number1 == 8) {
                    iso_country_number1++
                }
            }
            etMobilNumber.filters =
                arrayOf<InputFilter>(LengthFilter(iso_country_number1))
        }
    }
}
