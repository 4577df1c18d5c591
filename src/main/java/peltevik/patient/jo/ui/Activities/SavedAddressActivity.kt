/*
 * Shows the patient's saved addresses and lets them delete one or go on to add a new one. Each
 * time the screen resumes, getAddress asks AddressViewModel for the address list, parses the JSON
 * array into AddressModel items and gives them to MyAddressAdapter. Deleting a row asks for
 * confirmation, then removeAddress calls the view model's delete request. A successful delete
 * shows a success alert, and confirming it reloads the list.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.widget.ImageView
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AddressModel
import peltevik.patient.jo.data.models.GenralErrorHandler
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Adapters.MyAddressAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.AddressViewModel
import com.google.gson.Gson

class SavedAddressActivity : BaseActivity() {


    /**
     * The view model is scoped to this activity, so the list request and the delete request both
     * go through the same AddressViewModel instance.
     */
    val homeViewModel : AddressViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_address)
        findViewById<AppCompatTextView>(R.id.tvNewAddAddress).setOnClickListener {
            startActivity(Intent(this,AddAddressActivity::class.java))
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }
    /**
     * The list loads here and not in onCreate, so it refreshes whenever the screen comes back into
     * view, for example after returning from AddAddressActivity.
     */
    override fun onResume() {
        getAddress()
        super.onResume()

    }

    fun getAddress(){

        // Each call observes a new LiveData from the view model. Only SUCCESS is handled, so
        // loading and failure show nothing here.
        homeViewModel.selectlocationpatientMobileApplication(this).observe(this) {
            when (it.status) {

                ApiStatus.SUCCESS -> {

                    try {

                        val gson = Gson()
                        // The payload is expected to be a JSON array string. A parse or cast error
                        // is caught below and leaves the current list unchanged.
                        val productlist = gson.fromJson(
                            it.data as String?, Array<AddressModel>::class.java
                        )

                        // The layout manager and adapter are built again on every successful load,
                        // so a reload replaces the whole list.
                        findViewById<RecyclerView>(R.id.recyeclerViewAddress).layoutManager =
                            LinearLayoutManager(this)
                        findViewById<RecyclerView>(R.id.recyeclerViewAddress).adapter =
                           MyAddressAdapter(this,productlist,object  :
                               MyAddressAdapter.onItemDeleted {
                               // The adapter passes back the id of the tapped row. The delete
                               // request only starts after the user confirms the dialog.
                               override fun delete(id: String) {

                                   confirmationPopup(getString(R.string.are_you_sure),getString(R.string.this_will_address),object :
                                       OnDialogConfirmClick{
                                       override fun onConfirm() {
                                           removeAddress(id)
                                       }
                                   })

                               }

                           })
                    } catch (e: Exception) {
                    }
                }
                else -> {

                }

            }

        }
    }

    /**
     * Observes the delete request and drives the progress overlay, the success alert or the error
     * alert from its status.
     */
    fun removeAddress(id : String){

        homeViewModel.deleteAddress(id,this).observe(this){

            when(it.status){
                ApiStatus.LOADING->{
                    ProgressUtil.showLoading(this)
                }
                ApiStatus.SUCCESS->{


                    try {
                        ProgressUtil.hideLoading()
                        // The list is only refetched once the user confirms the success alert, not
                        // as soon as the delete succeeds.
                        successAlert(getString(R.string.sucess),getString(R.string.sucess_genral),object : OnDialogConfirmClick{
                            override fun onConfirm() {

                            getAddress()
                            }
                        })

                    }catch (e:Exception){}


                }

                // The error body is parsed as GenralErrorHandler, and its error field is turned
                // into a user-facing message through Utils.getErrorMessage.
                ApiStatus.FAILED->{

                    ProgressUtil.hideLoading()
                    val gson = Gson()
                    try {
                        val productlist = gson.fromJson(
                            it.data as String?, GenralErrorHandler::class.java
                        )


                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this, productlist.error.toString()),null)
                    } catch (e: Exception) {
                        // If the error body cannot be parsed, the generic error-info string is
                        // passed through getErrorMessage instead.
                        errorAlert(resources.getString(R.string.error_info), Utils().getErrorMessage(this, resources.getString(R.string.error_info)),null)
                    }
                }

                else -> {}
            }
        }
    }
}
