/*
 * Shows profiles as an accordion, where an open row hosts a nested list of that profile's tests
 * and a click leaves at most one row open. Each model's isExpanded flag holds the state.
 * onBindViewHolder reads the flag to show or hide the child list and to rotate the arrow. The
 * click listener rewrites the flags and calls notifyDataSetChanged so every row rebinds from them.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.ui.Activities.ProfileIncludeMainModel

class ProfileIncludeFullViewAdapter(val itemList : List<ProfileIncludeMainModel>?, val context: Context) : RecyclerView.Adapter<ProfileIncludeFullViewAdapter.ViewHolder>() {

    /**
     * Holds only the adapter built by the most recent showChildList call; each open row gets its
     * own instance.
     */
    var childMatrixAdapter:ProfileIncludeChildMatrixAdapter? = null
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_full_item, parent, false)
        return ViewHolder(view)
    }

    /** Gives an open row the list of its profile's tests. */
    private fun showChildList(holder: ViewHolder, position: Int) {
        // A fresh layout manager and adapter are created each time a row is bound open, so the
        // nested list always shows the testArray of the profile now at this position.
        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler)!!.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        childMatrixAdapter = ProfileIncludeChildMatrixAdapter(
            itemList!![position].testArray,
            context
        )
        childMatrixAdapter!!.setHasStableIds(true)
        holder.itemView.findViewById<RecyclerView>(R.id.childRecycler)!!.adapter = childMatrixAdapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itemList is non-null here, because getItemCount returns 0 for a null list and no row is
        // ever bound.
        holder.itemView.findViewById<TextView>(R.id.tvHeader).text = itemList!![position].testName.toString()

        //here we will handle the visibility of the inner RecyclerView
        if (itemList[position].isExpanded) {
            holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.VISIBLE
            showChildList(holder, position)
            holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 180f
        } else {
            holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.mArrowExpand).rotation = 0f
        }

        //setting on click listeners
        holder.itemView.setOnClickListener {

            // to make all the modules collapsed
            for (element in itemList) {
                element.isExpanded = false
            }

            //now we will do the visibility changing part here
            if(holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility == View.GONE){
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.VISIBLE
                itemList[position].isExpanded = true
                showChildList(holder, position)
                // Rebinding all rows collapses any other row that was open, since its flag was
                // cleared above.
                this.notifyDataSetChanged()
            } else {
                this.notifyDataSetChanged()
                holder.itemView.findViewById<RecyclerView>(R.id.childRecycler).visibility = View.GONE
            }
        }
    }

    //a view holder to hold the ui elements
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
