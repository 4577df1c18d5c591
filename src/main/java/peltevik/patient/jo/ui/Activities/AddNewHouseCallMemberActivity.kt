/*
 * The activity gathers a new member's four name parts, date of birth and gender, and hands them
 * back to the calling screen as an AllPatientModel. Gender comes from a popup menu. Date of birth
 * comes from a date picker, and the picked values are kept in fields so that reopening the picker
 * starts on the last choice. Save checks the fields in a fixed order and stops at the first empty
 * one. When every field is filled, it builds the model, puts it in a result Intent, sets RESULT_OK
 * and finishes. The back arrow finishes without setting a result.
 */
package peltevik.patient.jo.ui.Activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AllPatientModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

class AddNewHouseCallMemberActivity : AppCompatActivity() {

    /**
     * Holds only "Male" or "Female" in English, whatever language the menu titles are in, and this
     * text ends up in GENDER.
     */
    var genderValue: String=""
    /**
     * These three fields keep the last picked date, with the month zero-based as the picker
     * reports it. getDate reads them only when the dob field already has text.
     */
    var monthSelected: Int = 0
    var dayOfMonthSelected: Int = 0
    var yearSelected: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_house_call_member)

        findViewById<TextInputEditText>(R.id.gender).setOnClickListener {
            val popMenue = PopupMenu(this,
                findViewById<TextInputEditText>(R.id.gender)
            )
            popMenue.menu.add(R.string.male)
            popMenue.menu.add(R.string.female)
            popMenue.show()
            popMenue.setOnMenuItemClickListener {
                findViewById<TextInputEditText>(R.id.gender).setText(
                    it.title
                )
               // Comparing the title with the localized male string turns the choice into a
               // language-independent value, and any other title is treated as "Female".
               if(it.title.toString() == resources.getString(R.string.male)){
                   genderValue =
                       "Male"
               }else{
                   genderValue =
                       "Female"
               }
                // This replaces the localized title set just above, so the field and the saved
                // GENDER hold the English value.
                findViewById<TextInputEditText>(R.id.gender).setText(
                    genderValue
                )
                true
            }
            popMenue.show()
        }
        findViewById<TextInputEditText>(R.id.dob).setOnClickListener {
            getDate()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<MaterialButton>(R.id.saveBtn).setOnClickListener {
            // The checks run in order: first, second, third and last name, then dob, then gender.
            // Only the first empty field gets an error before the handler returns. Text made only
            // of spaces passes, because the comparison is with "" exactly.
            if(findViewById<TextInputEditText>(
                    R.id.firstName
                ).text!!.toString() == ""){
               findViewById<TextInputLayout>(
                   R.id.firstNameINP
               ).error =resources.getString(
                   R.string.first_name_error
            )
                return@setOnClickListener
               }
            if(findViewById<TextInputEditText>(
                    R.id.secoundName
                ).text!!.toString() == ""){
                findViewById<TextInputLayout>(
                    R.id.secoundNameINP
                ).error =resources.getString(
                    R.string.sec_name_error
                )
                return@setOnClickListener
            }
            if(findViewById<TextInputEditText>(
                    R.id.thirdName
                ).text!!.toString() == ""){
                findViewById<TextInputLayout>(
                    R.id.thirdNameINP
                ).error =resources.getString(
                    R.string.third_name_error
                )
                return@setOnClickListener
            }
            if(findViewById<TextInputEditText>(
                    R.id.lastName
                ).text!!.toString() == ""){
                findViewById<TextInputLayout>(
                    R.id.lastNameINP
                ).error =resources.getString(
                    R.string.last_name_error
                )
                return@setOnClickListener
            }

            if(findViewById<TextInputEditText>(
                    R.id.dob
                ).text!!.toString() == ""){
                findViewById<TextInputLayout>(
                    R.id.dobINP
                ).error =resources.getString(
                    R.string.dob_name_error
                )
                return@setOnClickListener
            }

            if(findViewById<TextInputEditText>(
                    R.id.gender
                ).text!!.toString() == ""){
                findViewById<TextInputLayout>(
                    R.id.genderINP
                ).error =resources.getString(
                    R.string.gender__
                )
                return@setOnClickListener
            }

            // The four parts are joined with single spaces, so "A", "B", "C" and "D" give "A B C
            // D". The same string goes into both name properties.
            val patient =  AllPatientModel()
            patient.arabicName = (
                findViewById<TextInputEditText>(R.id.firstName).text
                    .toString() + " " +
                        findViewById<TextInputEditText>(R.id.secoundName).text
                            .toString() + " " +
                        findViewById<TextInputEditText>(R.id.thirdName).text
                            .toString() + " " +
                        findViewById<TextInputEditText>(R.id.lastName).text
                            .toString()
            )
            patient.englishName = (
                findViewById<TextInputEditText>(R.id.firstName).text
                    .toString() + " " +
                        findViewById<TextInputEditText>(R.id.secoundName).text
                            .toString() + " " +
                        findViewById<TextInputEditText>(R.id.thirdName).text
                            .toString() + " " +
                        findViewById<TextInputEditText>(R.id.lastName).text
                            .toString()
            )
            // This screen has no mobile, country code, NID or patient number, so these are set
            // empty or to zero.
            patient.mobile = ""
            patient.countrycode = ""
            try {                  patient.patientNumber = 0
            }catch (e:Exception){
                patient.patientNumber = 0
            }
            // DOB is the field text as the picker callback wrote it, year-month-day without zero
            // padding.
            patient.DOB = (findViewById<TextInputEditText>(R.id.dob).text!!
                .toString())
            patient.GENDER = (findViewById<TextInputEditText>(R.id.gender).text!!
                .toString())
            patient.NID = ""
            // The caller reads the model from the "objectDATA" extra. The cast throws
            // ClassCastException if AllPatientModel does not implement Serializable.
            val returnIntent = Intent()
            returnIntent.putExtra(
                "objectDATA",patient as Serializable
            )
            setResult(AppCompatActivity.RESULT_OK,returnIntent)
            finish()
        }

    }

    @Suppress("DEPRECATION")
    private fun getDate() {
        // The calendar only supplies today's date for the case where nothing has been picked yet.
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val year: Int
        val month: Int
        val day: Int
        // An empty dob field means no date has been picked, so the picker opens on today.
        // Otherwise it reopens on the saved selection.
        if (findViewById<TextInputEditText>(R.id.dob).text.toString() == "") {
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]

        } else {
            year = yearSelected
            month = monthSelected
            day = dayOfMonthSelected
        }
        val dialog =
                DatePickerDialog(
                    this, AlertDialog.THEME_HOLO_LIGHT, { view, year, monthOfYear, dayOfMonth ->
                        yearSelected = year
                        monthSelected = monthOfYear
                        dayOfMonthSelected = dayOfMonth
                        var date: String
                        // monthOfYear is zero-based, so one is added. Picking 5 March 2001 gives
                        // monthOfYear 2 and the text "2001-3-5".
                        date = "$year" + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                          findViewById<TextInputEditText>(R.id.dob).setText(date)

                    }, year, month, day)
        // Passing the dialog itself as the button listener keeps DatePickerDialog's own handling,
        // where the positive button reports the date to the callback above. Only the button labels
        // change.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok__), dialog)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.gps_cancel), dialog)
        calendar.add(Calendar.MONTH, 1)

        dialog.show()
    }



}
