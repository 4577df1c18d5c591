/*
 * Starts a doctor-side password reset from an email address. The field is prefilled from the
 * "user" extra and checked on every edit against Android's EMAIL_ADDRESS pattern, which enables or
 * disables the verify button and recolors the field. A click runs two requests in a chain.
 * checkRefStatus feeds handleRefStatus, which, for a nonzero profile result, calls
 * sendOTPMobileapplication, and its handler opens DrOtpActivity. The two handlers dispatch on
 * status the same way: LOADING shows the progress overlay, and the other handled statuses hide it
 * and may show an alert.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.CheckProfileModel
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.SendOTPModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

/**
 * This Class Handle forget Doctor user's password.
 */
class ForgetDrPasswordActivity : BaseActivity() {
    /**
     * Shared by both request steps; viewModels() creates it lazily on first access and scopes it
     * to this activity.
     */
    val accountViewModel: AccountViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.acitivity_forget_dr_password)
        try {
            // A missing extra gives null, which EditText shows as empty text, and the check below
            // then fails on "".
            findViewById<EditText>(R.id.emailAddress).setText(intent.getStringExtra("user"))
            // The text watcher is attached only after this prefill, so setText does not run the
            // email check; this block sets the enabled state and highlight directly whenever the
            // "user" extra holds a valid email address.
            if (isEmailValid(intent.getStringExtra("user") ?: "")) {
                // These four lines repeat the watcher's valid-email branch, so a prefilled valid
                // address starts in the same state as a typed one.
                findViewById<MaterialButton>(R.id.btnVerify).isEnabled = true
                findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(ContextCompat.getColor(this@ForgetDrPasswordActivity, R.color.colorPrimary))
                findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
            }
        } catch (e: Exception) {
        }
        // Focus only recolors the label and border and never touches the button, so leaving a
        // valid field grays it while verify stays enabled.
        findViewById<EditText>(R.id.emailAddress).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
            } else {
                findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
            }
        }

//call textwatcher to check is filed is empty or fill

        findViewById<EditText>(R.id.emailAddress).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "" || !isEmailValid(s.toString())) {
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(ContextCompat.getColor(this@ForgetDrPasswordActivity, R.color.gray_light))
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.gray_dark))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker_gray))
                } else {
                    findViewById<MaterialButton>(R.id.btnVerify).isEnabled = true
                    findViewById<MaterialButton>(R.id.btnVerify).setBackgroundColor(ContextCompat.getColor(this@ForgetDrPasswordActivity, R.color.colorPrimary))
                    findViewById<TextView>(R.id.mobileTxt).setTextColor(resources.getColor(R.color.colorPrimary))
                    findViewById<LinearLayout>(R.id.loginShape).setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_shape_picker))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The prefill and the watcher enable this button only for text matching the pattern, so a
        // click sends that text as it stands, without trimming.
        findViewById<MaterialButton>(R.id.btnVerify).setOnClickListener {
            //call API with user
            checkRefStatus(findViewById<EditText>(R.id.emailAddress).text.toString())
        }
    }


    /**Validation for email patter */
    fun isEmailValid(email: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    //*Check the referral status of the given email*//
    fun checkRefStatus(email: String) {
        // Each call returns a LiveData observed with this activity as lifecycle owner, so updates
        // arrive only while it is started and stop on destroy.
        val responseLiveData = accountViewModel.checkReferralStatus(email, this)
        responseLiveData.observe(this) {
            handleRefStatus(it, email)
        }

    }

    /**
     * Runs for every emission of the referral check, so one request can show and then hide the
     * progress overlay.
     */
    private fun handleRefStatus(resource: Resource<String>, email: String) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                ProgressUtil.showLoading(this)
            }
            ApiStatus.SUCCESS -> {
                try {
                    ProgressUtil.hideLoading()
                    // The payload is cast to String and parsed as CheckProfileModel JSON; any cast
                    // or parse exception is caught and ends the flow silently.
                    val checkProfileModel = Gson().fromJson(resource.data as String, CheckProfileModel::class.java)
                    // A result of 0 is treated as an unknown user, while any other value, such as
                    // 42, is passed on as the string "42".
                    if (checkProfileModel.result == 0) {
                        errorAlert(resources.getString(R.string.error_info), resources.getString(R.string.user_not_found), null)
                    } else {
                        sendOTPMobileapplication(email,checkProfileModel.result.toString())
                    }
                } catch (ex: Exception) {
                }
            }
            ApiStatus.ERROR -> {
                // The generic error_info string goes through Utils.getErrorMessage, and the alert
                // opens before the progress overlay is hidden.
                errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, resources.getString(R.string.error_info)), null)
                ProgressUtil.hideLoading()
            }
            ApiStatus.FAILED -> {
                ProgressUtil.hideLoading()
                val gson = Gson()
                try {
                    // The failure body is read as GenralErrorHandler and its error field becomes
                    // the message; if that parse throws, the catch shows the generic message
                    // instead.
                    val error = gson.fromJson(resource.data as String, GenralErrorHandler::class.java)
                    errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, error.error.toString()), null)
                } catch (ex: Exception) {
                    errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, resources.getString(R.string.error_info)), null)
                }
            }
            else -> {}
        }
    }


    /**
     * Second step, reached only from a nonzero referral result; that result is carried through
     * unchanged to the OTP screen.
     */
    fun sendOTPMobileapplication(email: String,result:String) {
        val responseLiveData = accountViewModel.SendOTP_Mobileapplication(email, this)
        responseLiveData.observe(this) {
            handleSendOTP(it, email,result)
        }

    }
    private fun handleSendOTP(resource: Resource<String>, email: String,result:String) {
        when (resource.status) {
            ApiStatus.LOADING -> {
                ProgressUtil.showLoading(this)
            }
            ApiStatus.SUCCESS -> {
                try {
                    ProgressUtil.hideLoading()
                   // A true success flag moves on to DrOtpActivity; false reuses the
                   // user_not_found alert from the first step.
                   val otp=Gson().fromJson(resource.data as String,SendOTPModel::class.java)
                    if(otp.success!!)
                    {
                        // The reset screen is not finished, so it stays on the back stack under
                        // the OTP screen.
                        val intent=Intent(this@ForgetDrPasswordActivity,DrOtpActivity::class.java)
                        // Passes the email under "emailAddress" and the referral result under
                        // "result".
                        intent.putExtra("emailAddress",email)
                        intent.putExtra("result",result)
                        startActivity(intent)
                    }
                    else
                    {errorAlert(resources.getString(R.string.error_info), resources.getString(R.string.user_not_found), null)}
                } catch (ex: Exception) {
                }
            }
            ApiStatus.ERROR -> {
                errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, resources.getString(R.string.error_info)), null)
                ProgressUtil.hideLoading()
            }
            ApiStatus.FAILED -> {
                ProgressUtil.hideLoading()
                val gson = Gson()
                try {
                    val error = gson.fromJson(resource.data as String, GenralErrorHandler::class.java)
                    // This branch passes an empty confirm callback where the other alerts pass
                    // null, so confirming takes no extra action.
                    errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, error.error.toString()), object : OnDialogConfirmClick {
                        override fun onConfirm() {
                        }
                    })
                } catch (ex: Exception) {
                    errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this@ForgetDrPasswordActivity, resources.getString(R.string.error_info)), null)
                }
            }
            else -> {}
        }
    }
}
