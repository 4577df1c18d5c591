/*
 * Lets a newly registering patient pick a password, then submits it with the registration data
 * passed in from the previous screen. A text watcher re-runs the Utils password checks on every
 * keystroke, setting one indicator icon per rule and enabling the save button only when
 * isValidPassword passes. Pressing save sends the request through AccountViewModel and reacts to
 * each ApiStatus it emits. The biometric switch and the password field are read again only on
 * SUCCESS, when the login details may be stored for biometric sign-in before a dialog sends the
 * user to LoginActivity.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.Switch
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.LoginBioMetricModel
import peltevik.patient.jo.data.models.RegisterRequestModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class NewUserCreatePasswordActivity : BaseActivity() {
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Stays null until the switch is toggled; only an explicit true causes the login details to be
     * stored.
     */
    var enableBioMatric: Boolean? = null
    /**
     * Filled with mobile, country and password on success, then stored under the "biometric" key.
     */
    var loginBioMetricModel: LoginBioMetricModel = LoginBioMetricModel()


    var dataObject: RegisterRequestModel = RegisterRequestModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_create_password)

        // The launching screen must put a RegisterRequestModel under "dataObject"; a missing or
        // differently typed extra makes this non-null cast throw and onCreate fail.
        dataObject = intent.getSerializableExtra("dataObject") as RegisterRequestModel

        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {
            createandForgetMobileApplication()

        }
        // Copies the switch state into enableBioMatric; it is only consulted after the request
        // succeeds.
        findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                enableBioMatric = true
            } else {
                enableBioMatric = false
            }
        }
        // update the password rule indicators and the save button while typing
        findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            // Re-evaluates every rule from the whole current text, so pasting or deleting gives
            // the same result as typing. Each indicator shows the result of its own Utils check,
            // while the button depends only on isValidPassword.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text resets every indicator to the neutral gray icon rather than red, and
                // disables the button.
                if (s.toString() == "") {
                    findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.gray_error)
                    findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                        ContextCompat.getColor(
                            this@NewUserCreatePasswordActivity,
                            R.color.gray_light
                        )
                    )

                } else {
                    if (Utils().isOneNumber(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.red_error)
                    }
                    if (Utils().isLowerCase(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.red_error)
                    }
                    if (Utils().isUpperCase(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.red_error)
                    }
                    if (Utils().isSpecialChar(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.red_error)
                    }
                    if (Utils().isEightChar(s.toString())) {
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.red_error)
                    }
                    // The button is enabled and colored only when isValidPassword accepts the
                    // text, independent of how the five indicators above came out.
                    if (Utils().isValidPassword(s.toString())) {
                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = true
                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@NewUserCreatePasswordActivity,
                                R.color.colorPrimary
                            )
                        )

                    } else {
                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@NewUserCreatePasswordActivity,
                                R.color.gray_light
                            )
                        )

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }
        })

    }


    /**
     * Each call starts a new request with the current password and observes it with this activity
     * as lifecycle owner. Repeated clicks while a request is running are not blocked here.
     */
    fun createandForgetMobileApplication() {
        accountViewModel.createpatientMobileApplication(
            dataObject, findViewById<TextInputEditText>(R.id.etPassword).text.toString(), this
        ).observe(this) { it ->
            when (it.status) {
                // Shows the progress overlay. Every other status branch except the final else
                // hides it again.
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS -> {
                    try {
                        // Comparing with true keeps the null state (switch never touched) out of
                        // the biometric save.
                        if (enableBioMatric == true) {
                            loginBioMetricModel.mobile = dataObject.mobileNumber
                            loginBioMetricModel.country = dataObject.countryCode
                            // The password is read from the field again at success time, so it
                            // matches what was submitted only if the field was not edited
                            // meanwhile.
                            loginBioMetricModel.pass = findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                            // Any exception while storing is caught and ignored, so the success
                            // dialog below still appears.
                            SharedPreferencesHelper().putSharedPreferencesObject(
                                this, "biometric", loginBioMetricModel
                            )
                        }

                    } catch (ex: Exception) {
                    }

                    try {
                        ProgressUtil.hideLoading()
                        // The user moves on only by confirming this dialog. If building it throws,
                        // the catch shows the generic error instead.
                        successAlert(
                            resources.getString(R.string.sucess),
                            resources.getString(R.string.sucess_genral),
                            object : OnDialogConfirmClick {
                                override fun onConfirm() {
                                    // Opens the login screen without finishing this activity,
                                    // which stays on the back stack.
                                    val intent = Intent(
                                        this@NewUserCreatePasswordActivity, LoginActivity::class.java
                                    )
                                    startActivity(intent)
                                }
                            })

                    } catch (e: Exception) {
                        ProgressUtil.hideLoading()
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this, resources.getString(R.string.error_info)
                            ),
                            null
                        )
                    }


                }

                // ERROR always shows the generic error text and does not look at the response
                // data.
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()
                    errorAlert(
                        resources.getString(R.string.error_info),
                        Utils().getErrorMessage(
                            this@NewUserCreatePasswordActivity,
                            resources.getString(R.string.error_info)
                        ),
                        null
                    )

                }

                // FAILED treats it.data as a JSON error body and shows its error field. If parsing
                // throws, it falls back to the generic message.
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        // Gson reads it.data as JSON into GenralErrorHandler; the error field is
                        // converted with toString before being passed on.
                        val errorHndler = gson.fromJson(it.data, GenralErrorHandler::class.java)
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(this, errorHndler.error.toString()),
                            null
                        )
                    } catch (ex: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this@NewUserCreatePasswordActivity,
                                resources.getString(R.string.error_info)
                            ),
                            null
                        )

                    }
                }

                else -> {
                }
            }
        }
    }


}
