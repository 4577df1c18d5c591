/*
 * Shows one card per entry of a list of house-call requests, each with the patient's name and
 * initial, the chosen insurance company, a nested grid of the request's saved tests and up to five
 * uploaded images. Taps on a card start other screens by request code, and the results return to
 * the hosting activity. Image uploads use the image picker with codes 1 to 5 and record the row in
 * the shared static NewInsuranceApprovalActivity.imagePostion. Test selection uses code 100 and
 * company selection uses code 101, and both pass the row as the "position" extra.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.ui.Activities.InsuranceComapnyActivity
import peltevik.patient.jo.ui.Activities.NewInsuranceApprovalActivity
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.utilites.Utils

import com.github.dhaval2404.imagepicker.ImagePicker
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import kotlinx.android.synthetic.main.item_insuracne_data.view.*

import java.io.Serializable

/**
 * The list is nullable. A null list shows no rows, and every read below goes through safe calls.
 */
class InsuranceDataAdapter(val activity: Activity, val itemList: ArrayList<HouseCallRequestModel.HCArray>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is reassigned on every bind, so it only refers to the nested adapter of the most
     * recently bound row.
     */
    lateinit var selectTestAdapter: SelectTestAdapter


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(LayoutInflater.from(activity).inflate(R.layout.item_insuracne_data, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    /**
     * The holder keeps no fields. All views are reached through the synthetic properties on
     * itemView.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Mirror the arrow icons for right-to-left layout
            if (Utils().getLanguage(activity).toString() == "ar") {
                holder.itemView.img20.scaleX = -1f
                holder.itemView.img21.scaleX = -1f
                holder.itemView.img22.scaleX = -1f
                holder.itemView.img23.scaleX = -1f
            }
        } catch (ex: Exception) {
        }
        try {
            holder.itemView.recyclerSelectTest?.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The nested adapter gets the row's own LHCSaveTest list, so a removal in the callback
            // changes that list directly. The callback parses name as an index into LHCSaveTest. A
            // non-numeric string throws NumberFormatException when the callback runs, which is
            // outside this try.
            selectTestAdapter = SelectTestAdapter(
                    activity,
                    itemList?.get(position)?.LHCSaveTest,
                    object : SelectTestAdapter.onTypeSelected {
                        override fun onSelected(name: String) {
                            itemList?.get(position)?.LHCSaveTest?.removeAt(name.toInt())
                        }
                    })
            // If the nested RecyclerView is missing, !! throws. The outer catch then skips the
            // rest of this block, including the company name.
            holder.itemView.recyclerSelectTest!!.adapter = selectTestAdapter
            // The listener keeps the position from bind time but reads the lists only when it is
            // tapped, so it sends their contents as they are at that moment.
            holder.itemView.cardSelectTest.setOnClickListener {
                val intent = Intent(activity, SelectTestTabsActivity::class.java)
                val bundle = Bundle()
                // A null or empty list is sent as a new empty ArrayList, so the receiver always
                // finds a non-null "ARRAYLIST" extra. A failed as? cast in the else branch would
                // still put null.
                if (itemList?.get(position)?.LHCSaveTest.isNullOrEmpty()){
                    bundle.putSerializable("ARRAYLIST", ArrayList<TestGuideProfileListModel>())
                }
                else{
                    bundle.putSerializable("ARRAYLIST", itemList?.get(position)?.LHCSaveTest as? Serializable)
                }
                if (itemList?.get(position)?.selectedTestsIds.isNullOrEmpty()){
                    bundle.putSerializable("SelectedArray", ArrayList<TestGuideProfileListModel>())
                }
                else{
                    bundle.putSerializable("SelectedArray", itemList?.get(position)?.selectedTestsIds as? Serializable)
                }
                intent.putExtra("BUNDLE", bundle)
                // The receiving screen can use this extra to tell the result which row to update.
                intent.putExtra("position", position)
                intent.putExtra("isInsuarnce", true)
                activity.startActivityForResult(intent, 100)
            }

            // Each image has its own try, so one failing load does not stop the others from
            // binding.
            try {
                // A null or empty testImage shows the upload placeholder.
                if (itemList?.get(position)?.testImage != null) {
                    // Null was already excluded, so this branch only catches the empty string.
                    if (itemList?.get(position)?.testImage.isNullOrEmpty()) {
                        holder.itemView.itemImg2.setImageResource(R.drawable.ic_upload_img_orange)
                    } else {

                        holder.itemView.itemImg2.imageLoader(
                                null, itemList?.get(position)?.testImage.toString().trim().addImageBaseUrl()
                        )
                    }
                } else {
                    holder.itemView.itemImg2.setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (ex: Exception) {
            }
            // This check is only for null. An empty or blank pathImage still gets the base URL
            // added and is loaded, unlike testImage.
            try {
                // Null paths skip loading and show the upload placeholder instead.
                if (itemList?.get(position)?.pathImage != null) {
                    holder.itemView.itemImg3.imageLoader(
                            null, itemList?.get(position)?.pathImage.toString().trim().addImageBaseUrl()
                    )
                } else {
                    holder.itemView.itemImg3.setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (ex: Exception) {
            }
            try {
                if (itemList?.get(position)?.insuranceForm != null) {
                    holder.itemView.itemImg5.imageLoader(
                            null, itemList?.get(position)?.insuranceForm.toString().trim().addImageBaseUrl()
                    )
                } else {
                    holder.itemView.itemImg5.setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (ex: Exception) {
            }
            try {
                if (itemList?.get(position)?.insuranceCardTwo != null) {
                    holder.itemView.itemImg4.imageLoader(
                            null, itemList?.get(position)?.insuranceCardTwo.toString().trim().addImageBaseUrl()
                    )
                } else {
                    holder.itemView.itemImg4.setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (ex: Exception) {
            }
            try {
                if (itemList?.get(position)?.insuranceCard != null) {
                    holder.itemView.itemImg1.imageLoader(
                            null, itemList?.get(position)?.insuranceCard.toString().trim().addImageBaseUrl()
                    )
                } else {
                    holder.itemView.itemImg1.setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (ex: Exception) {
            }
            // A null company name shows the text "null", because toString on a null value gives
            // that string.
            holder.itemView.insuranceCompanyTxt.text = itemList?.get(position)?.refInsurancenceName.toString()
        } catch (ex: Exception) {
        }
        /**
         * The circle colours repeat every four rows: position 0 gives colour 4, 1 gives colour 1,
         * 2 gives colour 2, 3 gives colour 3, and 4 gives colour 4 again.
         */
        when (position % 4) {
            1 -> holder.itemView.relFirstChar.setBackgroundResource(R.drawable.circle_color_1)
            2 -> holder.itemView.relFirstChar.setBackgroundResource(R.drawable.circle_color_2)
            3 -> holder.itemView.relFirstChar.setBackgroundResource(R.drawable.circle_color_3)
            else -> holder.itemView.relFirstChar.setBackgroundResource(R.drawable.circle_color_4)
        }
        try {
            // A null name shows "null", and its initial shows "n".
            holder.itemView.tvNameMember.text = itemList?.get(position)?.patname.toString()
            // An empty name gives an empty initial.
            holder.itemView.tvFirstChar.text = itemList?.get(position)?.patname.toString().take(1)
        } catch (ex: Exception) {
        }

        /**
         * The request code tells which slot the picked image belongs to: 5 for this card, 1 for
         * the front, 2 for the back, 3 for the form and 4 for the passport. The row goes into one
         * static field, so only the row of the latest tap is kept.
         */
        holder.itemView.cardUploadImage.setOnClickListener {
            ImagePicker.with(activity).compress(620).maxResultSize(620, 620).start(5)
            NewInsuranceApprovalActivity.imagePostion = position
        }
        holder.itemView.cardUploadImageInsuranceFront.setOnClickListener {
            ImagePicker.with(activity).compress(620).maxResultSize(620, 620).start(1)
            NewInsuranceApprovalActivity.imagePostion = position
        }
        holder.itemView.cardUploadImageInsuranceBack.setOnClickListener {
            ImagePicker.with(activity).compress(620).maxResultSize(620, 620).start(2)
            NewInsuranceApprovalActivity.imagePostion = position
        }
        holder.itemView.cardUploadImageInsuranceForm.setOnClickListener {
            ImagePicker.with(activity).compress(620).maxResultSize(620, 620).start(3)
            NewInsuranceApprovalActivity.imagePostion = position
        }
        holder.itemView.cardUploadImageInsurancePassport.setOnClickListener {
            ImagePicker.with(activity).compress(620).maxResultSize(620, 620).start(4)
            NewInsuranceApprovalActivity.imagePostion = position
        }
        /**
         * Code 101 with the row position lets the company chosen on that screen be matched back to
         * this row.
         */
        holder.itemView.insuranceSelection.setOnClickListener {
            val intent = Intent(activity, InsuranceComapnyActivity::class.java)
            intent.putExtra("position", position)
            activity.startActivityForResult(intent, 101)
        }
    }
}
