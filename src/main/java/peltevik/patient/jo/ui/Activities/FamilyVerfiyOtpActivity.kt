/*
 * Verifies a phone one-time code for the family flow by one of two paths. With verfyType 0 the
 * code goes through Firebase phone authentication, using the verification id passed in the intent.
 * With any other value it goes through AccountViewModel's pin endpoints, using
 * objectDataVerfy.pinId. Entering six digits, or tapping the verify button, calls verfiyCode, and
 * a confirmed code opens SelectFamilyMemberActivity with the number and country code. The resend
 * label increments verfyType and picks send or resend, and each successful send restarts a
 * 30-second countdown that keeps resend disabled.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.SendInfobipOTPModel
import peltevik.patient.jo.data.models.VerfiyOTPInfopibModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.AccountViewModel

import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson

/**
 * Reads its inputs from intent extras: phoneVerificationId, phoneNumber, selectedCountryCode,
 * isInfobip and pinID. The fields below hold the state shared by the verify, resend and countdown
 * callbacks.
 */
class FamilyVerfiyOtpActivity : BaseActivity() {
    private var fbAuth: FirebaseAuth? = null
    private var countDownTimer: CountDownTimer? = null
    var phoneNumber: String? = null
    /**
     * Firebase verification id; set to an empty string when the activity is started without
     * extras.
     */
    var VerificationId: String? = null
    /**
     * Holds the pin id used for verify and resend calls; each successful send or resend replaces
     * the whole object with the parsed response.
     */
    var objectDataVerfy: SendInfobipOTPModel = SendInfobipOTPModel()
    /**
     * 0 selects Firebase verification; any other value selects the pin endpoints. For example,
     * starting at 0, the first resend makes it 1 and sends a new pin to the number; a second
     * resend makes it 2 and resends the stored pin id.
     */
    var verfyType = 0
    var selectedCountryCode: String? = null

    val accountViewModel: AccountViewModel by viewModels ()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_verfiy_otp)

                    // The extras decide which verification path this screen starts on.
                    val bundle: Bundle? = intent.extras
            if (bundle == null) {
                VerificationId = ""
            } else {
                VerificationId = bundle.getString("phoneVerificationId")
                phoneNumber = bundle.getString("phoneNumber")
                selectedCountryCode = bundle.getString("selectedCountryCode")

            }
            // With no extras, bundle!! throws and the empty catch keeps verfyType at 0, so the
            // Firebase path is used.
            try {
                if (bundle!!.getBoolean("isInfobip")) {
                    verfyType = 1
                    objectDataVerfy.pinId = bundle.getString("pinID")
                }
            } catch (e: Exception) {
            }
      setUpView()
        // Resend is disabled for the first 30 seconds on entry, before any resend has been made
        // here.
        setOneMinute()
        findViewById<AppCompatTextView>(R.id.resendId).setOnClickListener {
            // The counter only grows, so only the first resend after a Firebase start ever sends a
            // fresh pin; every later resend reuses objectDataVerfy.pinId. The pin field is cleared
            // so a stale code cannot be auto-submitted against the new one.
            verfyType ++;
            findViewById<PinView>(R.id.pinView).setText("")
            if (verfyType == 1) {
                // Both !! assertions throw if the activity was opened without phoneNumber or
                // selectedCountryCode extras.
                sentOTPCodeInfobip(selectedCountryCode!!, phoneNumber!!)

            } else {
                resendOTPCodeInfobip()
            }
        }

    }


    fun setUpView() {
        // String templates render a missing value as the text "null".
        findViewById<AppCompatTextView>(R.id.mobileNum).text = "$selectedCountryCode$phoneNumber"

        findViewById<MaterialButton>(R.id.verfyBtn)
            .setOnClickListener {
                verfiyCode()
            }

    // Closing returns to the previous screen so the number can be changed.
    findViewById<ImageView>(R.id.editNumberClick).setOnClickListener {
            finish()
        }

        findViewById<PinView>(R.id.pinView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reaching six characters submits automatically; any other length hides the
                // spinner and shows the close icon again, which undoes the spinner that
                // setOneMinute turns on.
                if (s.length == 6) {

                    verfiyCode()
                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }



    /**
     * Shows the spinner first; each branch below or its async callback is responsible for
     * restoring the close icon.
     */
    fun verfiyCode() {
        findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        if (verfyType == 0)
        {
        fbAuth = FirebaseAuth.getInstance()
        if (findViewById<PinView>(R.id.pinView).text.toString() != "") {
            val code = findViewById<PinView>(R.id.pinView).text.toString()
            var Credential: PhoneAuthCredential? = null
            try {
                // getCredential throws on an empty or null id or code; the exception is swallowed
                // and the null credential falls to the else branch.
                Credential = PhoneAuthProvider.getCredential(VerificationId!!, code)
            } catch (e: java.lang.Exception) {
            }
            try {
                if (Credential!= null) {
                    signInWithPhoneAuthCredential(Credential)
                }
                else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility= View.VISIBLE

                }
            } catch (e: java.lang.Exception) {
            }
        }
     }
        else
        {
            if (findViewById<PinView>(R.id.pinView).text.toString() != "") {
                verfyOTPCodeInfobip()
            }
        }
    }


    //verfy FirebaseOTP
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // fbAuth is assigned in verfiyCode just before this call, so this check only fails if it
        // is called from elsewhere.
        if (fbAuth != null) {
            val task =
                fbAuth!!.signInWithCredential(credential)
            // Registering with the activity ties the listener to its lifecycle, so the callback is
            // dropped once the activity stops.
            task?.addOnCompleteListener(this,
            ) { task ->
                if (task.isSuccessful) {
                    val intent = Intent(this@FamilyVerfiyOtpActivity, SelectFamilyMemberActivity::class.java)
                    intent.putExtra("phoneNumber", phoneNumber.toString())
                    intent.putExtra("selectedCountryCode", selectedCountryCode)

                    startActivity(intent)
                    finish()
                } else if (task.exception is FirebaseAuthInvalidCredentialsException) {
                    val valu = getString(R.string.correctCode)
                    errorAlert("", valu, null)
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE

                }
                else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility= View.VISIBLE

                }
            }
        }
    }

    ///infobip otp verfication

    fun sentOTPCodeInfobip(selectedCountryCode: String, mobile: String) {
        // The destination is the country code and number joined with no separator, for example
        // "+44" and "7700900123" become "+447700900123".
        accountViewModel.sendOTPInfoPib(
            this,
            selectedCountryCode + mobile,
        ).observe(this){
            when(it.status){
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        // The response arrives as a raw JSON string; parsing it replaces
                        // objectDataVerfy, so later verify and resend calls use the new pin id.
                        objectDataVerfy= Gson().fromJson(
                            it.data as String, SendInfobipOTPModel::class.java
                        )
                        setOneMinute()
                        ProgressUtil.hideLoading()
                    } catch (e: Exception) {
                        ProgressUtil.hideLoading()
                        errorAlert(getString(R.string.genral_error), getString(R.string.something_wrong), null)
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)

                }

            }
        }


    }

    fun resendOTPCodeInfobip() {
        // toString turns a null pin id into the text "null" rather than failing locally.
        accountViewModel.resendInfoPibID(
            this,
            objectDataVerfy.pinId.toString(),
        ).observe(this){
            when(it.status){
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        // If parsing fails, the empty catch leaves the old pin id in place and the
                        // countdown is not restarted.
                        objectDataVerfy = Gson().fromJson(
                            it.data as String, SendInfobipOTPModel::class.java
                        )
                        setOneMinute()
                    } catch (e: Exception) {
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)

                }

            }
        }
    }

    /**
     * Cancels any running timer first, so only one countdown ever updates the resend label.
     */
    private fun setOneMinute() {
        findViewById<ImageView>(R.id.ivClose).visibility= View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.resendId).isEnabled = false

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Replaces the XXXX placeholder with whole seconds left, for example 29500 ms
                // gives 29, and parses the result as HTML.
                findViewById<AppCompatTextView>(R.id.resendId).text =
                    Html.fromHtml(getString(R.string.resend_code_in).replace(
                        "XXXX",
                        (millisUntilFinished / 1000).toString() + "",
                        false
                    ))
            }

            // When the countdown ends, resend is enabled again and the label shows its plain text.
            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.resendId).isEnabled = true
                findViewById<AppCompatTextView>(R.id.resendId).text =
                    getString(R.string.resend)
            }
        }.start()

    }

    /**
     * Stopping the timer prevents tick callbacks from touching this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Sends the current pin id together with the text typed in the pin field to the server for
     * checking.
     */
    fun verfyOTPCodeInfobip() {
        accountViewModel.verfyInfoPib(
            this,
            objectDataVerfy.pinId.toString(),
            findViewById<PinView>(R.id.pinView).text.toString()
        ).observe(this){
            when(it.status){
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivClose).visibility= View.GONE
                        var respone = Gson().fromJson(it.data as String, VerfiyOTPInfopibModel::class.java)
                        // A null verified flag throws here; the empty catch below swallows it,
                        // leaving the spinner visible.
                        if (respone.verified!!)
                        {
                            // Goes to the same destination, with the same extras, as a successful
                            // Firebase sign-in.
                            val intent = Intent(this@FamilyVerfiyOtpActivity, SelectFamilyMemberActivity::class.java)
                            intent.putExtra("phoneNumber", phoneNumber.toString())
                            intent.putExtra("selectedCountryCode", selectedCountryCode)
                            startActivity(intent)
                            finish()

                        }
                        else {
                            // A code the server does not confirm gets the same wrong-code alert as
                            // the Firebase path.
                            val valu = getString(R.string.correctCode)
                            errorAlert("", valu, null)
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE

                        }

                    } catch (e: Exception) {
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)
                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val error= getString(R.string.genral_error)
                    val Exception = getString(R.string.something_wrong)
                    errorAlert(error, Exception, null)

                }

            }
        }

    }
}
