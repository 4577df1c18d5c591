/*
 * Builds the list of patients that can be chosen for a house call and forwards the chosen ones to
 * NewHouseCallActivity. The list starts with the logged-in user, then grows with family members
 * loaded through HomeViewModel and with members returned from AddNewHouseCallMemberActivity.
 * itemList backs the RecyclerView adapter, and the adapter reports selection changes through
 * onSelection, which mirrors them into itemListSelected. Both the family load and the add-member
 * result append to itemList and then refresh the adapter.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AllPatientModel
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.listner.OnHouseCallPaitentSelected
import peltevik.patient.jo.ui.Adapters.SelectHouseCallPatientAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class SelectPatientHouseCallActivity : BaseActivity(), OnHouseCallPaitentSelected {

    lateinit var adapter : SelectHouseCallPatientAdapter
    /**
     * Handed to the adapter at construction, and onSelection indexes it by the position the
     * adapter reports, so items are only ever appended to keep earlier positions valid.
     */
    var itemList : ArrayList<AllPatientModel> = ArrayList()
    /**
     * Kept in the order items were selected, not in list order; this is what the next button sends
     * on.
     */
    var itemListSelected : ArrayList<AllPatientModel> = ArrayList()


    val homeViewModel: HomeViewModel by viewModels()

    /**
     * Passed to the adapter so selection changes come back to onSelection.
     */
    var onHouseCallPaitentSelected : OnHouseCallPaitentSelected = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_patient_house_call)

        val ivBack : ImageView = findViewById(R.id.ivBack)
        ivBack.setOnClickListener {
            finish()

        }
        val tvNewAdd : AppCompatTextView = findViewById(R.id.tvNewAdd)

        tvNewAdd.setOnClickListener {
            val intent = Intent(this, AddNewHouseCallMemberActivity::class.java)
            // Request code 100 is the one onActivityResult checks before reading the returned
            // member.
            startActivityForResult(intent , 100)
        }
        // The logged-in user is always offered as the first selectable patient
        var item = AllPatientModel()
        item.arabicName = Utils().getLoginUserData(this@SelectPatientHouseCallActivity).patientname
        item.englishName =   Utils().getLoginUserData(this@SelectPatientHouseCallActivity).patientname
        item.mobile =   Utils().getLoginUserData(this@SelectPatientHouseCallActivity).patientmobile
        item.countrycode =   Utils().getLoginUserData(this@SelectPatientHouseCallActivity).patientcountrycode
        item.patientNumber =   Utils().getLoginUserData(this@SelectPatientHouseCallActivity).patientNumber
        item.DOB = ""
        item.GENDER = ""
        item.NID = ""
        itemList.add(item)
        // This runs before adapter is assigned below. It works because a LiveData observer is only
        // notified once the activity is started, which happens after onCreate returns and adapter
        // is set.
        getFamilyData()



        val nextBtn: MaterialButton = findViewById(R.id.nextBtnClick)
        nextBtn.setOnClickListener {
            // With nothing selected, the user gets an alert and stays on this screen.
            if (itemListSelected.isEmpty()){
                errorAlert(resources.getString(R.string.error_info),
                    getString(R.string.please_select_), null
                )
                return@setOnClickListener
            }
            val intent = Intent(this, NewHouseCallActivity::class.java)
            val b = Bundle()
            // The receiver reads the list under key "ARRAYLIST" inside the extra "BUNDLE", so both
            // keys must match there.
            b.putSerializable("ARRAYLIST", itemListSelected)
            intent.putExtra("BUNDLE", b)
            startActivity(intent)
        }





        val recyclerSelectMember : androidx.recyclerview.widget.RecyclerView = findViewById(R.id.recyclerSelectMember)
        recyclerSelectMember.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@SelectPatientHouseCallActivity)

        adapter = SelectHouseCallPatientAdapter(this@SelectPatientHouseCallActivity , itemList , onHouseCallPaitentSelected)
        recyclerSelectMember.adapter = adapter


    }
    fun getFamilyData() {
        homeViewModel.getFamilyData(this).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {

                        // The response body is a JSON array string. Each entry becomes a patient
                        // with a birth date but blank gender and NID.
                        val Result = Gson().fromJson(it.data as String, Array<FamilyDataModel>::class.java)
                        for (data in Result) {
                            val item = AllPatientModel()
                            item.arabicName = data.arpatientname
                            item.englishName = data.enpatientname
                            item.mobile = data.childmobile
                            item.countrycode = data.countrycodeChildmobile
                            item.patientNumber = data.patientNumber
                            item.DOB = data.dateffbirth
                            item.GENDER = ""
                            item.NID = ""
                            itemList.add(item)
                        }
                        adapter.notifyDataSetChanged()

                    } catch (e: Exception) {
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Position 0 is always the logged-in user added in onCreate, so selecting it adds that entry
     * to itemListSelected.
     */
    override fun onSelection(postion: Int, isSelected: Boolean) {

        if (isSelected) {
            itemListSelected.add(itemList[postion])
        } else {
            itemListSelected.remove(itemList[postion])
        }



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                var item = AllPatientModel()
                // The returned member is appended at the end, so earlier positions and the current
                // selections are unchanged.
                item = data?.getSerializableExtra("objectDATA") as AllPatientModel
                itemList.add(item)
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }

        }
    }


}
