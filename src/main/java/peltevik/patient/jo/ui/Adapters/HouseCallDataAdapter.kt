/*
 * Binds each house-call request entry to a card that shows the patient's name and initial, a
 * coloured circle, an insurance covered or not-covered choice, a two-column grid of chosen tests
 * and five image slots. Clicks on the card start other screens: test selection (request code 100),
 * insurance company choice (101) and the image picker (codes 1 to 5). Results come back to the
 * hosting activity. The row index travels as a "position" extra, or through the static
 * NewHouseCallActivity.imagePostion for picked images. Insurance choices are reported at once
 * through OnInsuranceSelected, and the test lists inside itemList are edited in place, so the
 * activity and this adapter share the same entries.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.listner.OnInsuranceSelected
import peltevik.patient.jo.ui.Activities.InsuranceComapnyActivity
import peltevik.patient.jo.ui.Activities.NewHouseCallActivity
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.utilites.Utils

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.card.MaterialCardView
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import java.util.ArrayList

/**
 * A null itemList gives an empty list rather than a crash. onInsuranceSelected receives (position,
 * 0, false) when a row is set to not covered and (position, -1, true) when it is set to covered.
 */
class HouseCallDataAdapter(val activity: Activity, val itemList: ArrayList<HouseCallRequestModel.HCArray>?,val onInsuranceSelected: OnInsuranceSelected) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced on every bind, so it only refers to the child adapter of the row bound most
     * recently, not to any particular row.
     */
    lateinit var selectTestAdapter: SelectTestAdapter
    /**
     * Every row uses the same layout and viewType is ignored. The holder caches no views, so each
     * lookup in onBindViewHolder goes through findViewById.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.item_recycler_house_call_data, parent, false);
        return MyOrdersAdapter(view)
    }

    override fun getItemCount(): Int {
        // A null list yields 0, so RecyclerView asks for no rows.
        return itemList?.size ?: 0
    }

    /**
     * Work is split into try blocks that swallow exceptions. A failure skips the rest of its own
     * block, but later blocks still run. The large outer block covers everything from the doctor
     * check to the not-covered listener, while the colour circle and the click handlers for image
     * upload and insurance selection sit outside it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Prepending "" turns a null language into the text "null", which never equals "ar".
            // For Arabic, the six arrow images are mirrored horizontally.
            if (("" + Utils().getLanguage(activity)) == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.img1).scaleX = -1f
                holder.itemView.findViewById<ImageView>(R.id.img2).scaleX = -1f
                holder.itemView.findViewById<ImageView>(R.id.img3).scaleX = -1f
                holder.itemView.findViewById<ImageView>(R.id.img4).scaleX = -1f
                holder.itemView.findViewById<ImageView>(R.id.img5).scaleX = -1f
                holder.itemView.findViewById<ImageView>(R.id.img6).scaleX = -1f
            }

        } catch (_: java.lang.Exception) {
        }
        try {
            // For doctors the insurance section is hidden and the test sections are shown. The
            // patient number label joins the patient_number_of string, a space and IDNumber. A
            // null IDNumber prints as "null".
            if (Utils().isDr(activity)) {
                holder.itemView.findViewById<LinearLayout>(R.id.insuranceView).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.selecteTEstType).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.patnumber).text =
                    activity.getString(R.string.patient_number_of) +" "+ itemList!![position]?.IDNumber
                        .toString()
                holder.itemView.findViewById<TextView>(R.id.patnumber).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.testRequremnets).visibility = View.VISIBLE
            }
            // A new two-column vertical grid is built on each bind. A layout manager can belong to
            // only one RecyclerView, so a fresh one is needed for every row.
            val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectTest)?.layoutManager = gridLayoutManager
            // The child adapter gets the row's own LHCSaveTest list, so the removal in the
            // callback changes the entry inside itemList directly. A value that is not numeric
            // makes toInt throw inside the callback, outside any try block here.
            selectTestAdapter =
                SelectTestAdapter(activity,
                    itemList?.get(position)?.LHCSaveTest,
                    object : SelectTestAdapter.onTypeSelected{
                        // name carries the index of the test to remove
                        override fun onSelected(name: String) {
                            itemList?.get(position)?.LHCSaveTest?.removeAt("$name".toInt())
                        }

                    })
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectTest).adapter =
                selectTestAdapter

            // Null or empty lists are replaced with new empty ArrayLists, so the test screen
            // always finds both "ARRAYLIST" and "SelectedArray" in the bundle. Non-empty lists are
            // passed as the row's own objects.
            holder.itemView.findViewById<MaterialCardView>(R.id.cardSelectTest).setOnClickListener {
                val intent = Intent(activity, SelectTestTabsActivity::class.java)
                val bundle = Bundle()
                if (itemList?.get(position)?.LHCSaveTest.isNullOrEmpty())
                    bundle.putSerializable(
                        "ARRAYLIST",
                        ArrayList<HouseCallRequestModel.LHCSaveTest>()
                    )
                else
                    bundle.putSerializable("ARRAYLIST", itemList?.get(position)?.LHCSaveTest)

                if (itemList?.get(position)?.selectedTestsIds.isNullOrEmpty())
                    bundle.putSerializable(
                        "SelectedArray",
                        ArrayList<TestGuideProfileListModel>()
                    )
                else
                    bundle.putSerializable("SelectedArray", itemList?.get(position)?.selectedTestsIds)

                intent.putExtra("BUNDLE", bundle)
                intent.putExtra("position", position)
                // Doctors always get true. Otherwise only refInsurancenumber equal to 0 gives
                // false. Any other value gives true, including a null entry or field, since null
                // == 0 is false.
                if (Utils().isDr(this.activity)) {
                    intent.putExtra("isInsuarnce", true)
                } else {
                    if (itemList?.get(position)?.refInsurancenumber == 0) {
                        intent.putExtra("isInsuarnce", false)
                    } else {
                        intent.putExtra("isInsuarnce", true)
                    }
                }
                // Started from the activity rather than the adapter, so onActivityResult with code
                // 100 arrives there and uses the "position" extra to find the row.
                activity.startActivityForResult(intent, 100)
            }

            // With house-call insurance off, the insurance part and the cover container are hidden
            // and the tests are shown. The row is reported as not covered, with the same values
            // the not-covered click sends, and this happens on every bind of every row.
            if(!Utils().isHouseCallInsuarnce(activity)){
                holder.itemView.findViewById<LinearLayout>(R.id.insuranceView).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.selecteTEstType).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.testRequremnets).visibility = View.VISIBLE

                holder.itemView.findViewById<LinearLayout>(R.id.llContainerCover).visibility =
                    View.GONE
                onInsuranceSelected.onInsuranceSelectedCall(position,0,false)

                holder.itemView.findViewById<LinearLayout>(R.id.selecteTEstType).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.testRequremnets).visibility = View.VISIBLE

            }

            try {
                // A null or empty testImage shows the upload placeholder. Any other value is
                // trimmed and loaded with the base URL prepended.
                if (itemList!![position]?.testImage.isNullOrEmpty())
                    holder.itemView.findViewById<ImageView>(R.id.itemImg2)
                        .setImageResource(R.drawable.ic_upload_img_orange)
                else
                    holder.itemView.findViewById<ImageView>(R.id.itemImg2)
                        .imageLoader(
                            null, "${itemList[position]?.testImage}".trim().addImageBaseUrl()
                        )
            } catch (e: Exception) {
            }
            try {
                // Loaded only when non-null. A null path shows the upload placeholder instead of
                // whatever the ImageView already held.
                if (itemList!![position]?.pathImage != null) {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg3).imageLoader(
                        null,
                        "${itemList[position]?.pathImage}".trim().addImageBaseUrl()
                    )

                } else {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg3)
                        .setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (e: Exception) {
            }
            // The same null-only check as pathImage applies here and in the next two blocks:
            // insuranceForm goes to itemImg5, insuranceCardTwo to itemImg4 and insuranceCard to
            // itemImg1. An empty string is not null, so it still goes to the loader.
            try {
                if (itemList!![position]?.insuranceForm != null) {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg5).imageLoader(
                        null,
                        "${itemList[position]?.insuranceForm}".trim().addImageBaseUrl()
                    )

                } else {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg5)
                        .setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (e: Exception) {
            }
            try {
                if (itemList!![position]?.insuranceCardTwo != null) {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg4).imageLoader(
                        null,
                        "${itemList[position]?.insuranceCardTwo}".trim().addImageBaseUrl()
                    )

                } else {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg4)
                        .setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (e: Exception) {
            }
            try {
                if (itemList!![position]?.insuranceCard != null) {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg1).imageLoader(
                        null,
                        "${itemList[position]?.insuranceCard}".trim().addImageBaseUrl()
                    )

                } else {
                    holder.itemView.findViewById<ImageView>(R.id.itemImg1)
                        .setImageResource(R.drawable.ic_upload_img_orange)
                }
            } catch (e: Exception) {
            }
            // A null entry or name shows the text "null", because of the string template.
            holder.itemView.findViewById<AppCompatTextView>(R.id.insuranceCompanyTxt).text = "${itemList?.get(position)?.refInsurancenceName}"
            // Selecting covered restyles only when the cover container is hidden, so a second tap
            // does not report again. It also reports (position, -1, true) and rebinds all rows.
            // notifyDataSetChanged only schedules the rebind, so the two hides below still apply
            // to this view first, on every tap.
            holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundCover).setOnClickListener {
                if (holder.itemView.findViewById<LinearLayout>(R.id.llContainerCover).visibility == View.GONE) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llContainerCover).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundCover)
                        .setBackgroundResource(R.drawable.background_blue_outline_shape)
                    holder.itemView.findViewById<ImageView>(R.id.ivRightCover)
                        .setImageResource(R.drawable.radio_check)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitleCover).setTextColor(
                        activity.resources.getColor(
                            R.color.colorPrimary
                        )
                    )
                    holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundNotCover)
                        .setBackgroundResource(R.drawable.background_gray_outline_shape)
                    holder.itemView.findViewById<ImageView>(R.id.ivRightNotCover)
                        .setImageResource(R.drawable.radio_un_check)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitleNotCover)
                        .setTextColor(activity.resources.getColor(R.color.gray_dark))
                    onInsuranceSelected.onInsuranceSelectedCall(position,-1,true)
                    notifyDataSetChanged()
                }
                holder.itemView.findViewById<LinearLayout>(R.id.selecteTEstType).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.testRequremnets).visibility = View.GONE
            }

            // Selecting not covered always restyles and reports (position, 0, false), even if it
            // was already selected. It then shows the test sections, again before the scheduled
            // rebind runs.
            holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundNotCover).setOnClickListener {
                holder.itemView.findViewById<LinearLayout>(R.id.llContainerCover).visibility =
                    View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundNotCover)
                    .setBackgroundResource(R.drawable.background_blue_outline_shape)
                holder.itemView.findViewById<ImageView>(R.id.ivRightNotCover)
                    .setImageResource(R.drawable.radio_check)
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitleNotCover).setTextColor(
                    activity.resources.getColor(
                        R.color.colorPrimary
                    )
                )
                holder.itemView.findViewById<LinearLayout>(R.id.llBackgroundCover)
                    .setBackgroundResource(R.drawable.background_gray_outline_shape)
                holder.itemView.findViewById<ImageView>(R.id.ivRightCover)
                    .setImageResource(R.drawable.radio_un_check)
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvTitleCover)
                    .setTextColor(activity.resources.getColor(R.color.gray_dark))
                onInsuranceSelected.onInsuranceSelectedCall(position,0,false)
                notifyDataSetChanged()
                holder.itemView.findViewById<LinearLayout>(R.id.selecteTEstType).visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.testRequremnets).visibility = View.VISIBLE


            }
        } catch (e: Exception) {
        }
        // Circle colour cycles every four rows. For example, position 5 gives 5 % 4 = 1, so
        // circle_color_1, and position 4 gives 0, so the else branch and circle_color_4. This runs
        // outside any try, so a missing view would throw out of onBindViewHolder.
        when (position % 4) {
            1 -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                    .setBackgroundResource(R.drawable.circle_color_1)
            }

            2 -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                    .setBackgroundResource(R.drawable.circle_color_2)
            }

            3 -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                    .setBackgroundResource(R.drawable.circle_color_3)
            }

            else -> {
                holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                    .setBackgroundResource(R.drawable.circle_color_4)
            }
        }

        try {
            // A null entry or name shows "null" here too.
            holder.itemView.findViewById<TextView>(R.id.tvNameMember).text =
                ("${itemList?.get(position)?.patname}")

            // A null name gives "n", taken from the text "null". An empty name gives an empty
            // initial.
            holder.itemView.findViewById<TextView>(R.id.tvFirstChar).text =
                ("${itemList?.get(position)?.patname}").take(1)
        } catch (e: Exception) {
        }

        // The request code tells the activity which image slot was picked
        holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImage)
            .setOnClickListener {
                // compress limits the picked image's size and maxResultSize caps it at 620 by 620
                // pixels. imagePostion is set after start(), but the result is delivered only
                // after this click handler returns. The field is static and shared, so only the
                // row tapped last is remembered.
                ImagePicker.with(activity)
                    .compress(620)
                    .maxResultSize(620, 620)
                    .start(5)
                NewHouseCallActivity.imagePostion = position
            }

        holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImageInsuranceFront)
            .setOnClickListener {
                // Codes 1 to 4 in this and the next three handlers tell the front, back, form and
                // passport cards apart from the test image's code 5. All use the same size limits.
                ImagePicker.with(activity)
                    .compress(620)
                    .maxResultSize(620, 620)
                    .start(1)
                NewHouseCallActivity.imagePostion = position
            }

        holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImageInsuranceBack)
            .setOnClickListener {
                ImagePicker.with(activity)
                    .compress(620)
                    .maxResultSize(620, 620)
                    .start(2)
                NewHouseCallActivity.imagePostion = position
            }

        holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImageInsuranceForm)
            .setOnClickListener {
                ImagePicker.with(activity)
                    .compress(620)
                    .maxResultSize(620, 620)
                    .start(3)
                NewHouseCallActivity.imagePostion = position

            }
        holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImageInsurancePassport)
            .setOnClickListener {
                ImagePicker.with(activity)
                    .compress(620)
                    .maxResultSize(620, 620)
                    .start(4)
                NewHouseCallActivity.imagePostion = position

            }

        // Unlike the image picker, the row index is sent as a "position" extra, and the result
        // arrives at the activity with request code 101.
        holder.itemView.findViewById<LinearLayout>(R.id.insuranceSelection)
            .setOnClickListener {
                val intent = Intent(activity, InsuranceComapnyActivity::class.java)
                intent.putExtra("position",position)
                activity.startActivityForResult(intent, 101);
            }
    }

    /**
     * A bare holder with no fields. Its name is used as it stands, and all view access happens in
     * onBindViewHolder.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)
}
