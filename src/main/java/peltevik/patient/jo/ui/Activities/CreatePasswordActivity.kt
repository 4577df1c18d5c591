/*
 * Lets the user set a password for a phone number and country code passed in the launching Intent,
 * and optionally saves those credentials for biometric login. A text watcher marks each password
 * rule icon green or red, and it enables the save button only when the whole password validates.
 * Pressing save sends the country code, phone, password and patient id through AccountViewModel
 * and observes the returned status. Success can store a LoginBioMetricModel under "biometric",
 * then opens LoginActivity and finishes; ERROR and FAILED show an alert. The switch must be set
 * before success arrives, because enableBioMatric is read only in the SUCCESS branch.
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
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

class CreatePasswordActivity  : BaseActivity()  {

    /**
     * Stays null until the switch is first toggled; only an explicit true leads to credentials
     * being saved.
     */
    var enableBioMatric: Boolean? = null
    /**
     * Filled and persisted only when the request succeeds with the switch on.
     */
    var loginBioMetricModel: LoginBioMetricModel? = LoginBioMetricModel()


    /**
     * Read from the Intent extras; when sent, it goes through toString, so a missing value is sent
     * as the text "null".
     */
    var phoneNumber: String?=null
    var etPatientId:String?=null


    var selectedCountryCode: String?=null

    /**
     * The viewModels() delegate ties the view model to this activity, so it outlives configuration
     * changes.
     */
    val accountViewModel:AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the inflated layout picks up strings for the chosen
        // language.
        MyApplication.updateLanguage(this@CreatePasswordActivity)
        setContentView(R.layout.activity_create_password)

        // The !! throws when the Intent has no extras; the empty catch then leaves both fields
        // null.
        try {
            phoneNumber = intent.extras!!.getString("phoneNumber")
            selectedCountryCode = intent.extras!!.getString("selectedCountryCode")
        } catch (e: Exception) {

        }


        // This has its own try so a failure here cannot undo the phone and country values read
        // above.
        try {
            etPatientId = intent.extras!!.getString("etPatientId")
        } catch (e: Exception) {

        }


        // The watcher below enables this button only while the password passes isValidPassword.
        findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {


            // Each tap starts a new request and a new observer on its result.
            createandForgetMobileApplication()


        }


        // Records the switch state; nothing is stored until the save request succeeds.
        findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener{ compoundButton, b ->

            if (b){
                enableBioMatric=true
            }
            else{
                enableBioMatric=false
            }


        }


        findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Empty text resets all five rule icons to gray and disables save, rather than
                // showing them as red errors.
                if (s.toString() == ""){

                    findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivOneSpecial).setImageResource(R.drawable.gray_error)
                    findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.gray_error)


                    findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
                    findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                        ContextCompat.getColor(
                            this@CreatePasswordActivity,
                            R.color.gray_light
                        )
                    )
                } else if (s.toString() != "") {

                    // Each rule check sets only its own icon, so several can be green while others
                    // stay red.
                    if (Utils().isOneNumber(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.green_tick)


                    } else {
                        findViewById<ImageView>(R.id.ivOneNumber).setImageResource(R.drawable.red_error)
                    }

                    if (Utils().isLowerCase(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneLower)
                            .setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneLower).setImageResource(R.drawable.red_error)
                    }

                    if (Utils().isUpperCase(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneUpper)
                            .setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneUpper).setImageResource(R.drawable.red_error)
                    }

                    if (Utils().isSpecialChar(s.toString())) {
                        findViewById<ImageView>(R.id.ivOneSpecial)
                            .setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivOneSpecial)
                            .setImageResource(R.drawable.red_error)
                    }

                    if (Utils().isEightChar(s.toString())) {
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.green_tick)
                    } else {
                        findViewById<ImageView>(R.id.ivEightChar).setImageResource(R.drawable.red_error)
                    }

                    // Whether the button is enabled depends only on this combined check, not on
                    // the five icons above.
                    if (Utils().isValidPassword(s.toString())) {

                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = true
                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreatePasswordActivity,
                                R.color.colorPrimary
                            )
                        )


                    } else {
                        findViewById<MaterialButton>(R.id.btnSave).isEnabled = false

                        findViewById<MaterialButton>(R.id.btnSave).setBackgroundColor(
                            ContextCompat.getColor(
                                this@CreatePasswordActivity,
                                R.color.gray_light
                            )
                        )


                    }


                }


            }

            override fun afterTextChanged(s: Editable) {
            }
        })






    }
    /**
     * Sends the password request and reacts to each status it emits, showing progress, navigating
     * on success or showing an error alert.
     */
    fun  createandForgetMobileApplication()
    {



        // The first "+" is removed and the country code is trimmed, so "+962 " becomes "962". The
        // password sent here is trimmed, while the copy saved for biometrics below is not.
        accountViewModel.createandForgetMobileApplication(
            selectedCountryCode.toString().replaceFirst("+","").trim(),
            phoneNumber.toString().trim(),
            findViewById<TextInputEditText>(R.id.etPassword).text.toString().trim(),
            etPatientId.toString().trim(),
            this@CreatePasswordActivity).observe(this) {


            // Statuses arrive one at a time, so LOADING shows the progress dialog and every later
            // branch hides it.
            when (it.status) {
                ApiStatus.LOADING -> {
                    /* Handle loading state */
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    /* Handle success state */

                    try {
                        ProgressUtil.hideLoading()


                        // A failure while saving biometric data is swallowed here, so navigation
                        // to login still happens.
                        try {


                            // A null value from an untouched switch counts as off.
                            if (enableBioMatric == true){

                                loginBioMetricModel?.setMobile(phoneNumber)
                                loginBioMetricModel?.setCountry(selectedCountryCode)
                                loginBioMetricModel?.setPass(
                                    findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                                )

                                // This overwrites any earlier object stored under "biometric".
                                SharedPreferencesHelper().putSharedPreferencesObject(this,"biometric", loginBioMetricModel)



                            }

                        }catch (e:Exception){

                        }






                        // Finishing after starting LoginActivity removes this screen from the back
                        // stack, so Back does not return to the password form.
                        startActivity(Intent(this, LoginActivity::class.java))


                        finish()

                    } catch (e: Exception) {
                        // Reached only if hiding the progress dialog or navigating throws; the
                        // user then sees the generic error text.
                        ProgressUtil.hideLoading()


                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ), null

                        )

                    }


                }
                // ERROR carries no body to read, so only the generic message is shown.
                ApiStatus.ERROR -> {
                    /* Handle error state*/

                    ProgressUtil.hideLoading()



                    errorAlert(
                        resources.getString(R.string.error_info),
                        Utils().getErrorMessage(
                            this,
                            resources.getString(R.string.error_info)
                        ), null

                    )




                }

                ApiStatus.FAILED -> {
                    /* Handle failed state using the error body*/

                    ProgressUtil.hideLoading()


                    // A FAILED response carries the error body in it.data, which is parsed as
                    // GenralErrorHandler so that its error field can become the shown message.
                    val gson = Gson()
                    try {
                        val obj = gson.fromJson(
                            it.data as String?,
                            GenralErrorHandler::class.java
                        )

                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(this, obj.error.toString()),
                            null
                        )
                    }
                    catch (e:Exception){

                        // Used when the body is not a String, cannot be parsed, or has no usable
                        // error field; the generic error text is shown instead.
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ), null

                        )

                    }


                }

            }
        }
    }

}
