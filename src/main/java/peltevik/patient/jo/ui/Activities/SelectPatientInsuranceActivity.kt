/*
 * Shows a list of people that allows one pick at a time, and passes the chosen person on to an
 * insurance approval screen. The list starts with the logged-in user, then family members fetched
 * through HomeViewModel, then any member added on the add-member screen. onCreate seeds itemList
 * with the user, starts the family fetch and builds the adapter over that same list, so later
 * appends show up after notifyDataSetChanged. The activity gives itself to the adapter as the
 * selection listener, and the next button forwards itemListSelected.
 */
package peltevik.patient.jo.ui.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AllPatientModel
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.listner.OnHouseCallPaitentSelected
import peltevik.patient.jo.ui.Adapters.SelectInsurancePatientAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class SelectPatientInsuranceActivity : BaseActivity(), OnHouseCallPaitentSelected {
    /**
     * The adapter is built over this exact list, so rows must be added to it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    var itemList = arrayListOf<AllPatientModel>()
    /**
     * Holds no more than one entry, because onSelection rebuilds it and onActivityResult clears
     * it.
     */
    var itemListSelected = arrayListOf<AllPatientModel>()

    lateinit var adapter: SelectInsurancePatientAdapter
    val homeViewModel: HomeViewModel by viewModels()

    var onHouseCallPaitentSelected: OnHouseCallPaitentSelected = this

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_insurance)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.tvNewAdd).setOnClickListener {
            var intent = Intent(this@SelectPatientInsuranceActivity, AddNewHouseCallMemberActivity::class.java)
            // Request code 100 must match the check in onActivityResult, or the new member is
            // never appended.
            startActivityForResult(intent, 100)
        }


        // The logged-in user is always row 0, with DOB, GENDER and NID left empty.
        var allPatientModel = AllPatientModel()
        allPatientModel.arabicName = Utils().getLoginUserData(this@SelectPatientInsuranceActivity).patientname
        allPatientModel.englishName = Utils().getLoginUserData(this@SelectPatientInsuranceActivity).patientname
        allPatientModel.mobile = Utils().getLoginUserData(this@SelectPatientInsuranceActivity).patientmobile
        allPatientModel.countrycode = Utils().getLoginUserData(this@SelectPatientInsuranceActivity).patientcountrycode
        allPatientModel.patientNumber = Utils().getLoginUserData(this@SelectPatientInsuranceActivity).patientNumber
        allPatientModel.DOB = ""
        allPatientModel.GENDER = ""
        allPatientModel.NID = ""
        itemList.add(allPatientModel)
        getFamilyData()

        findViewById<MaterialButton>(R.id.nextBtnClick).setOnClickListener() {

            if (itemListSelected.isEmpty()) {
                errorAlert(
                    resources.getString(R.string.error_info),
                    getString(R.string.please_select_),
                    null,
                )
                return@setOnClickListener
            }
            var intent = Intent(this@SelectPatientInsuranceActivity, NewInsuranceApprovalActivity::class.java)
            val args = Bundle()
            // ArrayList is Serializable, so the selection travels under "ARRAYLIST" inside the
            // "BUNDLE" extra, and the receiver has to read both keys.
            args.putSerializable("ARRAYLIST", itemListSelected)
            intent.putExtra("BUNDLE", args)
            startActivity(intent)
        }


        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerSelectMember).layoutManager = LinearLayoutManager(this)
        adapter = SelectInsurancePatientAdapter(this, itemList, onHouseCallPaitentSelected)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerSelectMember).adapter = adapter
    }

    fun getFamilyData() {
        homeViewModel.getFamilyData(this@SelectPatientInsuranceActivity).observe(this) {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        // The response is read as a JSON array of FamilyDataModel. If parsing
                        // fails or the data is not a String, the empty catch keeps only the user
                        // row.
                        val data = Gson().fromJson(it.data as String, Array<FamilyDataModel>::class.java)

                        // Each family entry becomes one row after the existing rows. For example,
                        // two members give row 0 for the user and rows 1 and 2 for the family.
                        for (i in data.indices) {
                            var allPatientModel = AllPatientModel()
                            allPatientModel.arabicName = data[i].arpatientname
                            allPatientModel.englishName = data[i].enpatientname
                            allPatientModel.mobile = data[i].childmobile
                            allPatientModel.countrycode = data[i].countrycodeChildmobile
                            allPatientModel.patientNumber = data[i].patientNumber
                            allPatientModel.DOB = data[i].dateffbirth
                            allPatientModel.GENDER = ""
                            allPatientModel.NID = ""
                            itemList.add(allPatientModel)
                        }
                        adapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
                else -> {
                }
            }
        }
    }

    // Only one member can be selected at a time; each selection replaces the previous one
    @Override
    override fun onSelection(postion: Int, isSelected: Boolean) {
        // A fresh list replaces the earlier pick, and isSelected is not read, so any tap records
        // that row.
        itemListSelected = arrayListOf()
        itemListSelected.add(itemList.get(postion))
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // Resets every row's isSelect flag so that no row shows as chosen once a member
                // has been added.
                for (items in itemList.indices) {
                    itemList.get(items).isSelect = false
                }
                itemListSelected.clear()
            } catch (e: Exception) {
            }

            try {
                var allPatientModel = AllPatientModel()
                // The cast throws if data is null or the "objectDATA" extra is missing, and the
                // catch then leaves the list unchanged.
                allPatientModel = data?.getSerializableExtra("objectDATA") as AllPatientModel
                itemList.add(allPatientModel)
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }
}
