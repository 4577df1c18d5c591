/*
 * Lists the house-call packages being edited as collapsible header rows, each showing the package
 * name with an arrow and, when expanded, a two-column grid of that package's tests. The isExpanded
 * flag on each package model is the state that binding reads. A row tap clears every flag, sets
 * the tapped one when its grid was hidden, and calls notifyDataSetChanged so all rows rebind to
 * match. Choosing a test in the grid forwards that test model to onDelete.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.HouseCallListModel

class EditPacakgeHeaderAdapter(
    val mcontext: Activity,
    val objectData: List<EditHouseCallModel.LHCPackage>?,
    val houseccallEdit: EditHouseCallModel,
    val houseCallObject: HouseCallListModel,
    val onDelete: EditHouseCallDataAdapter.onDeleteClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replaced each time an expanded row is bound, so it refers only to the grid adapter built
     * most recently.
     */
    lateinit var selectTestAdapter: EditSelectTestAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mcontext)
        val v = inflater.inflate(R.layout.adapter_pacakge_header, parent, false)
        return MyOrdersAdapter(v)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return if (objectData == null || objectData.isEmpty()) 0 else objectData.size

    }

    /** Gives an open package row the list of its tests, each removable through onDelete. */
    private fun showPackageTests(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler)?.layoutManager =
            layoutManager
        selectTestAdapter = EditSelectTestAdapter(
            mcontext, objectData!![position].lHCPackageTest,
            houseccallEdit,
            houseCallObject,false,
            object : EditSelectTestAdapter.onTypeSelected {
                // The grid reports the chosen test as its index in text form, so "1" selects the
                // second entry of this package's lHCPackageTest.
                override fun onSelected(name: String) {
                    onDelete.onClick(
                        objectData?.get(position)?.lHCPackageTest!![name.toInt()]
                    )

                }
            }
        )
        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler)
            .adapter = selectTestAdapter
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Any exception while binding this row is caught here, and the row keeps whatever was set
        // before the failing step.
        try {
            holder.itemView.findViewById<TextView>(R.id.tvHeader).text =
                objectData!![position].packageName.toString()
            if(objectData[position].isExpanded){
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 180f
                showPackageTests(holder, position)
            }else{
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 0f
            }
            holder.itemView.setOnClickListener {
                // Only one package stays expanded at a time
                for (i in 0 until objectData!!.size){
                    objectData[i].isExpanded = false
                }

                // When row 2 is tapped while row 0 is open, the flags are cleared, row 2's grid
                // was hidden so its flag is set, and the rebind collapses row 0 and expands row 2.
                // Tapping an open row leaves every flag false, so the rebind collapses it.
                if(holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility == View.GONE) {
                    holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.VISIBLE

                    objectData[position].isExpanded =  true
                    showPackageTests(holder, position)
                    notifyDataSetChanged()

                }

                else{
                    notifyDataSetChanged()
                    holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.GONE

                }

            }
        }catch (ex:Exception){
            ex.toString()

        }

    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)


}
