/*
 * Shows a checkable list of tests with a fast-scroll index, and reports each selection or
 * deselection to an AddDeleteTestSelection callback as a new LHCSaveTest built from the row's
 * price, name and number. Rows start checked when their number matches a tstNumber in
 * selectTestList, and each TestGuideModel keeps its own isCheck flag, which binding reads and the
 * click handlers update. Before adding, the number is checked against lists held on
 * SelectTestTabsActivity, and the add is refused with an alert if the number is already there.
 * Removal looks up the row's index in the list held on TestGuideFragment, and tapping the details
 * icon opens TestGuideDetailsActivity for that row.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.TestGuideModel
import peltevik.patient.jo.listner.AddDeleteTestSelection
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.ui.Activities.TestGuideDetailsActivity
import peltevik.patient.jo.ui.Fragments.TestGuideFragment
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.utilites.fastscroll.FastScrollRecyclerViewInterface

import java.util.ArrayList
import java.util.HashMap

/**
 * getMapIndex returns mapIndexArray as it is for the fast-scroll view, and selectTestList is only
 * read, to preset isCheck in onCreateViewHolder.
 */
class SelectTestGuideTabsAdapter(val itemList: ArrayList<TestGuideModel>,
                                 val context: Context,
                                 val mapIndexArray: HashMap<String,Int>,
                                 val selectTestList: ArrayList<HouseCallRequestModel.LHCSaveTest?>,
                                 val onaddDeleteTestSelection: AddDeleteTestSelection): RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerViewInterface {

    override fun getMapIndex(): HashMap<String,Int>
        = mapIndexArray

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun getItemCount(): Int {
        return if (itemList == null) {
            0
        } else itemList.size
    }


    /**
     * A row's id is its position, so ids follow position rather than content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder for that same
     * position and onCreateViewHolder runs per row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each call scans the whole list against selectTestList, comparing as text so a null tstNumber
     * becomes "null". It sets isCheck but never clears it, so n items and m selected tests cost
     * n×m comparisons per holder created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // mark items that are already in the selected test list
        for(aMainList in itemList.indices){
            for (i in selectTestList.indices) {
                if ("${itemList[aMainList].number}" == "${selectTestList[i]?.tstNumber}") {
                    itemList[aMainList].isCheck = true
                }
            }
        }
        return MyOrdersAdapter(LayoutInflater.from(context).inflate(R.layout.item_recycler_select_test_guide,parent,false))
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        try {

            // Mirrors the details arrow for Arabic; a failure here is ignored so the rest of
            // binding still runs.
            if (Utils().getLanguage(context) == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.ivDetails).scaleX = -1f
            }
        }catch (e:Exception){

        }

        try {
            // Binding sets the checkbox in code; the checked-change listener below ignores this
            // because the box is not pressed.
            if(itemList[position].isCheck) {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = true
            }
            else {
                holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = false
            }
            holder.itemView.findViewById<TextView>(R.id.tvName).text =  itemList[position].name
            holder.itemView.findViewById<TextView>(R.id.priceItem).text = itemList[position].price.toString()+" "+Utils().getAppCurrency(context, false)
            // Price is parsed as a number after removing spaces: "0" hides the price but keeps its
            // space, and "12.5" shows it. Text that does not parse throws, and the outer catch
            // then skips all the listeners set below.
            if("${itemList[position].price}".trim().replace(" ", "").toDouble()!=0.0) {
                holder.itemView.findViewById<TextView>(R.id.priceItem).visibility = View.VISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.priceItem).visibility = View.INVISIBLE
            }

            // A row tap flips the checkbox in code, so the checkbox's own listener does not fire
            // (isPressed is false), and the same add/remove logic is repeated here.
            holder.itemView.setOnClickListener {
                (holder.itemView.findViewById<CheckBox>(R.id.checkbox)).isChecked = !(holder.itemView.findViewById<CheckBox>(R.id.checkbox)).isChecked
                if (holder.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    var  isValid=true
                    // A test is refused when its number already appears in the activity's
                    // selectedTestsFullArray or selectedProfileIds, compared as text.
                    for (i in SelectTestTabsActivity.selectedTestsFullArray.indices) {
                        if ("${SelectTestTabsActivity.selectedTestsFullArray[i]?.testnumber}" == "${itemList[position].number}") {
                                isValid=false

                        }
                    }
                    try {
                        for (i in SelectTestTabsActivity.selectedProfileIds.indices) {

                            if (SelectTestTabsActivity.selectedProfileIds[i]?.toString().equals("${itemList[position].number}")) {
                                    isValid=false


                            }
                        }

                    }catch (e:Exception){

                    }
                   // If valid, the callback gets true, a new LHCSaveTest and index 0. If refused,
                   // an alert is shown only when the context is SelectTestTabsActivity (other
                   // contexts skip it silently), and the box is unchecked again.
                   if(isValid) {
                       val saveTest = HouseCallRequestModel.LHCSaveTest()
                       saveTest.price = "${itemList[position].price}"
                       saveTest.testName = "${itemList[position].name}"
                       saveTest.tstNumber = "${itemList[position].number}"
                       onaddDeleteTestSelection.addDeleteSelection(true, saveTest, 0)
                       itemList[position].isCheck = true
                   }else{
                       try {
                           (context as SelectTestTabsActivity).errorAlert("", context.getString(R.string.cannot_add_test),null)

                       }catch (e:Exception){

                       }
                       (holder.itemView.findViewById<CheckBox>(R.id.checkbox)).isChecked = false

                   }

                } else {
                    val saveTest = HouseCallRequestModel.LHCSaveTest()
                    saveTest.price = "${itemList[position].price}"
                    saveTest.testName = "${itemList[position].name}"
                    saveTest.tstNumber = "${itemList[position].number}"
                    var savePostion: Int=0
                    // savePostion ends as the last index whose tstNumber matches, or 0 when none
                    // does; e.g. numbers [A, B, B] with B removed give 2.
                    for(i in TestGuideFragment.selectTestListTestGudie.indices){
                        if("${itemList[position].number}" == TestGuideFragment.selectTestListTestGudie[i]?.tstNumber){
                            savePostion=i

                        }
                    }
                    onaddDeleteTestSelection.addDeleteSelection(false, saveTest, savePostion)
                    itemList[position].isCheck = false
                }

            }
            (holder.itemView.findViewById<CheckBox>(R.id.checkbox)).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Only presses on the box itself are handled, so unchecking the box in code
                    // after a refusal does not trigger a removal.
                    if (buttonView!!.isPressed) {
                        if (isChecked) {
                            var  isValid=true
                            for (i in SelectTestTabsActivity.selectedTestsFullArray.indices) {
                                if ("${SelectTestTabsActivity.selectedTestsFullArray[i]?.testnumber}" == "${itemList[position].number}") {
                                    isValid=false

                                }
                            }
                            try {
                                for (i in SelectTestTabsActivity.selectedProfileIds.indices) {

                                    if (SelectTestTabsActivity.selectedProfileIds[i]?.toString().equals("${itemList[position].number}")) {
                                        isValid=false


                                    }
                                }

                            }catch (e:Exception){

                            }

                            if(isValid) {
                                val saveTest = HouseCallRequestModel.LHCSaveTest()
                                saveTest.price = "${itemList[position].price}"
                                saveTest.testName = "${itemList[position].name}"
                                saveTest.tstNumber = "${itemList[position].number}"
                                onaddDeleteTestSelection.addDeleteSelection(true, saveTest, 0)
                                itemList[position].isCheck = true

                            }else{
                                try {
                                    (context as SelectTestTabsActivity).errorAlert("", context.getString(R.string.cannot_add_test),null)

                                }catch (e:Exception){

                                }
                                (holder.itemView.findViewById<CheckBox>(R.id.checkbox)).isChecked = false

                            }

                        } else {
                            val saveTest = HouseCallRequestModel.LHCSaveTest()
                            saveTest.price = "${itemList[position].price}"
                            saveTest.testName = "${itemList[position].name}"
                            saveTest.tstNumber = "${itemList[position].number}"
                            var savePostion: Int=0
                            for(i in TestGuideFragment.selectTestListTestGudie.indices){
                                if("${itemList[position].number}" == TestGuideFragment.selectTestListTestGudie[i]?.tstNumber){
                                    savePostion=i

                                }
                            }

                            onaddDeleteTestSelection.addDeleteSelection(false, saveTest, savePostion)
                            itemList[position].isCheck = false


                        }
                    }
                }
            })

            // Opens the details screen, passing the row's number as text under the key "number".
            holder.itemView.findViewById<ImageView>(R.id.ivDetails).setOnClickListener {

                val intent=Intent(context,TestGuideDetailsActivity::class.java)
                intent.putExtra("number","${itemList[position].number}")
                context.startActivity(intent)

            }

        }catch (e:Exception){

        }


    }

}
