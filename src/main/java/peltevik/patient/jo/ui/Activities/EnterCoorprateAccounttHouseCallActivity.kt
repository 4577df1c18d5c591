/*
 * Takes one number from the user and starts NewHouseCallActivity with a one-entry patient list
 * built from the logged-in user's stored profile. The entered text goes into the entry's NID
 * field. The name, mobile, country code and patient number come from Utils().getLoginUserData. The
 * list travels as a Serializable inside a nested Bundle, so the receiver reads the "BUNDLE" extra
 * and then "ARRAYLIST" from it.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AllPatientModel
import peltevik.patient.jo.utilites.Utils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EnterCoorprateAccounttHouseCallActivity : BaseActivity() {
    /**
     * Replaced with a new list on each valid click, so repeated presses never build up entries.
     */
    var itemList: ArrayList<AllPatientModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_coorparte_account)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener {
            // Holds the text of the numberOfPatients field. It is only checked for emptiness, so
            // whitespace such as " " passes.
            val mobileNumber = findViewById<TextInputEditText>(R.id.numberOfPatients).getText().toString()

            if (mobileNumber.isEmpty()) {
                // Setting the error icon drawable to null shows the error message without the
                // layout's trailing error icon.
                findViewById<TextInputLayout>(R.id.nIDINPPaTNUMBER).setErrorIconDrawable(null)
                findViewById<TextInputLayout>(R.id.nIDINPPaTNUMBER).setError(resources.getString(R.string.enter_number_of_patients))
            } else {


                itemList = ArrayList()
                val allPatientModel = AllPatientModel()
                // The same stored patientname fills both arabicName and englishName.
                allPatientModel.arabicName = Utils().getLoginUserData(this).patientname
                allPatientModel.englishName = Utils().getLoginUserData(this).patientname
                allPatientModel.mobile = Utils().getLoginUserData(this).patientmobile
                allPatientModel.countrycode = Utils().getLoginUserData(this).patientcountrycode
                allPatientModel.patientNumber = Utils().getLoginUserData(this).patientNumber

                // DOB and GENDER are sent as empty strings.
                allPatientModel.DOB = ""
                allPatientModel.GENDER = ""
                // NID reads the field again at click time, which gives the same text that was
                // validated above.
                allPatientModel.NID = findViewById<TextInputEditText>(R.id.numberOfPatients).getText().toString()

                itemList!!.add(allPatientModel)
                if (itemList.isNullOrEmpty()) {
                    errorAlert(
                        resources.getString(R.string.error_info),
                        getString(R.string.please_select_),
                        null
                    )
                } else {
                    val mainIntent =
                        Intent(this, NewHouseCallActivity::class.java)
                    val bundle = Bundle()

                    bundle.putSerializable("ARRAYLIST", itemList)
                    mainIntent.putExtra("BUNDLE", bundle)

                    startActivity(mainIntent)
                }


            }

        }
    }




}
