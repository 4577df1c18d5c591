/*
 * Checks a six-digit SMS code for a phone number, either through Firebase phone authentication or
 * through an Infobip pin that AccountViewModel exchanges with the server, and then sends the user
 * to the next screen. The launching intent supplies the number, the country code, the flow flags
 * and either a Firebase verification id or an Infobip pin id. verfyType records which path is
 * active, and verfiyCode dispatches on it. After a successful check, the forgotten-password flag
 * opens CreatePasswordActivity; otherwise checkProfileLogin asks the server for a result that
 * selects PersonalInformationActivity or VerifyIdentityActivity. A 30-second CountDownTimer gates
 * the resend link, and server results arrive as LiveData observed with this activity as lifecycle
 * owner, then parsed from JSON strings with Gson.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.viewModels
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CheckProfileModel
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
 * The inline progress bar and the ivClose icon are always toggled as a pair: progress shown and
 * icon hidden while a check runs, the reverse once it ends or fails.
 */
class VerfiyOtpActivity : BaseActivity() {
    /**
     * Assigned only in verfiyCode on the Firebase path, just before signInWithPhoneAuthCredential
     * uses it; the safe calls there make sign-in do nothing while it is still null.
     */
    private var fbAuth: FirebaseAuth? = null

    var phoneNumber:String? = null
    var selectedCountryCode:String? = null
    /**
     * Taken from the "phoneVerificationId" extra; PhoneAuthProvider pairs it with the typed code
     * to build the credential.
     */
    var verificationId:String? = null
    var isForgetPassword = false
    var isNewUser = false
    val accountViewModel: AccountViewModel by viewModels()

    /**
     * verfiyCode treats every non-zero value as Infobip, and each resend click adds one, so the
     * value can grow past 1.
     */
    var verfyType = 0 // 0-> for fb , 1-for infobif

    /**
     * Carries the Infobip pinId used by verify and resend; it starts with the pinID extra and is
     * replaced whole by each send or resend response.
     */
    var objectDataVerfy = SendInfobipOTPModel()

    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop it.
     */
    private var otpCountDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_verfiy_otp)
        // With no extras, only verificationId is set, to empty text; the other fields keep their
        // defaults.
        val extras: Bundle? = intent.extras
        if (extras == null) {
            verificationId = ""
        } else {
            isForgetPassword = intent.getBooleanExtra("isForgetPassword", false)
            isNewUser = intent.getBooleanExtra("isNewUser", false)
            verificationId = extras.getString("phoneVerificationId")
            phoneNumber = extras.getString("phoneNumber")
            selectedCountryCode = extras.getString("selectedCountryCode")
        }

        // When extras is null the !! throws and the empty catch swallows it, leaving verfyType at
        // 0 so the Firebase path is used.
        try {
            if(extras!!.getBoolean("isInfobip")){
            verfyType = 1
            objectDataVerfy.pinId = extras.getString("pinID")
            }
        }catch (e: Exception){}

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<PinView>(R.id.pinView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Entering the sixth digit verifies at once, without the button; any other length,
            // including the empty text set on resend, ends the busy state by hiding progress and
            // showing ivClose.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.length == 6){
                    verfiyCode()
                }else{
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                   findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable) {

            }
        })
        setUpView()
        // Starting the countdown here keeps the resend link disabled for the first 30 seconds
        // after the screen opens.
        setOneMinute()
        // From the Firebase path the first click (0 to 1) requests a fresh Infobip pin for the
        // country code plus number, switching all later checks to Infobip. From an Infobip start,
        // or on later clicks (2, 3, ...), the stored pinId is resent instead. Clearing the pin box
        // first also resets the indicators through the text watcher.
        findViewById<AppCompatTextView>(R.id.resendId).setOnClickListener {
            verfyType+=1
            findViewById<PinView>(R.id.pinView).setText("")
            if(verfyType == 1)
                sentOTPCodeInfobip(selectedCountryCode!!,phoneNumber!!)
            else {
                resendOTPCodeInfobip()
            }

        }
    }

    fun setUpView(){
            // Country code and number are joined with no separator, so "+1" and "5550100" show as
            // "+15550100".
            findViewById<AppCompatTextView>(R.id.mobileNum).text = selectedCountryCode + phoneNumber
            findViewById<MaterialButton>(R.id.verfyBtn).setOnClickListener {
                verfiyCode()
            }

        findViewById<ImageView>(R.id.editNumberClick).setOnClickListener {
            finish()
        }


    }

    /**
     * Runs from the button or from the sixth digit; it turns on the busy indicators before
     * choosing the path by verfyType.
     */
    fun verfiyCode(){
        findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        if(verfyType == 0) {
            fbAuth = FirebaseAuth.getInstance()
            if( findViewById<PinView>(R.id.pinView).text.toString() != ""){
                val code =  findViewById<PinView>(R.id.pinView).text.toString()
                var credential: PhoneAuthCredential? = null
                // Any getCredential failure, including the !! on a null verificationId, is
                // swallowed and leaves credential null, which the else branch below turns back
                // into the idle indicators.
                try {
                    credential = PhoneAuthProvider.getCredential(
                        verificationId!!,
                        code
                    )
                }catch (e:Exception){}
                try {
                    if (credential != null) {
                        signInWithPhoneAuthCredential(credential)
                    }else{
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    }
                }catch (e:Exception){}
            }
        }else{
            // The Infobip path sends the pin box text with the stored pinId; the answer arrives
            // asynchronously inside verfyOTPCodeInfobip.
            if( findViewById<PinView>(R.id.pinView).text.toString() != "") {
                verfyOTPCodeInfobip()
            }
        }

    }





    /**
     * Counts down 30000 ms in 1000 ms ticks, keeping the resend link disabled until onFinish
     * re-enables it and swaps in the plain resend label.
     */
    private fun setOneMinute(){
        // Called at startup and after each successful send or resend, so the busy indicators are
        // switched on here as well.
        findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

        findViewById<AppCompatTextView>(R.id.resendId).isEnabled = false
        // Cancelling first keeps a single timer updating the label when a resend restarts the
        // count.
        otpCountDownTimer?.cancel()
        otpCountDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // The "XXXX" placeholder in the template receives the whole seconds left,
                // truncated: a tick at 29400 ms shows 29. Html.fromHtml lets the template carry
                // markup.
                findViewById<AppCompatTextView>(R.id.resendId).setText(
                    Html.fromHtml(
                        getString(R.string.resend_code_in).replace("XXXX", (millisUntilFinished / 1000).toString() + "", false)
                    )
                );

            }
            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.resendId).isEnabled = true
                findViewById<AppCompatTextView>(R.id.resendId).setText(getString(R.string.resend));
            }
        }.start()
    }

    /**
     * Stopping the timer here keeps pending ticks from touching the views of a finished activity.
     */
    override fun onDestroy() {
        otpCountDownTimer?.cancel()
        otpCountDownTimer = null
        super.onDestroy()
    }

    /**
     * Because the listener is registered with this activity, the Task API drops it when the
     * activity stops, so a late completion is not delivered.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        fbAuth?.signInWithCredential(credential)
            ?.addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful) {
                    // Forgotten-password users go straight to setting a new password and skip the
                    // profile check. The number is passed with a "" + prefix, which in Kotlin
                    // turns null into the text "null", while the country code is passed as is.
                    if (isForgetPassword) {
                        val intent = Intent(
                            this@VerfiyOtpActivity,
                            CreatePasswordActivity::class.java
                        )
                        intent.putExtra("phoneNumber", "" + phoneNumber)
                        intent.putExtra("selectedCountryCode", selectedCountryCode)
                        startActivity(intent)
                        finish()
                    } else {
                        checkProfileLogin(selectedCountryCode.toString(), phoneNumber.toString())
                    }
                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    // Only an invalid-code failure shows the correct-code alert; other sign-in
                    // failures just restore the idle indicators.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                       errorAlert("",getString(R.string.correctCode),null)
                    }
                }
            }
    }


    //check if available profile for this user or not
    fun checkProfileLogin(selectedCountryCode:String,mobile:String){

        // The server answer is a JSON string. A result of 0 opens PersonalInformationActivity, and
        // any other value, null included, opens VerifyIdentityActivity.
        accountViewModel.checkLoginProfile(selectedCountryCode,mobile, this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    // Parse failures, including it.data not being a String, land in the catch,
                    // which resets the indicators and shows the generic error.
                    try {
                        val data =
                            Gson().fromJson(it.data as String, CheckProfileModel::class.java)
                        if (data.result!=null&&data.result == 0) {
                            val intent = Intent(
                                this@VerfiyOtpActivity,
                                PersonalInformationActivity::class.java
                            )
                            intent.putExtra("phoneNumber", "" + phoneNumber)
                            intent.putExtra("selectedCountryCode", "" + selectedCountryCode)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(
                                this@VerfiyOtpActivity,
                                VerifyIdentityActivity::class.java
                            )
                            intent.putExtra("phoneNumber", "" + phoneNumber)
                            intent.putExtra("selectedCountryCode", "" + selectedCountryCode)
                            startActivity(intent)
                            finish()
                        }
                    } catch (e: Exception) {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                        errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                    }

                }
                ApiStatus.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.FAILED -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                // Nothing is done here, since verfiyCode has already shown the inline progress.
                ApiStatus.LOADING -> {

                }
            }
        }
    }


    // send the code via Infobib
    fun sentOTPCodeInfobip(selectedCountryCode:String,mobile:String){
        // The request number is the country code and number joined, so "+1" and "5550100" become
        // "+15550100". Each call adds a new observer tied to this activity's lifecycle.
        accountViewModel.sendOTPInfoPib(this,selectedCountryCode+mobile).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                    val data =
                        Gson().fromJson(it.data as String, SendInfobipOTPModel::class.java)
                        objectDataVerfy =data
                        // A status other than MESSAGE_SENT is shown as the raw error text, but the
                        // countdown below still restarts.
                        if(objectDataVerfy.smsStatus.toString() != "MESSAGE_SENT"){
                            errorAlert(getString(R.string.genral_error),objectDataVerfy.smsStatus.toString(),null)
                        }
                        setOneMinute()
                        ProgressUtil.hideLoading()
                    }catch (e:Exception){
                        ProgressUtil.hideLoading()
                        errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.LOADING -> {
                    // Send, resend and Infobip verify use the global ProgressUtil loader, unlike
                    // the inline indicators of the Firebase path.
                    ProgressUtil.showLoading(this)
                }
            }
           }
    }


    // resend the code via infobip
    fun resendOTPCodeInfobip(){
        // Depends on a pinId from the pinID extra or from an earlier send. The response replaces
        // objectDataVerfy, which carries any new pinId forward to the next verify or resend.
        accountViewModel.resendInfoPibID(this,objectDataVerfy.pinId.toString()).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        val data = Gson().fromJson(it.data as String, SendInfobipOTPModel::class.java)
                        objectDataVerfy = data
                        setOneMinute()
                        ProgressUtil.hideLoading()
                    }catch (e:Exception){
                        ProgressUtil.hideLoading()
                        errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                    }

                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)

                }
            }
        }
    }



    // verfiy the code
    fun verfyOTPCodeInfobip(){
        // The pin text is read at call time and sent together with the stored pinId.
        accountViewModel.verfyInfoPib(this,objectDataVerfy.pinId.toString(),findViewById<PinView>(R.id.pinView).text.toString()).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        // The global loader is swapped for the inline progress while the answer is
                        // examined and, on success, while checkProfileLogin runs.
                        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
                        val data =
                            Gson().fromJson(it.data as String, VerfiyOTPInfopibModel::class.java)
                        // A null verified field throws here. The catch resets the indicators and
                        // shows an error.
                        if(data.verified!!){
                            // Mirrors the routing in the Firebase success branch, so a change to
                            // the next screens must be made in both places.
                            if (isForgetPassword) {
                                val intent = Intent(
                                    this@VerfiyOtpActivity,
                                    CreatePasswordActivity::class.java
                                )
                                intent.putExtra("phoneNumber", "" + phoneNumber)
                                intent.putExtra("selectedCountryCode", selectedCountryCode)
                                startActivity(intent)
                                finish()
                            } else {
                                checkProfileLogin(selectedCountryCode.toString(), phoneNumber.toString())
                            }
                        }else{
                            // A false verified flag resets the indicators and shows the
                            // correct-code alert with an empty title, the same alert used for an
                            // invalid Firebase code.
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                            errorAlert("",getString(R.string.correctCode),null)
                        }
                    }catch (e:Exception){
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
                        errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                    }
                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    errorAlert(getString(R.string.genral_error),getString(R.string.something_wrong),null)
                }
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)

                }
            }
        }
    }




}
