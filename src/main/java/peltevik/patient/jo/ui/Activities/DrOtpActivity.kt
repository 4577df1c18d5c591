/*
 * Verifies a one-time code typed into a six-digit PinView against the email address passed in by
 * the launching screen, and opens CreateDrPasswordActivity when the code is accepted. The code is
 * sent either by the verify button or automatically when the sixth digit is entered. Both routes
 * go through verfiyCode, which swaps the close icon for a progress bar and hands the text to
 * checkOTP. checkOTP observes the LiveData returned by AccountViewModel and maps each ApiStatus to
 * a loading dialog, a navigation or an error alert. emailAddress is set in onCreate before
 * setUpView wires any listener, and it is what checkOTP sends with the code.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel
import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class DrOtpActivity : BaseActivity() {

    /**
     * Read from the "emailAddress" extra. It is an empty string when the activity starts with no
     * extras, and null when extras exist but lack that key.
     */
    var emailAddress: String? = null
    var result: String? = null
    val accountViewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {


        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.dr_otp_layout)

        val extras = intent.extras

        if (extras == null) {
            emailAddress = ""

        } else {
            // If reading the extras or setting the label throws, the error is swallowed and the
            // fields already assigned keep their values.
            try {
                emailAddress = extras.getString("emailAddress")
                result = extras.getString("result")
                findViewById<AppCompatTextView>(R.id.emailAddressTXt).text = emailAddress
            } catch (e: Exception) {

            }
        }
        setUpView()
    }

    fun setUpView() {
        findViewById<MaterialButton>(R.id.verfyBtn).setOnClickListener {

            verfiyCode()

        }


        // The edit icon only closes this screen, which returns to the previous one on the back
        // stack.
        findViewById<ImageView>(R.id.editNumberClick).setOnClickListener {
            finish()
        }

        // Submit the code automatically once all six digits are entered
        findViewById<PinView>(R.id.pinView).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Exactly six characters triggers a check. Deleting a digit, for example going
                // from 6 characters to 5, hides the progress bar that verfiyCode showed and
                // restores the close icon.
                if (s.length == 6) {

                    verfiyCode()

                } else {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE

                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Shared by the button and the six-digit watcher. The progress bar is shown before the empty
     * check, so pressing verify with no digits leaves it visible until the text changes.
     */
    fun verfiyCode() {
        findViewById<ImageView>(R.id.ivClose).visibility = View.GONE

        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        if (findViewById<PinView>(R.id.pinView).text.toString() != "") {
            checkOTP(findViewById<PinView>(R.id.pinView).text.toString())
        }

    }

    fun checkOTP(code: String) {
        // emailAddress.toString() turns a null address into the text "null". Each call adds
        // another observer tied to this activity's lifecycle.
        accountViewModel.checkOTPMobileApplication(emailAddress.toString(), code, this)
            .observe(this) { resource ->

                when (resource.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(this)
                    }
                    // hideLoading runs first. If data is not numeric, toInt throws and the branch
                    // ends silently in the empty catch, with the dialog already closed.
                    ApiStatus.SUCCESS -> try {
                        ProgressUtil.hideLoading()


                        // data is read as an integer. "0" means the code was rejected and shows
                        // otp_not_vailed; any other number, such as "5", opens
                        // CreateDrPasswordActivity with result "5". A null data also takes the
                        // navigation branch, because the comparison then yields null rather than
                        // true, and it passes "null" as the result.
                        if (resource.data.let { it?.toInt()?.equals(0) } != true) {
                            val mainIntent = Intent(this, CreateDrPasswordActivity::class.java)
                            mainIntent.putExtra("emailAddress", emailAddress)
                            mainIntent.putExtra("result", resource.data.let { it?.toInt() }.toString())
                            startActivity(mainIntent)

                        } else {
                            errorAlert(
                                resources.getString(R.string.error_info),
                                resources.getString(R.string.otp_not_vailed),
                                null
                            )
                        }

                    } catch (e: Exception) {

                    }


                    ApiStatus.ERROR -> {


                        // Request errors show a generic message built from the error_info string,
                        // and the loading dialog is hidden after the alert is raised.
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ), null
                        )
                        ProgressUtil.hideLoading()
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()


                        val gson = Gson()
                        try {
                            // In the FAILED case, data holds a JSON error body, and its error
                            // field is passed through Utils().getErrorMessage. Any parse problem
                            // falls back to the generic message, including malformed JSON or a
                            // null body, where Gson returns null and reading error then throws.
                            val data =
                                gson.fromJson(resource.data, GenralErrorHandler::class.java)
                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(this, data.error.toString()),
                                null
                            )

                        } catch (e: Exception) {

                            errorAlert(
                                resources.getString(R.string.error_info),
                                Utils().getErrorMessage(
                                    this,
                                    resources.getString(R.string.error_info)
                                ), null
                            )

                        }

                    }
                    else -> {
                    }
                }
            }


    }

}
