/*
 * Prefills the address form from the AddressModel in the "editModel" extra. On save, it sends the
 * edited fields to updateAddress together with the address's stored coordinates and id. Checking,
 * the type chooser and result handling come from AddAddressActivity's companion functions, so both
 * screens behave alike.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import androidx.activity.viewModels
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AddressModel
import peltevik.patient.jo.databinding.ActivityEditAddressBinding
import peltevik.patient.jo.viewmodels.AddressViewModel

/**
 * Edits a saved address passed by MyAddressAdapter as "editModel". The address keeps its own
 * coordinates; the fields are checked and saved as in AddAddressActivity.
 */
class EditAddressActivity : BaseActivity() {

    val addressViewModel: AddressViewModel by viewModels()
    lateinit var binding: ActivityEditAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        binding = ActivityEditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required: if it is missing or of another type, the cast throws and the
        // screen does not open.
        val editModel = intent.getSerializableExtra("editModel") as AddressModel

        binding.ivBack.setOnClickListener { finish() }
        // toString on a null property gives "null", which then shows in the field and passes
        // isFilled as filled.
        binding.locationType.setText(editModel.subject.toString())
        binding.area.setText(editModel.location.toString())
        binding.street.setText(editModel.street.toString())
        binding.buildingNo.setText(editModel.buildingNumber.toString())
        binding.apartment.setText(editModel.apartmentNumber.toString())
        // Passing the stored subject highlights its type when it matches one of the four labels.
        AddAddressActivity.setLocationTypes(this, binding.nameRecycleRview, binding.locationType, editModel.subject.toString())

        binding.saveAddress.setOnClickListener {
            if (!AddAddressActivity.isFilled(this, binding.locationType, binding.area, binding.street,
                    binding.buildingNo, binding.apartment)) return@setOnClickListener
            // Same argument order as addAddress, plus the id before the activity. Latitude and
            // longitude come from editModel, so editing never moves the address.
            addressViewModel.updateAddress(
                binding.locationType.text.toString(),
                binding.street.text.toString(),
                binding.buildingNo.text.toString(),
                binding.apartment.text.toString(),
                binding.area.text.toString(),
                editModel.getLatitude().toString(),
                editModel.getLongitude().toString(),
                editModel.id.toString(),
                this
            ).observe(this) { AddAddressActivity.handleSave(this, it) }
        }
    }
}
