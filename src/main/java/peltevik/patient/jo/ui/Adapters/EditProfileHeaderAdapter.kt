/*
 * Shows a list of profile rows, each with a title, a delete button and a child grid of tests that
 * can be expanded. The isExpanded flags in objectData are shared state, and they keep at most one
 * row open. Tapping a row clears every flag, then opens that row if it was closed. An open row
 * shows its stored tests, or fetches them through homeViewModel.getProfileTest and parses the JSON
 * into test names. Delete hands a LHCSaveTest to onDelete only when the appointment status allows
 * it; otherwise it shows an alert through the host activity.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.gson.Gson

class EditProfileHeaderAdapter(
    val mcontext: Activity,
    val objectData: List<EditHouseCallModel.LHCProfile>?,
    val houseccallEdit: EditHouseCallModel,
    val houseCallObject: HouseCallListModel,
    val homeViewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onDelete:onDeleteClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter from the latest showTests call. Reading it before any row has shown tests
     * throws.
     */
    lateinit var selectTestAdapter: EditSelectTestAdapter
    /**
     * A plain holder. Every bind looks its views up again with findViewById.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The owner of the list receives delete requests here, with the row position.
     */
    interface onDeleteClick{
        fun onClick(data:EditHouseCallModel.LHCSaveTest,postion:Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mcontext)
            .inflate(R.layout.adapter_profile_header, parent, false)

        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder never reaches the objectData!! below.
        return objectData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Profiles may only be deleted while the appointment is still "Not Confirmed"
            var statusFlag = false
            try {
                var status =houseCallObject.appointmentStatusEnglish.toString()

                // This branch also requires "Not Confirmed", so the check below alone decides the
                // flag. A status of "Not Confirmed" sets it whatever the insurance names are.
                if (houseccallEdit.insuranceNameEnglish.isNullOrEmpty()
                        .and(houseccallEdit?.insuranceNameArabic.isNullOrEmpty())
                    .and(status.equals("Not Confirmed")
                        )){
                    statusFlag = true
                }

                if ("Not Confirmed".equals(status)){
                    statusFlag = true
                }
            } catch (_: Exception) {
            }

            var deleteIcon = holder.itemView.findViewById<CardView>(R.id.deleteICon)
                deleteIcon.setOnClickListener {

                        if (statusFlag) {
                            var dataSave = EditHouseCallModel.LHCSaveTest()
                                try {
                                    // If the lookup throws, profilenum keeps the model's default
                                    // value.
                                    dataSave.profilenum = objectData!![position].profileID
                                }
                                catch (e:Exception){}

                                dataSave.flag = 2
                                try {
                                    // Takes requestid from the profile's first test. A null or
                                    // empty test list throws here, and requestid becomes 0.
                                    dataSave.requestid =
                                        objectData!![position].lHCProfileTest!![0].requestid
                                } catch (e: Exception) {
                                    dataSave.requestid = 0
                                }
                                dataSave.tstNumber = 0
                                onDelete.onClick(dataSave, position)
                                // The adapter does not remove the row itself. The rebind only
                                // redraws objectData as it stands after the callback returns.
                                notifyDataSetChanged()

                        } else {
                            try {
                                (mcontext as EditHouseCallActivity).errorAlert(
                                    "",
                                    mcontext.getString(R.string.you_cannot_edit),
                                    null)
                            } catch (_: Exception) {}
                        }


                }



            var tvTitleOnly = holder.itemView.findViewById<TextView>(R.id.tvHeader)
            tvTitleOnly.text = objectData!![position].profileName.toString()

            // Views are recycled, so each bind sets visibility and arrow rotation again from the
            // stored flag.
            if(objectData[position].isExpanded){
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 180f
                // An open row with no stored tests keeps whatever child adapter its view already
                // had.
                if (!objectData[position].lHCProfileTest.isNullOrEmpty()) {
                    showTests(holder, objectData[position].lHCProfileTest)
                }


            }
            else{
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility =
                    View.GONE
                holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 0f
            }

            // Example: row A is open and B is tapped. All flags are cleared, B's grid is GONE, so
            // B is set to open and gets its tests. notifyDataSetChanged then redraws A as closed.
            holder.itemView.setOnClickListener {

                for (i in 0 until objectData!!.size){
                    objectData[i].isExpanded = false
                }

                if (holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility
                    == View.GONE){


                    holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility =
                        View.VISIBLE
                    objectData[position].isExpanded = true




                    if (objectData[position].lHCProfileTest.isNullOrEmpty()){

                        // The fetched tests are not written back to lHCProfileTest, so reopening
                        // this row fetches them again.
                        getTests(objectData[position].catID.toString(),holder)



                    }
                    else{
                        showTests(holder, objectData[position].lHCProfileTest)
                    }

                    notifyDataSetChanged()



                }
                else{
                    // The flags were already cleared above, so this rebind shows every row closed.
                    notifyDataSetChanged()
                    holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility =
                        View.GONE
                }

            }

        } catch (ex: Exception) {
            // Any exception during binding is swallowed, which can leave the row partly bound.
            ex.toString()
        }
    }

    /** Lists a profile's tests, two columns wide, under its row; they are shown, not chosen. */
    private fun showTests(holder: RecyclerView.ViewHolder, tests: List<EditHouseCallModel.LHCSaveTest>?) {
        var linearLayoutManager
                : RecyclerView.LayoutManager = StaggeredGridLayoutManager( /*span count*/2, LinearLayoutManager.VERTICAL)
        // A new two-column vertical layout manager is set on every call.
        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler)?.layoutManager = linearLayoutManager

        selectTestAdapter = EditSelectTestAdapter(
            mcontext,
            tests,
            houseccallEdit,
            houseCallObject, true,object:EditSelectTestAdapter.onTypeSelected{
                override fun onSelected(data: String) {

                }

            })

        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).adapter = selectTestAdapter
    }

    fun getTests(number:String,holder: RecyclerView.ViewHolder){
        // The position is saved so that a response arriving after the holder has been reused for
        // another row is dropped.
        val requestedPosition = holder.adapterPosition
        // The observer stays registered for as long as lifecycleOwner lives, so every emission
        // from the returned LiveData runs this block again.
        homeViewModel.getProfileTest(mcontext,number).observe(lifecycleOwner){
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {
                        ProgressUtil.hideLoading()
                        // The loading spinner is hidden before this check, so a dropped response
                        // still clears it.
                        if (holder.adapterPosition != requestedPosition) return@observe
                        val data = it.data


                        // Expects the payload to be a JSON array string. A non-String payload or
                        // bad JSON throws, and the empty catch ignores it, so nothing is shown.
                        val testGroupModel = Gson().fromJson(
                            data as String,
                            Array<TestGuideProfileListModel>::class.java)

                        val addTest:MutableList<EditHouseCallModel.LHCSaveTest> = mutableListOf()
                        for (model in testGroupModel){
                            val editModel = EditHouseCallModel.LHCSaveTest()
                            // Only the test name is copied; every other LHCSaveTest field keeps
                            // its default.
                            editModel.testName = model.testName.toString()

                            addTest.add(editModel)
                        }
                        showTests(holder, addTest)

                    } catch (ex: Exception) {


                    }

                }
                ApiStatus.ERROR -> {
                    ProgressUtil.hideLoading()

                }
                ApiStatus.LOADING -> {
                    // LOADING shows the spinner; the other three statuses hide it.
                    ProgressUtil.showLoading(mcontext)
                }
                ApiStatus.FAILED -> {
                    ProgressUtil.hideLoading()

                }
            }
        }

    }

}
