/*
 * Binds each EditHouseCallModel row of a house call into a card with the patient name and initial,
 * insurance details, uploaded images, and nested lists of saved tests, packages and profiles.
 * Whether the tests can be edited depends on the appointment status of houseCallObject and on the
 * row's insurance state. When editing is allowed, tapping the select-test card rebuilds two
 * selection lists on the row model and starts SelectTestTabsActivity for a result. Delete requests
 * from the nested adapters go to the onDelete callback. Most bind steps sit in their own
 * try/catch, so a failure in one leaves the others bound.
 */
package peltevik.patient.jo.ui.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.HouseCallListModel
import peltevik.patient.jo.data.models.HouseCallRequestModel
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.ui.Activities.EditHouseCallActivity
import peltevik.patient.jo.ui.Activities.SelectTestTabsActivity
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.google.android.material.card.MaterialCardView
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

/**
 * Rows are the elements of itemList, which the adapter changes in place when a test edit starts;
 * houseCallObject may be null, but most sections that use it dereference it with !! inside a try,
 * so a null skips those sections.
 */
class EditHouseCallDataAdapter(
    val activity: Activity,
    val itemList: Array<EditHouseCallModel>,
    val houseCallObject: HouseCallListModel?,
    val homeViewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onDelete: onDeleteClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every bind, so it holds the profile adapter of the row bound most recently,
     * not one per row.
     */
    lateinit var editProfileHeaderAdapter: EditProfileHeaderAdapter
    /**
     * Like editProfileHeaderAdapter, this is overwritten on each bind and refers only to the last
     * bound row's test adapter.
     */
    lateinit var selectTestAdapter: EditSelectTestAdapter


    /**
     * Holds no view references, so every bind looks its views up again with findViewById.
     */
    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives the saved test to remove; the nested test, package and profile adapters all forward
     * their delete events here.
     */
    interface onDeleteClick {
        fun onClick(data: EditHouseCallModel.LHCSaveTest?)
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.edit_item_housecall, parent, false)
        return MyOrdersAdapter(view)
    }

    /**
     * One card per EditHouseCallModel in itemList.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // When the language is "ar", six images are mirrored with scaleX -1; the else case
            // does not reset scaleX, and a missing view is swallowed by the catch.
            if (Utils().getLanguage(activity) == "ar") {
                holder.itemView.findViewById<ImageView>(R.id.img7).scaleX = -1F
                holder.itemView.findViewById<ImageView>(R.id.img8).scaleX = -1F
                holder.itemView.findViewById<ImageView>(R.id.img9).scaleX = -1F
                holder.itemView.findViewById<ImageView>(R.id.img10).scaleX = -1F

                holder.itemView.findViewById<ImageView>(R.id.img12).scaleX = -1F
                holder.itemView.findViewById<ImageView>(R.id.img13).scaleX = -1F
            }
        } catch (e: Exception) {
        }

        // Tests can be edited only while the appointment is not confirmed and there is no insurance or it is still pending
        var checkAppointStatus = false
        try {
            // Since && binds tighter than ||, this reads (Not Confirmed and no insurance name) or
            // (Not Confirmed, status contained in "Pending", and some insurance name).
            // "Pending".contains(x) is true for "Pending" and for any substring of it, including
            // an empty status. Example: status "Not Confirmed", insurance name "X", insurance
            // status "Approved" gives false. A null houseCallObject throws inside the try and
            // leaves the value false.
            checkAppointStatus = houseCallObject!!.appointmentStatusEnglish.toString() == "Not Confirmed" &&
                    (itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty()) ||
                    houseCallObject!!.appointmentStatusEnglish.toString() == "Not Confirmed" &&
                    "Pending".contains(itemList[position].insuranceStatusEnglish.toString()) &&
                    !(itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty())
        } catch (e: Exception) {
        }
        try {
            // INVISIBLE keeps the card's space in the layout, so rows keep the same shape whether
            // or not they are editable.
            if (!checkAppointStatus) {
                holder.itemView.findViewById<MaterialCardView>(R.id.cardSelectTestEdit).visibility =
                    View.INVISIBLE
                holder.itemView.findViewById<TextView>(R.id.dashTxt).visibility =
                    View.INVISIBLE
            } else {
                holder.itemView.findViewById<MaterialCardView>(R.id.cardSelectTestEdit).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.dashTxt).visibility =
                    View.VISIBLE
            }
            try {
                // The editable area is hidden only when editing is off and no test image exists;
                // an image alone keeps it visible.
                if (!checkAppointStatus && itemList[position].testImage.isNullOrEmpty()) {
                    holder.itemView.findViewById<LinearLayout>(R.id.editableView).visibility =
                        View.GONE
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.editableView).visibility =
                        View.VISIBLE
                }
            } catch (e: Exception) {

            }
            // The listener captures the bind-time position and works directly on
            // itemList[position].
            holder.itemView.findViewById<MaterialCardView>(R.id.cardSelectTestEdit)
                .setOnClickListener {

                    // Computed again when tapped, with the same rule as at bind time, so it
                    // reflects houseCallObject and the row as they are at the click.
                    var checkAppointStatus = false
                    try {
                        checkAppointStatus =
                            houseCallObject!!.appointmentStatusEnglish.toString() == "Not Confirmed" &&
                                    (itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty()) ||
                                    houseCallObject!!.appointmentStatusEnglish.toString() == "Not Confirmed" &&
                                    "Pending".contains(itemList[position].insuranceStatusEnglish.toString()) &&
                                    !(itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty())
                    } catch (e: Exception) {
                    }
                    if (checkAppointStatus) {
                        try {
                            // Both lists are replaced before they are refilled, so tapping
                            // repeatedly does not pile up duplicate entries.
                            itemList[position].selectedTestsIds = arrayListOf()
                            itemList[position].lHCSaveTestLocale = arrayListOf()
                            // A null list of saved tests, profiles or packages adds nothing, and
                            // the other lists are still built.
                            val saveTest = itemList[position].getlHCSaveTest()
                            // Each saved test is copied into two shapes: an LHCSaveTest request
                            // model sent as "ARRAYLIST" and a TestGuideProfileListModel sent as
                            // "SelectedArray". Price, test number and profile number are turned
                            // into strings for the request model only.
                            for (index in 0 until (saveTest?.size ?: 0)) {
                                val model = HouseCallRequestModel.LHCSaveTest()
                                val itemModel = TestGuideProfileListModel()
                                model.testName = itemList[position].getlHCSaveTest()!![index]!!.testName
                                model.price =
                                    itemList[position].getlHCSaveTest()!![index]!!.price.toString()
                                model.tstNumber =
                                    itemList[position].getlHCSaveTest()!![index]!!.tstNumber.toString()
                                model.profilenum =
                                    itemList[position].getlHCSaveTest()!![index]!!.profilenum.toString()
                                itemList[position].lHCSaveTestLocale!!.add(model)

                                itemModel.profileno =
                                    itemList[position].getlHCSaveTest()!![index]!!.profilenum.toString()
                                itemModel.testPrice =
                                    itemList[position].getlHCSaveTest()!![index]!!.price
                                itemModel.testnumber =
                                    itemList[position].getlHCSaveTest()!![index]!!.tstNumber
                                itemModel.testName =
                                    itemList[position].getlHCSaveTest()!![index]!!.testName
                                itemList[position].selectedTestsIds!!.add(itemModel)


                            }

                            // Profiles
                            val profiles = itemList[position].getLHCProfile()
                            // Profiles supply only the name and the profile ID, which goes into
                            // profilenum or profileno; price and test number keep the models'
                            // defaults.
                            for (index in 0 until (profiles?.size ?: 0)) {
                                val model = HouseCallRequestModel.LHCSaveTest()
                                val itemModel = TestGuideProfileListModel()
                                model.testName =
                                    itemList[position].getLHCProfile()!![index]!!.profileName
                                model.profilenum =
                                    itemList[position].getLHCProfile()!![index]!!.profileID.toString()

                                itemList[position].lHCSaveTestLocale!!.add(model)
                                itemModel.profileno =
                                    itemList[position].getLHCProfile()!![index]!!.profileID.toString()
                                itemModel.testName =
                                    itemList[position].getLHCProfile()!![index]!!.profileName.toString()
                                itemList[position].selectedTestsIds!!.add(itemModel)
                            }
                            // Packages

                            val packages = itemList[position].getLHCPackage()
                            // Packages are flattened, so each test of each package becomes its own
                            // entry and the package grouping is not carried over. Example: two
                            // packages with 3 and 2 tests add 5 entries to each list.
                            for (p in 0 until (packages?.size ?: 0)) {
                                // A package with a null test list throws here; the catch below
                                // ends all copying, but the intent is still launched with whatever
                                // lists were filled so far.
                                for (t in 0 until itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!!.size) {
                                    val model = HouseCallRequestModel.LHCSaveTest()
                                    val itemModel = TestGuideProfileListModel()

                                    model.testName = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].testName
                                    model.price = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].price.toString()
                                    model.tstNumber = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].tstNumber.toString()
                                    model.profilenum = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].profilenum.toString()
                                    itemList[position].lHCSaveTestLocale!!.add(model)

                                    itemModel.profileno =itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].profilenum.toString()
                                    itemModel.testPrice =itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].price
                                    itemModel.testnumber = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].tstNumber
                                    itemModel.testName = itemList[position].getLHCPackage()!![p]!!.getlHCPackageTest()!![t].testName
                                    itemList[position].selectedTestsIds!!.add(itemModel)
                                }



                            }


                        }catch (e: Exception){

                        }

                        // The bundle carries three lists: "ARRAYLIST" (request models), "Profiles"
                        // (the raw profiles) and "SelectedArray" (the preselected items).
                        val intent = Intent(activity, SelectTestTabsActivity::class.java)
                        var bundle = Bundle()
                        // A null list is replaced by an empty ArrayList, so every bundle key
                        // always holds a list.
                        if(itemList[position].lHCSaveTestLocale == null) bundle.putSerializable("ARRAYLIST",  arrayListOf<HouseCallRequestModel.LHCSaveTest>()) else bundle.putSerializable("ARRAYLIST", itemList[position].lHCSaveTestLocale )

                        if(itemList[position].getLHCProfile() == null) bundle.putSerializable("Profiles",  arrayListOf<EditHouseCallModel.LHCProfile>()) else bundle.putSerializable("Profiles", itemList[position].getLHCProfile() )

                        // Despite its name, isArabic is true when the row has no insurance name in
                        // either language; isInsuarnce is sent as its negation.
                        val isArabic = (itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty())
                        if (itemList[position].selectedTestsIds == null || itemList[position].selectedTestsIds.isNullOrEmpty()) {
                            bundle.putSerializable("SelectedArray", arrayListOf<TestGuideProfileListModel>())
                        } else
                            bundle.putSerializable("SelectedArray", itemList[position].selectedTestsIds)

                        intent.putExtra("BUNDLE", bundle)
                        intent.putExtra("position", position)
                        // canEdit is always sent as false from here.
                        intent.putExtra("canEdit", false)
                        intent.putExtra("isInsuarnce", !isArabic)

                        // When Utils().isDr is true, this second putExtra replaces the earlier
                        // value and isInsuarnce becomes true whatever the row's insurance.
                        if(Utils().isDr(activity)) intent.putExtra("isInsuarnce", true)
                        (activity as Activity).startActivityForResult(intent, 100)

                    } else {
                        // The alert needs the host to be an EditHouseCallActivity; with any other
                        // Activity the cast throws, the catch swallows it and the tap does
                        // nothing.
                        try {
                            (activity as EditHouseCallActivity).errorAlert(
                                "",
                                activity.getString(R.string.you_cannot_edit),
                                null
                            )
                        } catch (e: Exception) {

                        }
                    }
                }
        } catch (e: Exception) {
        }

        try {
            // A null testImage takes the upload branch, like an empty one.
            if (!itemList[position].testImage.isNullOrEmpty()) {
                // The stored path is trimmed and passed through addImageBaseUrl before loading,
                // while the popup below gets the raw value without the trim.
                imageLoader(
                    holder.itemView.findViewById<ImageView>(R.id.itemImg2),
                    null,
                    addImageBaseUrl(itemList[position].testImage.toString().trim())
                )
                holder.itemView.findViewById<TextView>(R.id.title2).text = activity.getString(R.string.uploaded_image)
                holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImage).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.itemImg2).setOnClickListener {
                    Utils().showImagePopup(activity, itemList[position].testImage.toString())
                }
            } else {
                // The title changes to the upload prompt, while the image card is hidden rather
                // than removed.
                holder.itemView.findViewById<TextView>(R.id.title2).text = activity.getString(R.string.upload_image)
                holder.itemView.findViewById<MaterialCardView>(R.id.cardUploadImage).visibility =
                    View.INVISIBLE
                // This runs after the editability step, so a row with no test image always hides
                // dashTxt, even when editing was allowed above.
                holder.itemView.findViewById<TextView>(R.id.dashTxt).visibility =
                    View.INVISIBLE
            }
        } catch (e: Exception) {
        }

        try {
            // The insurance block appears when either language's insurance name is present; the
            // "ar" language setting selects the Arabic name and status, and any other setting
            // selects the English ones.
            if (itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty()) {
                holder.itemView.findViewById<LinearLayout>(R.id.insuranceView).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.insuranceView).visibility =
                    View.VISIBLE
                if (Utils().getLanguage(activity) == "ar") {
                    holder.itemView.findViewById<TextView>(R.id.insuraceCompany).text =
                        itemList[position].insuranceNameArabic.toString()
                    holder.itemView.findViewById<TextView>(R.id.insuarceStatus).text =
                        itemList[position].insuranceStatusArabic.toString()
                } else {
                    holder.itemView.findViewById<TextView>(R.id.insuraceCompany).text =
                        itemList[position].insuranceNameEnglish.toString()
                    holder.itemView.findViewById<TextView>(R.id.insuarceStatus).text =
                        itemList[position].insuranceStatusEnglish.toString()
                }

            }
            try {
                // insuranceColor goes to Color.parseColor; a value it cannot parse throws, and
                // this inner catch keeps the earlier text color while the rest of the section
                // still binds.
                holder.itemView.findViewById<TextView>(R.id.insuarceStatus).setTextColor(
                    Color.parseColor(
                        itemList[position].insuranceColor
                    )
                )
            } catch (e: Exception) {
            }

            // Saved tests are shown in a two-column vertical staggered grid.
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTest)?.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The nested adapter receives the row's saved tests, the row and houseCallObject; a
            // null houseCallObject throws at the !!, and the whole section is skipped, including
            // setting the adapter.
            selectTestAdapter = EditSelectTestAdapter(
                activity,
                itemList[position].getlHCSaveTest(),
                itemList[position],
                houseCallObject!!,
                false,
                object : EditSelectTestAdapter.onTypeSelected{
                    // The string passed in is parsed as an index into the saved-test list, so "2"
                    // forwards the third saved test to onDelete.
                    override fun onSelected(name: String) {
                        onDelete.onClick(itemList[position].getlHCSaveTest()!![name.toInt()])

                    }
                }
            )
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTest)!!.adapter =
                selectTestAdapter

        } catch (e: Exception) {
        }
        // Packages
        try {

            // The package list passes onDelete straight through, so package test deletions reach
            // the host with no translation.
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTestPacakge).layoutManager =
                LinearLayoutManager(activity)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTestPacakge).adapter =
                EditPacakgeHeaderAdapter(
                    activity,
                    itemList[position].getLHCPackage(),
                    itemList[position],
                    houseCallObject!!,
                    onDelete
                )
        } catch (e: Exception) {

        }
        // Profiles
        try {

            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTestProfile).layoutManager =
                LinearLayoutManager(activity)
            // The profile adapter also gets homeViewModel and lifecycleOwner; its delete callback
            // drops positionItem and forwards only the test.
            editProfileHeaderAdapter = EditProfileHeaderAdapter(
                activity, itemList[position].getLHCProfile(),
                itemList[position],
                houseCallObject!!,
                homeViewModel,
                lifecycleOwner,
                object : EditProfileHeaderAdapter.onDeleteClick{
                    // Only the test model reaches onDelete, so the host cannot tell which profile
                    // row the delete came from.
                    override fun onClick(data: EditHouseCallModel.LHCSaveTest, positionItem: Int) {
                        onDelete.onClick(data)

                    }
                }
            )
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerSelectedTestProfile).adapter =
                editProfileHeaderAdapter


        } catch (e: Exception) {
        }

        // The initial's background cycles through four drawables by position: 0 gives
        // circle_color_4, 1 to 3 give colors 1 to 3, and 4 wraps to color_4 again. This step has
        // no try.
        when (position % 4) {
            1 -> holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                .setBackgroundResource(R.drawable.circle_color_1)
            2 -> holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                .setBackgroundResource(R.drawable.circle_color_2)
            3 -> holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                .setBackgroundResource(R.drawable.circle_color_3)
            else -> holder.itemView.findViewById<RelativeLayout>(R.id.relFirstChar)
                .setBackgroundResource(R.drawable.circle_color_4)
        }
        try {
            holder.itemView.findViewById<TextView>(R.id.tvNameMember).text =
                itemList[position].patname.toString()
            // The elvis operator shows an empty string rather than "null" when there is no
            // requirement.
            holder.itemView.findViewById<TextView>(R.id.testAdvice).text =
                (itemList[position].testRequirement ?: "").toString()
            try {
                // A null or empty requirement hides the label.
                if (itemList[position].testRequirement.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.testReqTxt).visibility = View.GONE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.testReqTxt).visibility = View.VISIBLE
                }
            } catch (e: Exception) {

            }
            // An empty name gives an empty initial.
            holder.itemView.findViewById<TextView>(R.id.tvFirstChar).text =
                itemList[position].patname.toString().take(1)
        } catch (e: Exception) {

        }
        try {
            // Each of the four image sections either loads the image and sets a popup listener, or
            // clears both. Clearing matters because recycled views would otherwise keep the image
            // and click handler of an earlier row. Only null is checked, so an empty string still
            // goes to the loader.
            if (itemList[position].pathImage != null) {
                imageLoader(
                    holder.itemView.findViewById<ImageView>(R.id.itemImg3),
                    null,
                    addImageBaseUrl(itemList[position].pathImage.toString().trim())
                )
                holder.itemView.findViewById<ImageView>(R.id.itemImg3).setOnClickListener {
                    Utils().showImagePopup(activity, itemList[position].pathImage.toString())
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.itemImg3).setImageDrawable(null)
                holder.itemView.findViewById<ImageView>(R.id.itemImg3).setOnClickListener(null)
            }
        } catch (e: Exception) {
        }
        try {
            // Same load-or-clear pattern, here for the insurance form image in itemImg5.
            if (itemList[position].insuranceForm != null) {
                imageLoader(
                    holder.itemView.findViewById<ImageView>(R.id.itemImg5),
                    null,
                    addImageBaseUrl(itemList[position].insuranceForm.toString().trim())
                )
                holder.itemView.findViewById<ImageView>(R.id.itemImg5).setOnClickListener {
                    Utils().showImagePopup(activity, itemList[position].insuranceForm.toString())
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.itemImg5).setImageDrawable(null)
                holder.itemView.findViewById<ImageView>(R.id.itemImg5).setOnClickListener(null)
            }
        } catch (e: Exception) {
        }

        try {
            // Same pattern for the second insurance card in itemImg4.
            if (itemList[position].insuranceCardTwo != null) {
                imageLoader(
                    holder.itemView.findViewById<ImageView>(R.id.itemImg4),
                    null,
                    addImageBaseUrl(itemList[position].insuranceCardTwo.toString().trim())
                )
                holder.itemView.findViewById<ImageView>(R.id.itemImg4).setOnClickListener {
                    Utils().showImagePopup(activity, itemList[position].insuranceCardTwo.toString())
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.itemImg4).setImageDrawable(null)
                holder.itemView.findViewById<ImageView>(R.id.itemImg4).setOnClickListener(null)
            }
        } catch (e: Exception) {
        }

        try {
            // Same pattern for the first insurance card in itemImg1.
            if (itemList[position].insuranceCard != null) {
                imageLoader(
                    holder.itemView.findViewById<ImageView>(R.id.itemImg1),
                    null,
                    addImageBaseUrl(itemList[position].insuranceCard.toString().trim())
                )
                holder.itemView.findViewById<ImageView>(R.id.itemImg1).setOnClickListener {
                    Utils().showImagePopup(activity, itemList[position].insuranceCard.toString())
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.itemImg1).setImageDrawable(null)
                holder.itemView.findViewById<ImageView>(R.id.itemImg1).setOnClickListener(null)
            }
        } catch (e: Exception) {
        }

        try {
            // This runs last, so for any row with an insurance name it overrides the editable-area
            // visibility chosen earlier and always hides it.
            if (!(itemList[position].insuranceNameEnglish.isNullOrEmpty() && itemList[position].insuranceNameArabic.isNullOrEmpty()))
                holder.itemView.findViewById<LinearLayout>(R.id.editableView).visibility =
                    View.GONE
        } catch (e: Exception) {
        }
    }

}
