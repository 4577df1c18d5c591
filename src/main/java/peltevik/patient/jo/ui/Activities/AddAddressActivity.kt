/*
 * Collects an address form, checks it, and sends it with the device's coordinates through
 * AddressViewModel, then shows progress and the outcome from the returned LiveData. The companion
 * functions are shared with EditAddressActivity. setLocationTypes builds the type chooser,
 * isFilled checks the fields in a fixed order, and handleSave turns each Resource status into a
 * loader, a success alert that closes the screen, or an error alert.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.AddressTypeModel
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.databinding.ActivityAddAddressBinding
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.LocationsTypeAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.GPSLocation
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AddressViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

/**
 * Adds a saved address for the logged-in patient: a type (home, office, ...), area, street,
 * building and apartment, at the device's current location. Started from SavedAddressActivity
 * and SelectAddressActivity, which both reload their lists on resume.
 */
class AddAddressActivity : BaseActivity() {

    val addressViewModel: AddressViewModel by viewModels()
    lateinit var binding: ActivityAddAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before inflating, so the layout's strings come out in the stored app language.
        MyApplication.updateLanguage(this)
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        // An empty selection matches no label, so no type starts highlighted.
        setLocationTypes(this, binding.nameRecycleRview, binding.locationType, "")

        binding.saveAddress.setOnClickListener {
            // The fields go in the order that isFilled's messages expect; reordering them would
            // name the wrong field in the alert.
            if (!isFilled(this, binding.locationType, binding.area, binding.street,
                    binding.buildingNo, binding.apartment)) return@setOnClickListener
            // A new GPSLocation is made on each tap, so the coordinates sent are the ones it holds
            // at save time.
            val gps = GPSLocation(this)
            // The argument order is type, street, building, apartment, area, latitude, longitude,
            // which differs from the form order. Each tap creates and observes a new LiveData.
            addressViewModel.addAddress(
                binding.locationType.text.toString(),
                binding.street.text.toString(),
                binding.buildingNo.text.toString(),
                binding.apartment.text.toString(),
                binding.area.text.toString(),
                gps.latitude.toString(),
                gps.longitude.toString(),
                this
            ).observe(this) { handleSave(this, it) }
        }
    }

    companion object {

        /**
         * Fills the type list; tapping a type writes its name into the type field.
         */
        fun setLocationTypes(activity: BaseActivity, list: RecyclerView, field: TextInputEditText, selected: String) {
            val types = arrayOf(
                AddressTypeModel(activity.getString(R.string.home), R.drawable.location_home, false),
                AddressTypeModel(activity.getString(R.string.office), R.drawable.location_office, false),
                AddressTypeModel(activity.getString(R.string.store), R.drawable.location_store, false),
                AddressTypeModel(activity.getString(R.string.other), R.drawable.location_branch, false)
            )
            // Highlights only the type whose label equals selected. A subject outside the four
            // labels leaves all four unselected.
            types.forEach { it.isSelected = it.name == selected }
            list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = LocationsTypeAdapter(activity, types, object : LocationsTypeAdapter.onTypeSelected {
                override fun onSelected(name: String) {
                    field.setText(name)
                }
            })
        }

        /**
         * Takes type, area, street, building, apartment; stops at the first empty one and tells
         * the user which.
         */
        fun isFilled(activity: BaseActivity, vararg fields: TextInputEditText): Boolean {
            // Indexed by argument position, from type at 0 to apartment at 4. Callers must pass at
            // most five fields in this order, because a sixth would index past the array.
            val messages = arrayOf(
                R.string.please_fill_location_type, R.string.please_fill_location_area,
                R.string.please_fill_location_street, R.string.please_fill_location_building,
                R.string.please_fill_location_apartment
            )
            fields.forEachIndexed { i, field ->
                if (field.text.toString().trim() == "") {
                    activity.errorAlert(activity.getString(R.string.error_info), activity.getString(messages[i]), null)
                    // Returns from isFilled itself, not only from the lambda, so later fields are
                    // not checked and a single alert shows.
                    return false
                }
            }
            return true
        }

        /**
         * Loader while the call runs; on success an alert that closes the screen, otherwise the
         * server's error text.
         */
        fun handleSave(activity: BaseActivity, it: Resource<String>) {
            // LOADING comes before the result, and every other branch hides the loader it showed.
            when (it.status) {
                ApiStatus.LOADING -> ProgressUtil.showLoading(activity)
                ApiStatus.SUCCESS -> {
                    ProgressUtil.hideLoading()
                    // Non-cancelable, so the screen closes only once the user confirms.
                    activity.successAlertNonCancelable(activity.getString(R.string.sucess), activity.getString(R.string.sucess_genral), object : OnDialogConfirmClick {
                        override fun onConfirm() {
                            activity.finish()
                        }
                    })
                }
                else -> {
                    ProgressUtil.hideLoading()
                    try {
                        // On failure, data carries the raw error body as JSON, and its error field
                        // is mapped to a user message.
                        val error = Gson().fromJson(it.data as String?, GenralErrorHandler::class.java)
                        activity.errorAlert(activity.getString(R.string.error_info), Utils().getErrorMessage(activity, error.error.toString()), null)
                    } catch (e: Exception) {
                        // Reached when data is not valid JSON or is null. For example, a null body
                        // gives a null error, so error.error throws and lands here.
                        activity.errorAlert(activity.getString(R.string.error_info), Utils().getErrorMessage(activity, activity.getString(R.string.error_info)), null)
                    }
                }
            }
        }
    }
}
