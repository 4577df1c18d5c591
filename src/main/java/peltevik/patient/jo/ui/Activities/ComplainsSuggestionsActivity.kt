/*
 * Shows a complaints and suggestions form made of a department spinner filled from the server, a
 * message field, an e-mail field and a send button. On creation the activity applies the app
 * language, loads the layout and requests the department list. Choosing a spinner entry stores
 * that department's title and id in relationShipName and relationShipID. Tapping send posts the
 * message, the stored id and the e-mail through WebSiteViewModel.contactUs, and the result is
 * shown with a progress indicator and alert dialogs. The activity is its own OnDialogConfirmClick,
 * so confirming the success dialog closes the screen.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.DepartmentModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

class ComplainsSuggestionsActivity : BaseActivity(), OnDialogConfirmClick {
    /**
     * Points at this activity, so the success dialog shown in setContactUs calls back into
     * onConfirm.
     */
    var onDialogConfirmClick: OnDialogConfirmClick = this
    val webSiteViewModel: WebSiteViewModel by viewModels()
    var relationShipName: String? = ""
    /**
     * Stays the empty string until a real department is picked in the spinner. The send-button
     * check treats the empty string as no department, and setContactUs sends it unchanged. Picking
     * the placeholder again later does not clear it.
     */
    var relationShipID: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_complains_suggestions)
        // Starts the department request, and the spinner has no adapter until a SUCCESS result
        // arrives.
        getDepartment()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }


        findViewById<TextInputEditText>(R.id.etMessage).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs only when the message text changes, so a department pick or an e-mail typed
            // afterwards leaves the button as it is until the message is edited again. Example: if
            // the message is cleared while no department is picked and the e-mail is empty, the
            // button turns gray and disabled. If any one of the three has content, the button is
            // enabled in the primary color.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val btnSend = findViewById<MaterialButton>(R.id.btnSend)
                // The button is disabled only when message, department and e-mail are all empty
                if (charSequence.toString() == ""
                    && relationShipID.equals("")
                ) {
                    if (findViewById<TextInputEditText>(R.id.emailAddress).text!!.toString() == "") {
                        btnSend.isEnabled = false
                        btnSend.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ComplainsSuggestionsActivity,
                                R.color.gray_light
                            )
                        )
                        // Returning here skips the enabling code below.
                        return
                    }
                }
                btnSend.isEnabled = true
                btnSend.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ComplainsSuggestionsActivity,
                        R.color.colorPrimary
                    )
                )
            }

            override fun afterTextChanged(writer: Editable) {}
        })

        findViewById<MaterialButton>(R.id.btnSend).setOnClickListener { v: View? ->
            setContactUs()
        }
    }

    fun getDepartment() {
        // Only SUCCESS fills the spinner. Loading, error and failed results leave it untouched,
        // and a response that cannot be read shows an error alert.
        webSiteViewModel.getDepartment(this).observe(this) {


            when (it.status) {


                ApiStatus.SUCCESS -> {
                    try {
                        val departmentModel: DepartmentModel =
                            Gson().fromJson(it.data, DepartmentModel::class.java)

                            // This call is inside the try, so a null department list, which fails
                            // at the !! in setRelationship, also ends in the error alert instead
                            // of a crash.
                            setRelationship(departmentModel.data)


                    } catch (ex: Exception) {
                        errorAlert(
                            resources.getString(R.string.error_info),
                            Utils().getErrorMessage(
                                this,
                                resources.getString(R.string.error_info)
                            ), null
                        )
                    }
                }

                else -> {}
            }

        }
    }

    fun setContactUs() {
        // The text fields are read when the button is tapped. The id is sent as the empty string
        // if no department was ever picked.
        webSiteViewModel.contactUs(
            this,
            findViewById<TextInputEditText>(R.id.etMessage).text.toString(),
            relationShipID.toString(),
            findViewById<TextInputEditText>(R.id.emailAddress).text.toString()
            ).observe(
            this
        ) {


            when (it.status) {
                ApiStatus.LOADING -> {
                    ProgressUtil.showLoading(this)
                }

                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        // The loading indicator is hidden before the dialog opens. Passing
                        // onDialogConfirmClick makes the dialog's confirm action finish the
                        // activity through onConfirm.
                        successAlert(getString(R.string.sucess),getString(R.string.sucess_genral),onDialogConfirmClick)

                    } catch (e: java.lang.Exception) {
                    }
                }
                // ERROR and FAILED are handled the same way: a generic error alert is shown and
                // then the progress indicator is hidden.
                ApiStatus.ERROR -> {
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
                    errorAlert(
                        resources.getString(R.string.error_info),
                        Utils().getErrorMessage(
                            this,
                            resources.getString(R.string.error_info)
                        ), null
                    )
                    ProgressUtil.hideLoading()
                }

            }

        }
    }
    fun setRelationship(relations:List<DepartmentModel.Datum?>?) {
        val countryDropdown: Spinner =
            findViewById<Spinner>(R.id.departmentSpinner)
        // Slot 0 holds the placeholder prompt, so the array is one longer than the list. For
        // example, three departments give four entries.
        val filter =
            arrayOfNulls<String>(relations?.size!! + 1)
        filter[0] = getString(R.string.select_department)


        for (i in relations.indices) {
            // A null entry leaves a null title in its slot.
            filter[i + 1] = relations[i]?.title

        }



        // Application of the Array to the Spinner
        val spinnerArrayAdapter =
            ArrayAdapter(
                this,
                R.layout.spinnerlayout_gray,
                filter
            )

        countryDropdown.adapter = spinnerArrayAdapter
        countryDropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                viewSpinner: View?,
                position: Int,
                l: Long
            ) {
                // Position 0 is the placeholder and is ignored. Any other position is shifted down
                // by one, so position 2 maps to relations[1]. A null entry or a null id is stored
                // as the text "null" because toString is called on the null result.
                if (position != 0) {
                    relationShipName =
                        relations[position - 1]?.title.toString()
                    relationShipID =
                        relations[position - 1]?.id.toString()

                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


    }
    /**
     * Called when the success dialog is confirmed, and it closes the form.
     */
    override fun onConfirm() {
        finish()
    }
}
