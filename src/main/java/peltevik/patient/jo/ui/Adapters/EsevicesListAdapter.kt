/*
 * Builds a fixed list of service tiles once, at construction, from feature checks in Utils, and
 * renders each tile as a background image with an optional icon and title and an optional bioscan
 * view. Each tile's title string resource also acts as its key: the click handler switches on it
 * to choose which activity to open, based on login and doctor checks. The tile list is never
 * rebuilt, so flag changes only show up after a new adapter is created.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.ui.Activities.ComingSoonAcitivity
import peltevik.patient.jo.ui.Activities.HouseCallListActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.NotElgibaleActivity
import peltevik.patient.jo.ui.Activities.PreInsuranceActivity
import peltevik.patient.jo.utilites.Utils

class EsevicesListAdapter (val mcontext: Context) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {


    /**
     * showItem controls the icon and title views, and showBioscan controls the bioscan view. title
     * is always set because clicks are routed by it.
     */
    data class ServiceItem(
        val background: Int,
        val itemImg: Int?,
        val title: Int?,
        val showItem: Boolean,
        val showBioscan: Boolean,
    )


    private val items: List<ServiceItem>

    /**
     * Tiles are added in a fixed order: house call, insurance, radiology, and then health tracker.
     */
    init {
        val list = mutableListOf<ServiceItem>()
        if (Utils().isHouseCall(mcontext)) {
            list.add(ServiceItem(R.drawable.insure_approvial_back, R.drawable.house_call_icon, R.string.house_call, true, false))
        }
        if(Utils().isInsuarnce(mcontext)) {
            list.add(ServiceItem(R.drawable.house_call, R.drawable.insure_approval, R.string.insurance_approvial, true, false))
        }
        if(Utils().isRadiology(mcontext)){
            // The radiology tile has no icon and showItem is false, so binding never unwraps its
            // null itemImg.
            list.add(ServiceItem(R.drawable.house_call, null, R.string.bioscan_errror_login, false, true))

        }
        /**
         * The health tracker tile is always added. With all three checks false, the adapter shows
         * exactly one tile.
         */
        list.add(ServiceItem(R.drawable.heath_tracker, R.drawable.health_tracker_icon, R.string.health_tracker, true, false))
        items = list
    }



    class MyOrdersAdapter(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mcontext).inflate(R.layout.esevices_adapter, parent, false)
        return MyOrdersAdapter(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {


        try {
            // For Arabic the background is mirrored horizontally. This view is never reset to 1 on
            // this path.
            if (Utils().getLanguage(mcontext) == "ar"){
                holder.itemView.findViewById<ImageView>(R.id.backgroundItem).scaleX = -1f
            }
        } catch (exception: Exception) {
        }

        try {

            // Everything from here to the listener is inside the try, so a failed lookup leaves
            // the tile partly bound without any error.
            val item = items[position]
            // Set background
            holder.itemView.findViewById<ImageView>(R.id.backgroundItem)
                .setImageResource(item.background)

            if (item.showItem) {
                // Every tile with showItem true has a non-null icon and title in init, so these
                // unwraps hold for the list built there.
                holder.itemView.findViewById<ImageView>(R.id.itemImg)?.setImageResource(item.itemImg!!)
                holder.itemView.findViewById<TextView>(R.id.title).setText(item.title!!)
                holder.itemView.findViewById<ImageView>(R.id.itemImg)?.visibility =
                    View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.title).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.itemImg)?.visibility =
                    View.GONE
                holder.itemView.findViewById<TextView>(R.id.title).visibility =
                    View.GONE
            }
            holder.itemView.findViewById<ImageView>(R.id.bioscan).visibility =
                if (item.showBioscan) View.VISIBLE else View.GONE


            holder.itemView.setOnClickListener(View.OnClickListener {

               // The title resource id selects the action. Logged-out users clicking house call or
               // insurance get no response.
               when (item.title) {
                   R.string.house_call -> {
                       if (Utils().isLogin(mcontext)) {
                           if(Utils().isDr(mcontext)){
                               // A doctor reaches the house call list only when reftype, as a
                               // string, equals "31". Any other doctor sees the not-eligible
                               // screen, and non-doctors go straight to the list.
                               if (Utils().getLoginUserData(mcontext).reftype.toString() == "31") {
                                   mcontext.startActivity(Intent(mcontext, HouseCallListActivity::class.java))
                               } else {
                                   mcontext.startActivity(Intent(mcontext, NotElgibaleActivity::class.java))
                               }
                           }else {
                               mcontext.startActivity(Intent(mcontext, HouseCallListActivity::class.java))
                           }

                       }
                   }
                   R.string.insurance_approvial -> {
                       if (Utils().isLogin(mcontext)) {
                           // Insurance approval opens only for users who are not doctors. Doctors
                           // are sent to the not-eligible screen.
                           if (!Utils().isDr(mcontext)) {
                               mcontext.startActivity(Intent(mcontext, PreInsuranceActivity::class.java))
                           } else {
                               mcontext.startActivity(Intent(mcontext, NotElgibaleActivity::class.java))
                           }
                       }
                   }
                   R.string.bioscan_errror_login -> {
                       // The radiology check runs again at click time. checkBioScan needs the
                       // adapter's context to be a MainActivity, and this listener is not inside
                       // the bind's try.
                       if (Utils().isRadiology(mcontext)) {
                           if (Utils().isLogin(mcontext)) {
                               (mcontext as MainActivity).checkBioScan()
                           }
                       } else {
                           mcontext.startActivity(Intent(mcontext, ComingSoonAcitivity::class.java))
                       }
                   }
                   else -> {
                       // Health tracker, and any tile without a matching case, opens the
                       // coming-soon screen.
                       mcontext.startActivity(Intent(mcontext, ComingSoonAcitivity::class.java))
                   }
               }

            })
        } catch (exception: Exception) {
        }
    }
}
