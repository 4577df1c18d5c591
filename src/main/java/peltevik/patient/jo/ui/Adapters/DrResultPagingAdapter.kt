package peltevik.patient.jo.ui.Adapters

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.DrDataModel
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Activities.DrResultsAcitvity
import peltevik.patient.jo.ui.Activities.TestResultDetailsActivity
import peltevik.patient.jo.utilites.Utils

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.Serializable
import java.util.concurrent.ThreadLocalRandom

/**
 * itemList may hold null entries, which render as loading rows. listResultsEditable supplies
 * replacement names matched by transaction number.
 */
class DrResultPagingAdapter(
    val context: FragmentActivity?,
    private var itemList: ArrayList<DrDataModel?>,
    var listResultsEditable: ArrayList<ResultsEditableNameModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**Every item of the RecyclerView has a view type. By default, the view type is 0
     * If the item is for loading, then view type is 1
     */
    var VIEW_TYPE_ITEM = 0
        /**
         * The two view-type values must stay different, because onCreateViewHolder and
         * onBindViewHolder compare against VIEW_TYPE_ITEM only.
         */
        private set
    val VIEW_TYPE_LOADING = 1

    /** A method to add new items to the list
     * @param dataViews : List of new items to be added to the itemList
     */
    fun addData(dataViews: ArrayList<DrDataModel>) {
        itemList.addAll(dataViews)
        // This rebinds every row, which also picks new random circle colours.
        notifyDataSetChanged()

    }

    /**
     * A method to add the loading view. This method adds a null entry to the itemList.
     * getItemViewType will look for the null value, and will treat it as the Loading ViewHolder
     */
    fun addLoadingView() {
        //Add loading item
        Handler().post {
            // Posting delays the insert until the current main-loop message finishes, so the list
            // does not change during a scroll or layout callback that calls this. Handler() binds
            // to the calling thread's looper.
            itemList.add(null)
            notifyItemInserted(itemList.size - 1)
        }
    }

    /**
     * This method removes the Loading ViewHolder
     */
    fun removeLoadingView() {
        // On an empty list there is nothing to remove, so the call does nothing.
        if (itemList.size != 0) {
            //Remove loading item
            itemList.removeAt(itemList.size - 1)
            // After removeAt the size equals the removed row's old index, so this notifies the
            // right row. For example, with 11 entries, index 10 is removed, the size becomes 10,
            // and row 10 is reported as removed. This assumes the null loading entry is the last
            // one.
            notifyItemRemoved(itemList.size)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            /**According to the view type for the item (either an actual item or a Loading item,
             * a view of layout item_recycler_results_doctors or progress_view is created and attached to its
             * corresponding ViewHolder
             */
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recycler_results_doctors, parent, false)
            viewHolder = ItemViewHolder(view)
        } else {
            //ProgressLoading
            val view =
                LayoutInflater.from(context).inflate(R.layout.progress_view, parent, false)
            viewHolder = LoadingViewHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    /**It returns the item view type, either 0 or 1 depending on the item. If the item at position
     * of the itemList is null, then it returns 1 (Loading ViewHolder), otherwise returns 0 (Item ViewHolder)
     */
    override fun getItemViewType(position: Int): Int {
        // A null entry marks the loading row. Every other entry is a real result.
        return if (itemList[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }


    /**For each ViewHolder, a layout has the corresponding view which will be shown accordingly
     * For Item ViewHolder, the DrDataModel properties will be assigned to the corresponding Layout Views
     * Loading Item ViewHolder only shows its progress bar
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            // nextInt(0, 4) yields 0 to 3, and 0 falls through to circle_color_4. The colour is
            // picked again on every bind, so a row can change colour when it is rebound.
            val r = ThreadLocalRandom.current()
            val rand_int1 = r.nextInt(0, 4) // Create random int

            if (rand_int1 == 1) {
                //change background color of the first-letter circle
                (holder.itemView.findViewById(R.id.relFirstChar) as RelativeLayout).setBackgroundResource(
                    R.drawable.circle_color_1
                )
            } else {
                if (rand_int1 == 2) {
                    (holder.itemView.findViewById(R.id.relFirstChar) as RelativeLayout).setBackgroundResource(
                        R.drawable.circle_color_2
                    )
                } else {
                    if (rand_int1 == 3) {
                        (holder.itemView.findViewById(R.id.relFirstChar) as RelativeLayout).setBackgroundResource(
                            R.drawable.circle_color_3
                        )
                    } else {
                        (holder.itemView.findViewById(R.id.relFirstChar) as RelativeLayout).setBackgroundResource(
                            R.drawable.circle_color_4
                        )
                    }
                }
            }



            /**
             * Show status and required payment fees
             */
            try {
                /**
                 * If status color is empty, hide the status section
                 */
                val color: String =
                    if (itemList[position]?.color.isNullOrEmpty()) {
                        ""
                    } else itemList[position]?.color ?: ""
                // A null or empty colour hides the whole status section.
                if (color.isEmpty()) {
                    (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).visibility =
                        View.GONE
                } else {
                    (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).visibility =
                        View.VISIBLE
                    (holder.itemView.findViewById(R.id.statusTextDR) as TextView).visibility =
                        View.VISIBLE


                    // Arabic ("ar") uses the Arabic fields. Every other language uses the default
                    // ones.
                    if (Utils().getLanguage(context) == "ar") {
                        (holder.itemView.findViewById(R.id.statusTextDR) as TextView).text =
                            "" + itemList[position]?.arabicStatus
                    } else {
                        (holder.itemView.findViewById(R.id.statusTextDR) as TextView).text =
                            "" + itemList[position]?.status
                    }

                    // Color.parseColor throws on a string it cannot parse. This catch keeps the
                    // status text already set and skips only the colouring.
                    try {
                        (holder.itemView.findViewById(R.id.statusTextDR) as TextView).setTextColor(
                            Color.parseColor("" + itemList[position]?.color)
                        )
                        val drawableHomeIcon =
                            context?.let {
                                AppCompatResources.getDrawable(
                                    it,
                                    R.drawable.circle_orange
                                )
                            }

                        assert(drawableHomeIcon != null)
                        // The !! throws here when the drawable is null, and the catch below
                        // absorbs it.
                        val icon = DrawableCompat
                            .wrap(drawableHomeIcon!!.mutate())
                        DrawableCompat.setTint(
                            icon,
                            Color.parseColor("" + itemList[position]?.color)
                        )
                        (holder.itemView.findViewById(R.id.circleDR) as RelativeLayout).background =
                            drawableHomeIcon
                    } catch (ex: Exception) {
                    }

                }


                /**
                 * Decide whether to show the payment fees
                 */

                if ((itemList[position]?.price?.toDoubleOrNull() ?: 0.0) > 0) {


                    // When the price is above zero, the user is eligible and payment is active,
                    // this rewrites the status text set above. It appends the price and currency
                    // and switches to gray pay-now styling. Every other case gets a white
                    // background. A null or non-numeric price counts as zero and gets the white
                    // background.
                    if (Utils().isDrEligibalTopay(context!!)) {


                        if (Utils().isPaymentActive(context)) {


                            if (Utils().getLanguage(context) == "ar") {
                                (holder.itemView.findViewById(R.id.statusTextDR) as TextView).text =
                                    "" + itemList[position]?.arabicStatus + " " + itemList[position]?.price + " " + Utils().getAppCurrency(
                                        context, false
                                    )
                            } else {
                                (holder.itemView.findViewById(R.id.statusTextDR) as TextView).text =
                                    "" + itemList[position]?.status + " " + itemList[position]?.price + " " + Utils().getAppCurrency(
                                        context, false
                                    )
                            }


                            (holder.itemView.findViewById(R.id.statusTextDR) as TextView).setTextColor(
                                context.resources.getColor(
                                    R.color.gray_dark
                                )
                            )
                            val drawableHomeIcon =
                                context?.let {
                                    AppCompatResources.getDrawable(
                                        it,
                                        R.drawable.circle_orange
                                    )
                                }

                            assert(drawableHomeIcon != null)
                            val icon = DrawableCompat
                                .wrap(drawableHomeIcon!!.mutate())
                            DrawableCompat.setTint(
                                icon,
                                context.resources.getColor(R.color.gray_dark)
                            )
                            (holder.itemView.findViewById(R.id.circleDR) as RelativeLayout).background =
                                drawableHomeIcon


                            (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).background =
                                context.getDrawable(R.drawable.gray_shape_pay_now)
                            (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).setPadding(
                                10, 14, 10, 14
                            )

                        } else {
                            (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).setBackgroundColor(
                                context.resources.getColor(R.color.white)
                            )
                        }
                    } else {
                        (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).setBackgroundColor(
                            context.resources.getColor(
                                R.color.white
                            )
                        )
                    }
                } else {
                    (holder.itemView.findViewById(R.id.statusViewDR) as LinearLayout).setBackgroundColor(
                        context!!.resources.getColor(
                            R.color.white
                        )
                    )
                }

            } catch (ex: Exception) {


            }

            // An empty name gives an empty initial; the title, trano and date are still set.
            try {
                (holder.itemView.findViewById(R.id.tvFirstChar) as TextView).text =
                    (itemList[position]?.patName.toString()).take(1)
                /**
                 * Show Result full name
                 */
                if (Utils().getLanguage(context) == "ar") {
                    (holder.itemView.findViewById(R.id.ivDetails) as ImageView).scaleX = -1f
                    (holder.itemView.findViewById(R.id.titleResult) as TextView).text =
                        itemList[position]?.patarName
                } else {
                    (holder.itemView.findViewById(R.id.titleResult) as TextView).text =
                        itemList[position]?.patName
                }

                (holder.itemView.findViewById(R.id.tvName) as TextView).text =
                    itemList[position]?.trano

                // tradate is read as an 8-digit yyyyMMdd string, so "12345678" shows as
                // "1234-56-78". A shorter value throws and the raw value is shown instead.
                try {
                    (holder.itemView.findViewById(R.id.date) as TextView).text =
                        (itemList[position]?.tradate.toString()).substring(
                            0,
                            4
                        ) + "-" + (itemList[position]?.tradate.toString()).substring(
                            4,
                            6
                        ) + "-" + (itemList[position]?.tradate.toString()).substring(6, 8)
                } catch (ex: Exception) {
                    (holder.itemView.findViewById(R.id.date) as TextView).text =
                        "" + itemList[position]?.tradate
                }


            } catch (ex: Exception) {
            }

            /**
             * onClick listener to start payment or open Test Details
             */
            holder.itemView.setOnClickListener { view ->
                if (view != null) {

                    // A payable row with an eligible user and payment switched on starts checkout
                    // and never opens details. The id sent is the second "/"-separated part of
                    // trano, so "A/17/3" sends "17", and a trano without "/" sends nothing. The
                    // context must be a DrResultsAcitvity here.
                    if ((itemList[position]?.price?.toDoubleOrNull() ?: 0.0) > 0) {
                        if (Utils().isDrEligibalTopay(context!!)) {

                            if (Utils().isPaymentActive(context)) {

                                (itemList[position]?.trano.toString()).split("/").getOrNull(1)?.let {
                                    (context as DrResultsAcitvity).requestCheckoutID(it)
                                }


                                return@setOnClickListener
                            }
                        }
                    }


                    // For a payable row where the user is eligible but payment is off, the click
                    // does nothing.
                    if ((itemList[position]?.price?.toDoubleOrNull() ?: 0.0) > 0) {
                        if (Utils().isDrEligibalTopay(context!!)) {

                            if (!Utils().isPaymentActive(context)) {
                                return@setOnClickListener
                            }
                        }
                    }


                    // Details open only when statustransId is "1". A null value becomes "null" and
                    // is ignored.
                    if (itemList[position]?.statustransId + "" == "1") {
                        val data = TestResultsModel()
                        data.patientID = "" + itemList[position]?.id
                        data.patientName = "" + itemList[position]?.trano
                        data.tradate = "" + itemList[position]?.tradate

                        data.transNumber = "" + itemList[position]?.trapatnumber
                        data.branchname = "" + itemList[position]?.branchcode
                        data.drTransNumber = "" + itemList[position]?.transNumber
                        if (Utils().getLanguage(context) == "ar") {
                            data.drPatioenName = itemList[position]?.patarName
                        } else {
                            data.drPatioenName = itemList[position]?.patName
                        }


                        val i = Intent(context, TestResultDetailsActivity::class.java)
                        // The cast fails at runtime if TestResultsModel is not Serializable. This
                        // listener has no catch, so the failure is not absorbed.
                        i.putExtra("object", data as Serializable)
                        context?.startActivity(i)


                    }
                }

            }


            try {


                // Edited names are matched by transNumber against the row's trapatnumber.
                if (listResultsEditable.size > 0) {

                    for (i in listResultsEditable.indices) {
                        if ("" + listResultsEditable[i].transNumber == itemList[position]?.trapatnumber) {
                            // This writes the edited name into the model itself, not just the
                            // view. Later binds and the click handler read trano and see the
                            // replaced value. If several entries match, the last one wins.
                            itemList[position]?.trano = "" + listResultsEditable[i].patientName
                            (holder.itemView.findViewById(R.id.titleResult) as TextView).text =
                                itemList[position]?.trano
                        }
                    }
                }

            } catch (ex: Exception) {

            }
        }
    }

    /** A ViewHolder for every single item
     * @param itemView : The view of the item layout
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /** A ViewHolder for the loading View
     * @param itemView : The view of the loading layout
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * When context is null or inflation fails, the catch swallows the error and no dialog is
     * shown.
     */
    fun errorAlert(titleTxt: String, descTxt: String, onClick: OnDialogConfirmClick?) {
        try {
            val layoutInflater = context?.getLayoutInflater()
            val view: View = layoutInflater!!.inflate(R.layout.error_alert, null)
            val dialog = BottomSheetDialog(context!!, R.style.MyCustomThemeDialog)
            dialog.setContentView(view)
            val title: TextView? = dialog.findViewById(R.id.title)
            val desc: TextView? = dialog.findViewById(R.id.description)
            val buttonClick: TextView? = dialog.findViewById(R.id.buttonClick)
            title?.setText(titleTxt)
            desc?.setText(descTxt)
            // The dialog is dismissed before onConfirm runs, and it is also dismissed when no
            // callback is given.
            buttonClick?.setOnClickListener(View.OnClickListener {
                if (onClick == null) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    onClick.onConfirm()
                }
            })
            dialog.show()
        } catch (en: Exception) {

        }

    }
}
