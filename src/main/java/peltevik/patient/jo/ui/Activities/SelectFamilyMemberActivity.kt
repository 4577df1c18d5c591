/*
 * Lists the family profiles linked to a phone number so the user can pick one. onCreate reads the
 * phone number and country code from the launching intent, then getFamilySelecttion sends both to
 * HomeViewModel. On success it parses the JSON array into SelectFamilyMemmberModel items and shows
 * them through SelectFamilyMemberAdapter, which also receives the phone number and country code.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.SelectFamilyMemmberModel
import peltevik.patient.jo.ui.Adapters.SelectFamilyMemberAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.gson.Gson
import java.util.ArrayList

class SelectFamilyMemberActivity : BaseActivity() {
    /**
     * Set from the intent extras in onCreate and needed by both the request and the adapter.
     */
    var selectedCountryCode: String? = null
    var phoneNumber: String? = null
    lateinit var selectFamilyMemberAdapter : SelectFamilyMemberAdapter
    lateinit var arrayList :ArrayList<String>
    val homeViewModel : HomeViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app language is applied before setContentView, so the layout inflates with localized
        // strings.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_select_family_member)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
       val bundle= intent.extras
        phoneNumber= bundle?.getString("phoneNumber")
        selectedCountryCode=bundle?.getString("selectedCountryCode")


       getFamilySelecttion()
    }


    fun getFamilySelecttion () {

        // Both extras must be present; if either is missing, the !! assertion throws
        // NullPointerException before the request is made.
        homeViewModel.getAllProfileMobileapplication(this,phoneNumber!!,selectedCountryCode!!).observe(this) {
            when (it.status) {

                ApiStatus.SUCCESS -> {

                    try {

                        val gson = Gson()
                        val productlist = gson.fromJson(
                            it.data as String?, Array<SelectFamilyMemmberModel>::class.java
                        )
                        selectFamilyMemberAdapter= SelectFamilyMemberAdapter(productlist,this,phoneNumber!!,selectedCountryCode!!)
                        // The list is a vertical, non-reversed stack.
                        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                        findViewById<RecyclerView>(R.id.recyclerMembers).layoutManager = layoutManager
                        findViewById<RecyclerView>(R.id.recyclerMembers).adapter  = selectFamilyMemberAdapter
                    } catch (e: Exception) {

                    }
                }
                else -> {
                }

            }

        }
    }
}
