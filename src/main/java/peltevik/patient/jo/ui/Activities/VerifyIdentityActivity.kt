/*
 * Collects identity answers (patient ID, last transaction number and birth date) for a phone
 * number passed in by the caller and asks AccountViewModel to check them. The phone number and
 * country code come from the starting intent, and checkQuestions needs both later. Results arrive
 * as status updates on a LiveData: LOADING shows the progress overlay, the other states hide it,
 * and SUCCESS with a nonzero result opens CreatePasswordActivity with the phone number, country
 * code and result. getDate fills the birth date field from a date picker and remembers the chosen
 * values, so the picker reopens on that date.
 */
package peltevik.patient.jo.ui.Activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.VerfiyResultsModel
import peltevik.patient.jo.ui.Fragments.FragmentPatientIDBottom
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AccountViewModel

import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

class VerifyIdentityActivity : BaseActivity() {
    val accountViewModel: AccountViewModel by viewModels()
    var selectedCountryCode: String? = null
    var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_verify_identity)

        // Both extras must be present: extras is dereferenced with !! here, and checkQuestions
        // dereferences these values again with !!.
        phoneNumber = intent.extras!!.getString("phoneNumber")
        selectedCountryCode = intent.extras!!.getString("selectedCountryCode")
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivDateBirth).setOnClickListener { getDate() }

        findViewById<ImageView>(R.id.ivPatientId).setOnClickListener { }
        findViewById<ImageView>(R.id.lastTransInfo).setOnClickListener {
            FragmentPatientIDBottom.newInstance().show(this)
        }
        findViewById<MaterialButton>(R.id.btnVerify).setOnClickListener {
            checkQuestions()
        }
        findViewById<MaterialButton>(R.id.call).setOnClickListener {
            val call=Utils()
            call.openPhone(this,Utils().getPhoneNumber(this))
        }
    }

    private fun checkQuestions() {
        val etPatientId = findViewById<EditText>(R.id.etPatientId)
        // An empty patient ID field is sent as "0" rather than as an empty string, while the other
        // two answers are sent exactly as typed.
        val patientIDNumber: String = if(etPatientId.text.toString()=="") "0" else etPatientId.text.toString()
        val transactionNumber: String = findViewById<EditText>(R.id.etLastTransaction).text.toString()
        val birthdate: String = findViewById<TextView>(R.id.tvDateBirth).text.toString()
        // Each tap registers a new observer on the LiveData returned by checkLoginQuestion, and
        // that observer is tied to this activity's lifecycle.
        accountViewModel.checkLoginQuestion(transactionNumber, patientIDNumber, birthdate, phoneNumber!!, selectedCountryCode!!, this).observe(this, Observer {
            when (it.status!!) {
                ApiStatus.ERROR -> {
                    errorAlert(getString(R.string.error_info), Utils().getErrorMessage(this,getString(R.string.error_info)), null)
                    ProgressUtil.hideLoading()
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    try{
                        // On FAILED, data is expected to be a JSON string of GenralErrorHandler;
                        // if the cast or the parsing fails, a generic error message is shown
                        // instead.
                        val errorHandler = Gson().fromJson(it.data as String, GenralErrorHandler::class.java)
                        errorAlert(getString(R.string.error_info),  Utils().getErrorMessage(this,errorHandler.error.toString()), null)


                    }catch(ex:Exception){
                        errorAlert(getString(R.string.error_info), Utils().getErrorMessage(this,getString(R.string.error_info)), null)
                    }
                }
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        val result = Gson().fromJson((it.data as String), VerfiyResultsModel::class.java)
                        // A result of 0 means the answers could not be verified
                        if (result.result==0) {
                            errorAlert(getString(R.string.error_info), Utils().getErrorMessage(this,result.error.toString()), null)
                        } else {
                            val intent = Intent(this, CreatePasswordActivity::class.java)
                            intent.putExtra("phoneNumber", phoneNumber.toString())
                            intent.putExtra("selectedCountryCode", selectedCountryCode)
                            // Forwards the verified result, not the typed patient ID, under the
                            // etPatientId key; a result of 1234 gives the string extra "1234".
                            intent.putExtra("etPatientId", result.result.toString())

                            startActivity(intent)
                        }

                    } catch (ex: Exception) {
                        errorAlert(getString(R.string.error_info), Utils().getErrorMessage(this,getString(R.string.error_info)), null)
                    }

                }
            }
        })
    }
    /**
     * These hold the last date picked in the dialog, and the three ints set the dialog's starting
     * date once the birth date field is no longer empty.
     */
    var birthDay: String = ""
    var yearSelected:Int = 0
    var monthSelected:Int = 0
    var dayOfMonthSelected:Int = 0
    private fun getDate() {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        val tvDateBirth = findViewById<TextView>(R.id.tvDateBirth)
        val dateListener =
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    yearSelected = year
                    monthSelected = monthOfYear
                    dayOfMonthSelected = dayOfMonth
                    // The picker's month is zero-based, so it is shifted by one, and no zero
                    // padding is added: picking 5 March 2001 gives monthOfYear 2 and the text
                    // 2001-3-5.
                    val dateSelected= "$year-${monthOfYear + 1}-${dayOfMonth}"
                    tvDateBirth.text = dateSelected
                    birthDay = dateSelected

                }
        // While the field is still empty the dialog opens on today's date; after a pick it reopens
        // on the previously chosen date.
        val year =  if (tvDateBirth.text == "")  cal.get(Calendar.YEAR) else yearSelected
        val month = if (tvDateBirth.text == "")  cal.get(Calendar.MONTH) else monthSelected
        val day =   if (tvDateBirth.text == "")  cal.get(Calendar.DAY_OF_MONTH) else dayOfMonthSelected

        val datePickerDialog = DatePickerDialog(
                this, AlertDialog.THEME_HOLO_LIGHT, dateListener,
                year, month, day
        )
        // The dialog itself is the click listener for both buttons, so OK and cancel keep
        // DatePickerDialog's own handling, with OK delivering the date to dateListener.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok__), datePickerDialog)
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.gps_cancel), datePickerDialog)
        cal.add(Calendar.MONTH, 1)
        datePickerDialog.show()
    }
}
