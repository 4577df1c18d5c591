/*
 * Lets a user set a new password, starting from an email address and a "result" value passed in
 * the intent extras. While the user types, a text watcher checks the password against five rules
 * through Utils, sets a tick or error icon for each rule, and enables the save button only when
 * Utils().isValidPassword passes. Pressing save calls createPassword, which sends resultValue and
 * the typed password through AccountViewModel.changeRefferalPassword and reacts to each status the
 * returned LiveData emits. On success it may store a biometric login record, depending on the
 * switch state held in enableBioMatric, and then moves to LoginActivity.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.LoginBioMetricModel
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class CreateDrPasswordActivity : BaseActivity() {

    /**
     * The viewModels delegate scopes this view model to this activity, so it outlives
     * configuration changes.
     */
    val accountViewModel: AccountViewModel by viewModels()
    /**
     * Read from the intent extras in onCreate; it is only used when building the biometric record
     * after a successful save.
     */
    var emailAddress: String? = null
    /**
     * Passed as the first argument to changeRefferalPassword; it is also read from the extras in
     * onCreate.
     */
    var resultValue : String? =null
    /**
     * Stays null until the switch is first toggled; the success branch tests for == true, so null
     * acts the same as off.
     */
    var enableBioMatric : Boolean? = null
    var loginBioMetricModel : LoginBioMetricModel? = LoginBioMetricModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_create_password)
        // Any exception while reading the extras is swallowed, which leaves emailAddress and
        // resultValue null.
        try {
            emailAddress = intent.extras?.getString("emailAddress")
            resultValue = intent.extras?.getString("result")
        } catch (e: java.lang.Exception) {
        }

        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener(View.OnClickListener {
            createPassword()
        })


        // Mirrors the switch into enableBioMatric; b is the new checked state, and the field is
        // read only when the save succeeds.
        findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener({ compoundButton, b ->
            if (b) {
                enableBioMatric = true
            } else {
                enableBioMatric = false
            }
        })


        // Re-validates on every change to the text, so the icons and the save button always
        // reflect the current input.
        findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                // Empty input resets all five icons to gray and disables save. Until the first
                // edit, the button's state comes from the layout.
                if (s.toString().equals("")){
                    findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.gray_error)
                    findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(ContextCompat.getColor(this@CreateDrPasswordActivity, R.color.gray_light))
                }else{

                    // Each rule is checked on its own, so a partly valid password shows a mix of
                    // green ticks and red errors.
                    if (Utils().isOneNumber(s.toString()))
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.green_tick)
                    else
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.red_error)

                    if (Utils().isLowerCase(s.toString()))
                        findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.green_tick)
                    else
                        findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.red_error)

                    if (Utils().isUpperCase(s.toString()))
                        findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.green_tick)
                    else
                        findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.red_error)


                    if (Utils().isSpecialChar(s.toString()))
                        findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.green_tick)
                    else
                        findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.red_error)


                    if (Utils().isEightChar(s.toString()))
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.green_tick)
                    else
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.red_error)



                    // Save is enabled only by isValidPassword, not by the five separate checks, so
                    // the button depends on that one method alone.
                    if (Utils().isValidPassword(s.toString())){
                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = true
                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreateDrPasswordActivity, R.color.colorPrimary)
                        )
                    }else{
                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreateDrPasswordActivity, R.color.gray_light)
                        )
                    }
                }


            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }
    fun createPassword() {
            // The password is read from the field at click time, and the observer is bound to this
            // activity's lifecycle.
            accountViewModel.changeRefferalPassword(resultValue.toString(), findViewById<TextInputEditText>(R.id.etPassword).text.toString(),this).observe(this) {
                    when (it.status) {
                        ApiStatus.LOADING -> {
                            // Only LOADING shows the spinner; every other branch hides it again.
                            ProgressUtil.showLoading(this)
                        }
                        ApiStatus.SUCCESS -> {
                            // Wrapping the success work means a failure while storing the record
                            // or starting LoginActivity shows the generic error dialog instead of
                            // crashing.
                            try {
                                ProgressUtil.hideLoading()

                                // Remember the credentials for biometric login when the switch is on
                                if(enableBioMatric ==true)
                                {
                                    loginBioMetricModel?.email =emailAddress
                                    loginBioMetricModel?.pass =findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                                    // The record is stored under the key "biometricDR" with the
                                    // email from the extras and the password just saved.
                                    SharedPreferencesHelper().putSharedPreferencesObject(this, "biometricDR", loginBioMetricModel)
                                }

                                val loginIntent = Intent(this,LoginActivity::class.java)
                                startActivity(loginIntent)
                                // Finishing removes this screen from the back stack, so pressing
                                // back on the login screen does not return here.
                                finish()

                            } catch (e: Exception) {
                                errorAlert(
                                    this.resources.getString(R.string.error_info),
                                    Utils().getErrorMessage(
                                        this, this.resources.getString(R.string.error_info)
                                    ),
                                    null
                                )
                            }
                        }
                        ApiStatus.ERROR -> {
                            ProgressUtil.hideLoading()
                            // ERROR carries no server detail here, so the dialog always shows the
                            // generic error_info text.
                            errorAlert(
                                this.resources.getString(R.string.error_info),
                                Utils().getErrorMessage(
                                    this, this.resources.getString(R.string.error_info)
                                ),
                                null
                            )
                        }

                        ApiStatus.FAILED -> {
                            ProgressUtil.hideLoading()
                            try {
                                val gson = Gson()
                                // it.data is expected to be JSON that Gson can map onto
                                // GenralErrorHandler; its error field becomes the message shown.
                                val generalErrorHandler: GenralErrorHandler =
                                    gson.fromJson(it.data, GenralErrorHandler::class.java)

                                errorAlert(
                                    this.resources.getString(R.string.error_info),
                                    Utils().getErrorMessage(
                                        this, generalErrorHandler.error.toString()
                                    ),
                                    null
                                )
                            } catch (e: java.lang.Exception) {
                                // Reached when it.data cannot be parsed into GenralErrorHandler,
                                // and the generic error_info text is shown instead.
                                errorAlert(
                                    this.resources.getString(R.string.error_info),
                                    Utils().getErrorMessage(
                                        this, this.resources.getString(R.string.error_info)
                                    ),
                                    null
                                )
                            }
                        }
                    }
            }
    }


}
