/*
 * Adds a family member: the member comes in through the launching intent, and the user supplies a
 * date of birth and a relationship. The member, the logged-in user's phone details and those two
 * choices are then submitted together. onCreate reads the extras, wires the date row and the add
 * button, and requests the relationship list. The JSON result of that request fills the spinner.
 * The picker and the spinner write into the activity's fields, and addFamilyApi reads them once
 * the add button's checks pass. A successful add shows a dialog whose confirmation, through
 * onConfirm, closes this screen and opens MainActivity.
 */
package peltevik.patient.jo.ui.Activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import android.content.Intent
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.data.models.SelectFamilyMemmberModel
import peltevik.patient.jo.data.models.SelectRelationModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale

class FamilyMemberInformationActivity : BaseActivity(), OnDialogConfirmClick {
    /**
     * Set in onCreate from the serialized "object" extra; addFamilyApi reads its patient number,
     * both names, country code and mobile.
     */
    lateinit var seletedMember: SelectFamilyMemmberModel
    /**
     * The empty string is what the add button treats as no relation chosen; only a non-hint
     * spinner selection replaces it.
     */
    var relationShipID: String? = ""
    var relationShipName: String? = ""
    var phoneNumber: String? = null
    var selectedCountryCode: String? = null
    /**
     * Holds the last picked date so the picker can reopen on it; the month is zero-based, as
     * DatePickerDialog reports it.
     */
    var dayOfMonthSelected = 0
    var monthSelected = 0
    var yearSelected = 0
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Passed to successAlert, so confirming the success dialog runs this activity's onConfirm.
     */
    var onDialogConfirmClick: OnDialogConfirmClick = this


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_family_member_information)
        // Any failure reading the extras, such as a missing key or a value of the wrong type, is
        // swallowed and the screen still loads.
        try {
            phoneNumber = intent?.extras?.getString("phoneNumber")
            selectedCountryCode = intent?.extras?.getString("selectedCountryCode")
            seletedMember =
                intent?.extras?.getSerializable("object") as SelectFamilyMemmberModel
        } catch (_: Exception) {
        }
        findViewById<LinearLayout>(R.id.dateOfBirth).setOnClickListener {
            getDate()
        }
        findViewById<MaterialButton>(R.id.btnAdd).setOnClickListener {
            // The date is checked before the relation; each failed check shows an alert and
            // returns without calling the API.
            if (findViewById<TextView>(R.id.tvDateBirth).text.toString() == "") {
                errorAlert(
                    getString(R.string.genral_error),
                    getString(R.string.please_enter_birth_of_date),
                    null
                )
                return@setOnClickListener
            }
            // Only the empty string fails here, because toString() on a null value would give the
            // text "null".
            if (relationShipID.toString() == "") {
                errorAlert(
                    getString(R.string.genral_error),
                    getString(R.string.please_enter_relation),
                    null
                )
                return@setOnClickListener
            }
            addFamilyApi()
        }
        // The spinner has no adapter until this request succeeds.
        getFamilySelecttion()
    }

    private fun getDate() {
        val c = Calendar.getInstance(Locale.ENGLISH)
        var mYear: Int
        var mMonth: Int
        var mDay: Int
        // If no date is shown yet, the picker opens on today's date; otherwise it opens on the
        // stored selection.
        if (findViewById<TextView>(R.id.tvDateBirth).text.equals("")) {
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
        } else {
            mYear = yearSelected
            mMonth = monthSelected
            mDay = dayOfMonthSelected
        }
        val datePickerDialog =
            DatePickerDialog(this, 3, { _, year, month, day ->
                yearSelected = year
                monthSelected = month
                dayOfMonthSelected = day
                // Picking 5 March 1990 gives month 2, which is shown as "1990-3-5" with no zero
                // padding; this text is the birth date sent by addFamilyApi.
                findViewById<TextView>(R.id.tvDateBirth).text = "$year-${month + 1}-$day"
            }, mYear, mMonth, mDay)

        // The dialog itself is the click listener, so the relabelled buttons keep the picker's own
        // confirm and cancel behaviour.
        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            getString(R.string.ok__),
            datePickerDialog
        )

        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            getString(R.string.gps_cancel),
            datePickerDialog
        )

        c.add(Calendar.MONTH, 1)

        datePickerDialog.show()
    }

    fun getFamilySelecttion() {
        homeViewModel.relationshipMobileapp(this@FamilyMemberInformationActivity)
            .observe(this, Observer {
                // Only SUCCESS is handled; other statuses change nothing, and a parse failure
                // leaves the spinner empty.
                when (it.status) {
                    ApiStatus.SUCCESS -> {
                        try {

                            val gson = Gson()
                            // The response data is expected to be a JSON array string, decoded
                            // into relation models.
                            val answerModel = gson.fromJson(
                                it?.data as String,
                                Array<SelectRelationModel>::class.java
                            )
                            setRelationship(answerModel)
                        } catch (ex: Exception) {
                        }

                    }
                    else -> {
                    }
                }
            })
    }

    fun addFamilyApi() {
        // The arguments are, in order: patient number, relation id, relation name, English and
        // Arabic names, the login user's country code and mobile, the member's country code and
        // mobile, then the birth date text.
        homeViewModel.addFamilyAPI(
            seletedMember.patientNumber.toString(),
            relationShipID.toString(),
            relationShipName.toString(),
            seletedMember.englishName.toString(),
            seletedMember.arabicName.toString(),
            Utils().getLoginUserData(this).patientcountrycode.toString(),
            Utils().getLoginUserData(this).patientmobile.toString(),
            seletedMember.countrycode.toString(),
            seletedMember.mobile.toString(),
            findViewById<TextView>(R.id.tvDateBirth).text.toString(),
            this@FamilyMemberInformationActivity
        ).observe(this, Observer {
            when (it.status) {
                // LOADING shows the progress indicator; both SUCCESS and FAILED hide it before
                // showing their dialog.
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this@FamilyMemberInformationActivity)

                }
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        successAlert(
                            getString(R.string.sucess),
                            getString(R.string.sucess_genral),
                            onDialogConfirmClick
                        )

                    } catch (ex: Exception) {
                    }

                }

                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        // The error body is parsed as GenralErrorHandler, and its error value is
                        // turned into a message by Utils().getErrorMessage; if parsing fails, no
                        // alert appears.
                        val answerModel = gson.fromJson(
                            it.data as String,
                            GenralErrorHandler::class.java
                        ) as GenralErrorHandler
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this@FamilyMemberInformationActivity,
                                answerModel.error.toString()
                            ), null
                        )
                    } catch (ex: Exception) {
                    }
                }
                else -> {
                }
            }

        })
    }

    fun setRelationship(relations: Array<SelectRelationModel>) {


        // The array holds one more slot than there are relations, and slot 0 is the hint. With 3
        // relations there are 4 entries, and spinner position 2 maps to relations[1].
        val arraySpinner = arrayOfNulls<String>(relations.size + 1)
        arraySpinner[0] = getString(R.string.relation_ship_star_)
        var x = 1
        for (model in relations) {
            arraySpinner[x] = model?.relationshipname
            x++
        }
        val adapter = ArrayAdapter(
            this@FamilyMemberInformationActivity,
            R.layout.spinnerlayout_gray,
            arraySpinner
        )
        findViewById<Spinner>(R.id.relationSpinner).adapter = adapter
        findViewById<Spinner>(R.id.relationSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    viewSpinner: View?, position: Int, lng: Long
                ) {
                    // position 0 is the hint entry
                    if (position != 0) {
                        // Choosing the hint again leaves the previously stored name and id
                        // unchanged.
                        relationShipName = relations[position - 1].relationshipname.toString()
                        relationShipID = relations[position - 1].id.toString()

                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }
    }

    override fun onConfirm() {
        // The activity is finished and MainActivity is started in its place.
        finish()
        val mainIntent = Intent(this, MainActivity::class.java)
        startActivity(mainIntent)
    }
}
