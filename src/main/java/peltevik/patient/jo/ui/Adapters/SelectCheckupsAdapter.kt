/*
 * Lists checkup profiles as rows with checkboxes and keeps the selection in step with list state
 * held in companion objects on SelectTestTabsActivity, CheckUpsFragment and TestGuideFragment.
 * Ticking a box asks HomeViewModel for the profile's tests. The profile is added only if none of
 * those tests already appears in any of the shared selections. Unticking reports a removal through
 * AddDeleteTestSelection and drops the profile's tests from selectedTestsFullArray. Initial check
 * marks come from matching profile numbers against selectTestList, and tapping a row opens
 * CheckUpsDetailsActivity with that profile.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.ProfileListModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.listner.AddDeleteTestSelection
import peltevik.patient.jo.ui.Activities.CheckUpsDetailsActivity
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.ui.Fragments.CheckUpsFragment
import peltevik.patient.jo.ui.Fragments.TestGuideFragment
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.gson.Gson
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import kotlinx.android.synthetic.main.item_recycler_checkups_tabs.view.*

class SelectCheckupsAdapter(
    val itemList: ArrayList<ProfileListModel>, val context: Activity,
    val selectTestList: ArrayList<HouseCallRequestModel.LHCSaveTest?>,
    val onaddDeleteTestSelection: AddDeleteTestSelection,
    val homeViewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,


    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // This matching runs on every holder creation and only ever sets flags, never clears them.
    // Both sides are compared as template strings, so an item with profileNumber 12 and an entry
    // with profilenum "12" match, giving isCheck true.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Mark profiles that are already part of the current selection
        for (index in 0 until itemList.size) {
            for (index1 in 0 until selectTestList.size) {

                if ("${itemList[index].profileNumber}" == "${selectTestList[index1]?.profilenum}") {
                    itemList[index].isCheck=true

                }

            }
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_recycler_checkups_tabs, parent, false)
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {

            try {
                if ("${Utils().getLanguage(context)}"=="ar"){
                    holder.itemView.ivDetails.scaleX=-1f
                }
            } catch (e: Exception) {

            }

            try {

                if ("${Utils().getLanguage(context)}"=="ar") {
                    holder.itemView.tvNameCat.setText("${itemList[position].arabicCatName}")
                    // The language choice is stored on the model itself, which is later passed
                    // whole to the details screen.
                    itemList[position].isArabic=true
                }
                else {
                    holder.itemView.tvNameCat.setText("${itemList[position].catName}")
                    itemList[position].isArabic=false
                }

                if (itemList[position].isCheck) {
                    holder.itemView.checkbox.isChecked = true
                }
                else {
                    holder.itemView.checkbox.isChecked = false
                }

                // Only user presses count. The programmatic isChecked changes made when binding,
                // and those in validateSelection, leave isPressed false and so trigger no add or
                // delete.
                holder.itemView.checkbox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (compoundButton.isPressed) {
                        if (isChecked) {

                            // The row is not marked yet; the fetch in validateSelection decides
                            // whether the profile may be added.
                            validateSelection("${itemList[position].catNumber}",position,holder)

                        } else {

                            val lhcSaveTest = HouseCallRequestModel.LHCSaveTest()
                            lhcSaveTest.price = ""
                            if ("${Utils().getLanguage(context)}"=="ar") {
                                lhcSaveTest.testName = "${itemList[position].arabicCatName}"
                            } else {
                                lhcSaveTest.testName = "${itemList[position].catName}"
                            }
                            lhcSaveTest.profilenum = "${itemList[position].profileNumber}"


                            // pos stays 0 when no entry matches, and the last match wins. For
                            // example, if catNumber "7" is compared against profilenums "5" and
                            // "7", pos becomes 1. Here the catNumber is compared with profilenum,
                            // unlike the initial marking, which uses profileNumber.
                            var pos=0

                            for (index in 0 until CheckUpsFragment.selectTestListCheckups.size) {
                                if ("${itemList[position].catNumber}" == CheckUpsFragment.selectTestListCheckups[index]?.profilenum) {
                                    pos=index
                                }
                            }

                            onaddDeleteTestSelection.addDeleteSelection(false, lhcSaveTest,pos)
                            itemList[position].isCheck = false

                            // The fetched tests were stored keyed by profileno, so they are
                            // removed by catNumber here.
                            deleteItem("${itemList[position].catNumber}")

                        }
                    }

                }

                // The thumbnail path is trimmed and prefixed through addImageBaseUrl before
                // loading.
                imageLoader(
                    holder.itemView.itemImg, null,
                    addImageBaseUrl("${itemList[position].mobileImgPaththumb}".trim())
                )

                // The "xxxx" placeholder in save_by is replaced with priceDiscount and the
                // currency is appended. For Arabic, the next block replaces the whole text with
                // the currency first and a fixed Arabic phrase.
                holder.itemView.saveBy.text =
                    context.getString(R.string.save_by).replace(
                        "xxxx",
                        "${itemList[position].priceDiscount}"
                    ) + " " + Utils().getAppCurrency(
                        context,
                        false
                    )

                if (Utils().getLanguage(context) == "ar") {
                    holder.itemView.saveBy.text =
                        "${Utils().getAppCurrency(context,false)} ${itemList[position].priceDiscount} وفر لغاية"
                }

                // The original price, struck through below, uses a space before the currency; the
                // discounted price uses none.
                holder.itemView.priceItem.text =
                    "${itemList[position].totalprice} ${Utils().getAppCurrency(context, false)}"

                holder.itemView.priceItemAfter.text =
                    "${itemList[position].priceAfterDiscount}${Utils().getAppCurrency(
                        context,
                        false
                    )}"
                // OR-ing the flag keeps any existing paint flags.
                holder.itemView.priceItem.paintFlags =
                    holder.itemView.priceItem.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


                holder.itemView.setOnClickListener {

                    try {
                        // Any failure to start the details screen is swallowed silently.
                        var intent = Intent(context, CheckUpsDetailsActivity::class.java)
                        intent.putExtra("ProfileList",itemList[position])
                        context.startActivity(intent)
                    } catch (e: Exception) {

                    }

                }


            } catch (e: Exception) {

            }



        } catch (e: Exception) {

        }
    }


    fun deleteItem(number:String){


        // On any exception, the shared array is replaced with a new empty list, which drops every
        // selected test, not only this profile's.
        try {

            // Walk backwards so removals do not shift the entries still to be checked
            for (index in SelectTestTabsActivity.selectedTestsFullArray.size - 1 downTo 0){
                if (number == "${SelectTestTabsActivity.selectedTestsFullArray[index]?.profileno}") {
                    SelectTestTabsActivity.selectedTestsFullArray.removeAt(index)
                }
            }


        } catch (e: Exception) {
            SelectTestTabsActivity.selectedTestsFullArray= arrayListOf()
        }

    }



    // Each call adds a new observer to the LiveData returned for this profile number. LOADING
    // shows the progress dialog, and every other status hides it.
    fun validateSelection(number:String,position: Int,holder: RecyclerView.ViewHolder) {


        homeViewModel.getProfileTest(context, number).observe(lifecycleOwner) {


            when (it.status) {

                ApiStatus.LOADING -> {

                    ProgressUtil.showLoading(context)

                }

                ApiStatus.SUCCESS -> {

                    try {
                        ProgressUtil.hideLoading()

                        // The response body arrives as a JSON string and is parsed into an array
                        // of the profile's tests.
                        val temp: Array<TestGuideProfileListModel?> = Gson().fromJson<Array<TestGuideProfileListModel?>>(
                                it.data as String?, Array<TestGuideProfileListModel?>::class.java
                            )

                        // The package is rejected if any of its tests is already selected
                        var enable = true
                        // Three sources are checked in turn: the test guide list by tstNumber,
                        // selectedProfileIds by toString, and selectedTestsFullArray by
                        // testnumber. For example, a fetched testnumber "101" with 101 in
                        // selectedProfileIds sets enable to false.
                        for (index in 0 until temp.size) {
                            for (index2 in 0 until TestGuideFragment.selectTestListTestGudie.size) {
                                if ("${temp[index]?.testnumber}" == TestGuideFragment.selectTestListTestGudie[index2]?.tstNumber) {
                                    enable=false

                                }
                            }

                        }

                        // Separate try blocks let a failure in one check keep whatever the earlier
                        // checks decided.
                        try {
                            for (index in 0 until temp.size) {
                                for (index2 in 0 until SelectTestTabsActivity.selectedProfileIds.size) {
                                    if (SelectTestTabsActivity.selectedProfileIds[index2]?.toString().equals("${temp[index]?.testnumber}")) {
                                        enable=false
                                    }
                                }
                            }

                        } catch (e: Exception) {

                        }

                        try {
                            for (index in 0 until temp.size) {
                                for (index2 in 0 until SelectTestTabsActivity.selectedTestsFullArray.size) {
                                    if ("${SelectTestTabsActivity.selectedTestsFullArray[index2]?.testnumber}" == "${temp[index]?.testnumber}") {
                                        enable=false
                                    }
                                }
                            }

                        } catch (e: Exception) {

                        }

                        if (enable) {

                            try {
                                // Storing all fetched tests lets later packages sharing any test
                                // be rejected, and lets deleteItem remove them by profileno.
                                SelectTestTabsActivity.selectedTestsFullArray.addAll(temp)
                                val lhcSaveTest = HouseCallRequestModel.LHCSaveTest()
                                lhcSaveTest.price = ""
                                if ("${Utils().getLanguage(context)}"=="ar") {
                                    lhcSaveTest.testName = "${itemList[position].arabicCatName}"
                                } else {
                                    lhcSaveTest.testName = "${itemList[position].catName}"
                                }

                                lhcSaveTest.profilenum = "${itemList[position].profileNumber}"
                                lhcSaveTest.tstNumber = "${itemList[position].catNumber}"

                                // Additions always pass index 0; tstNumber is set to catNumber on
                                // this path only.
                                onaddDeleteTestSelection.addDeleteSelection(true, lhcSaveTest,0)
                                itemList[position].isCheck = true
                            } catch (e: Exception) {
                            }

                        } else {
                            // The alert is shown only when the context is a
                            // SelectTestTabsActivity; otherwise the cast fails and the exception
                            // is swallowed.
                            try {
                                (context as SelectTestTabsActivity).errorAlert("",context.getString(R.string.cannot_add_package),null)

                            } catch (e: Exception) {

                            }
                            try {
                                // Unticking from code is not a press, so the listener does not run
                                // a removal.
                                holder.itemView.checkbox.isChecked = false
                            } catch (e: Exception) {

                            }

                        }
                    } catch (e: Exception) {

                    }

                }

                // On ERROR or FAILED the loader is hidden and the checkbox is unticked from code,
                // so nothing is added or deleted.
                ApiStatus.ERROR -> {

                    ProgressUtil.hideLoading()
                    holder.itemView.checkbox.isChecked = false

                }

                ApiStatus.FAILED -> {

                    ProgressUtil.hideLoading()
                    holder.itemView.checkbox.isChecked = false

                }
            }

        }
    }


    // Plain holder; row views are reached through synthetic properties on itemView.
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)


}
