/*
 * Collects a patient's personal details during registration, pre-filling the form from a
 * RegisterRequestModel passed in the "dataObject" extra and passing the updated model on to
 * NewUserCreatePasswordActivity. The btnScan click checks the fields in a fixed order, and the
 * first empty one gets its error and stops the check. Only when every field passes are the field
 * texts copied into dataObject, which goes on the next intent before this screen finishes. Gender
 * comes from a popup menu and date of birth from a date picker built in getDate. getDate and its
 * picker callback share the yearSelected, monthSelected and dayOfMonthSelected fields, so
 * reopening the picker starts on the last pick.
 */
package peltevik.patient.jo.ui.Activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.RegisterRequestModel
import peltevik.patient.jo.utilites.Utils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Locale

class AddManuallyPersonalInfoActivity() : BaseActivity() {
    /**
     * Stays 0 until the picker callback runs; getDate reads 0 as meaning no date has been picked
     * in this screen yet.
     */
    var yearSelected=0
    /**
     * Stored 0-based, as the picker and Calendar give it, so March is 2.
     */
    var monthSelected=0
    var dayOfMonthSelected=0
    /**
     * Holds the English word "Male" or "Female", whatever language the menu titles were shown in.
     */
    var genderValue: String=""
    /**
     * Starts as an empty model and is replaced by the intent extra; the same instance is filled in
     * and forwarded on submit.
     */
    var dataObject=RegisterRequestModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_add_manually_personal_info)
        try {
            // A missing extra or one of another type throws here; the empty catch swallows it,
            // leaving dataObject at its default and the fields blank. Because of the string
            // templates, a null property shows as the text "null".
            dataObject=intent.getSerializableExtra("dataObject") as RegisterRequestModel
            findViewById<TextInputEditText>(R.id.firstName).setText("${dataObject.firstName}")
            findViewById<TextInputEditText>(R.id.secoundName).setText("${dataObject.secoundName}")
            findViewById<TextInputEditText>(R.id.thirdName).setText("${dataObject.thirdName}")
            findViewById<TextInputEditText>(R.id.lastName).setText("${dataObject.lastName}")
            findViewById<TextInputEditText>(R.id.dob).setText("${dataObject.DOB}")
            findViewById<TextInputEditText>(R.id.nID).setText("${dataObject.nid}")
            findViewById<TextInputEditText>(R.id.doc).setText("${dataObject.doc}")
            findViewById<TextInputEditText>(R.id.gender).setText("${dataObject.gender}")


        }catch (e:Exception){}


        try {
            // Any failure while reading the server data is ignored, and the national ID field
            // keeps its default hint.
            var system = Utils().getServerData(this)

            // Server 2 with Saudi nationality uses the KSA national ID label
            if (system != null && system.id == 2 && dataObject.patNationality=="sa") {
                findViewById<TextInputLayout>(R.id.nIDINP).hint =getString(R.string.nid_ksa)

            }
        }catch (e:Exception){}


        findViewById<MaterialButton>(R.id.btnScan).setOnClickListener{
            Log.d("AAAAA","${dataObject.patNationality}")

                // The nationality goes through a string template, so a null value becomes "null"
                // and takes the else branch. Only the "jo" branch requires the national ID.
                if("${dataObject.patNationality}"=="jo"){
                    // Assumes the field's Editable text is non-null. The else-if chain means one
                    // tap reports at most one missing field, in the order first, second, third and
                    // last name, then date of birth, ID, doc and gender.
                    if(findViewById<TextInputEditText>(R.id.firstName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.firstNameINP).error=resources.getString(R.string.first_name_error)

                    }else if(findViewById<TextInputEditText>(R.id.secoundName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.secoundNameINP).error=resources.getString(R.string.sec_name_error)


                    }
                    else if(findViewById<TextInputEditText>(R.id.thirdName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.thirdNameINP).error=resources.getString(R.string.third_name_error)


                    }
                    else if(findViewById<TextInputEditText>(R.id.lastName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.lastNameINP).error=resources.getString(R.string.last_name_error)

                    }
                    else if(findViewById<TextInputEditText>(R.id.dob).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.dobINP).error=resources.getString(R.string.dob_name_error)


                    }
                    else if(findViewById<TextInputEditText>(R.id.nID).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.nIDINP).error=resources.getString(R.string.nid)

                    }
                    else if(findViewById<TextInputEditText>(R.id.doc).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.docINP).error=resources.getString(R.string.doc)

                    }
                    else if(findViewById<TextInputEditText>(R.id.gender).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.genderINP).error=resources.getString(R.string.gender__)

                    }

                    else{
                        // The templates turn each Editable into a plain String before it is stored
                        // on the model.
                        dataObject.doc="${findViewById<TextInputEditText>(R.id.doc).text}"
                        dataObject.nid="${findViewById<TextInputEditText>(R.id.nID).text}"
                        dataObject.DOB="${findViewById<TextInputEditText>(R.id.dob).text}"
                        dataObject.firstName="${findViewById<TextInputEditText>(R.id.firstName).text}"
                        dataObject.secoundName="${findViewById<TextInputEditText>(R.id.secoundName).text}"
                        dataObject.thirdName="${findViewById<TextInputEditText>(R.id.thirdName).text}"
                        dataObject.lastName="${findViewById<TextInputEditText>(R.id.lastName).text}"
                        dataObject.gender="${findViewById<TextInputEditText>(R.id.gender).text}"
                        var i=Intent(this,NewUserCreatePasswordActivity::class.java)
                        // The model is put on the intent as a Serializable, the same form it was
                        // read back as in onCreate.
                        i.putExtra("dataObject",dataObject)
                        startActivity(i)
                        // Finishing removes this screen from the back stack, so pressing back on
                        // the password screen does not return here.
                        finish()

                    }



                }else{
                    if(findViewById<TextInputEditText>(R.id.firstName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.firstNameINP).error=resources.getString(R.string.first_name_error)

                    }else if(findViewById<TextInputEditText>(R.id.secoundName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.secoundNameINP).error=resources.getString(R.string.sec_name_error)


                    }
                    else if(findViewById<TextInputEditText>(R.id.thirdName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.thirdNameINP).error=resources.getString(R.string.third_name_error)


                    }
                    else if(findViewById<TextInputEditText>(R.id.lastName).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.lastNameINP).error=resources.getString(R.string.last_name_error)

                    }
                    else if(findViewById<TextInputEditText>(R.id.dob).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.dobINP).error=resources.getString(R.string.dob_name_error)


                    }

                    else if(findViewById<TextInputEditText>(R.id.doc).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.docINP).error=resources.getString(R.string.doc)

                    }
                    else if(findViewById<TextInputEditText>(R.id.gender).text!!.toString()==""){
                        findViewById<TextInputLayout>(R.id.genderINP).error=resources.getString(R.string.gender__)

                    }

                    else{
                        dataObject.doc="${findViewById<TextInputEditText>(R.id.doc).text}"
                        dataObject.nid="${findViewById<TextInputEditText>(R.id.nID).text}"
                        dataObject.DOB="${findViewById<TextInputEditText>(R.id.dob).text}"
                        dataObject.firstName="${findViewById<TextInputEditText>(R.id.firstName).text}"
                        dataObject.secoundName="${findViewById<TextInputEditText>(R.id.secoundName).text}"
                        dataObject.thirdName="${findViewById<TextInputEditText>(R.id.thirdName).text}"
                        dataObject.lastName="${findViewById<TextInputEditText>(R.id.lastName).text}"
                        dataObject.gender="${findViewById<TextInputEditText>(R.id.gender).text}"
                        var i=Intent(this,NewUserCreatePasswordActivity::class.java)
                        i.putExtra("dataObject",dataObject)
                        startActivity(i)
                        finish()
                    }

                }

        }

        findViewById<TextInputEditText>(R.id.gender).setOnClickListener {
            // A new popup is built on each tap, anchored to the gender field, with the two
            // localized titles.
            val popup = PopupMenu(this, findViewById<TextInputEditText>(R.id.gender))
            popup.menu.add(R.string.male)
            popup.menu.add(R.string.female)

            popup.show()
            popup.setOnMenuItemClickListener { item ->

                findViewById<TextInputEditText>(R.id.gender).setText(item.title)
                if ("${item.title}" == resources.getString(R.string.male)) {
                    genderValue = "Male"
                } else {
                    genderValue = "Female"
                }
                findViewById<TextInputEditText>(R.id.gender).setText("${genderValue}")



                // Returning true marks the menu click as handled.
                true
            }
            popup.show()
        }


        // Tapping the date field opens the picker instead of typing.
        findViewById<TextInputEditText>(R.id.dob).setOnClickListener {

            getDate()
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }




    }
    /**
     * Works out the picker's starting date, then shows a dialog whose callback records the pick
     * and writes it to the field as year-month-day without zero padding.
     */
    private fun getDate() {
        val mcurrentTime = Calendar.getInstance(Locale.ENGLISH)
        val year: Int
        val month: Int
        val day: Int

        // An empty field opens the picker on today's date. A prefilled date that was never picked
        // is read back from the field; otherwise it reopens on the values the picker callback set.
        if(findViewById<TextInputEditText>(R.id.dob).text!!.toString()==""){
            year = mcurrentTime[Calendar.YEAR]
            month = mcurrentTime[Calendar.MONTH]
            day = mcurrentTime[Calendar.DAY_OF_MONTH]

        }else if(yearSelected==0){
            // Expects year-month-day text. For example "1990-03-05" gives year 1990, month 3-1=2
            // and day 5. Each part that is missing or not numeric falls back on its own to today's
            // value.
            val parts = findViewById<TextInputEditText>(R.id.dob).text!!.toString().split("-")
            year = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: mcurrentTime[Calendar.YEAR]
            month = parts.getOrNull(1)?.trim()?.toIntOrNull()?.minus(1) ?: mcurrentTime[Calendar.MONTH]
            day = parts.getOrNull(2)?.trim()?.toIntOrNull() ?: mcurrentTime[Calendar.DAY_OF_MONTH]

        }else{
            year = yearSelected
            month = monthSelected
            day = dayOfMonthSelected

        }


        var dateTimeTxt = ""
        val mDatePicker = DatePickerDialog(
            this,
            AlertDialog.THEME_HOLO_LIGHT,
            { view, selectedYear, selectedMonth, selectedDay ->
                yearSelected = selectedYear
                monthSelected = selectedMonth
                dayOfMonthSelected = selectedDay
                // One is added back because the picker's month is 0-based. For example, picking 5
                // March 1990 gives selectedMonth 2 and the text "1990-3-5".
                dateTimeTxt ="$selectedYear-"+"${selectedMonth + 1}-"+selectedDay
                findViewById<TextInputEditText>(R.id.dob).setText(dateTimeTxt)
            },

            year,
            month,
            day
        )
        mcurrentTime.add(Calendar.MONTH, +1)
        // DatePickerDialog is its own DialogInterface.OnClickListener, so these calls only relabel
        // the buttons with localized text. The positive button still delivers the date to the
        // callback above, and the negative one closes the dialog.
        mDatePicker.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok__), mDatePicker)
        mDatePicker.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.gps_cancel),
            mDatePicker
        )
        mDatePicker.show()
    }
}
