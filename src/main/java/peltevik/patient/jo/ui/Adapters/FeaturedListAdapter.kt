/*
 * Binds a fixed Array of FeaturesModel into image-only cards that use the thumbnail path
 * mobileImgPaththum. Taps are routed as in the full list: redirect items with an empty
 * englishButton go to BaseActivity.setNotificationClickBase, and all others open
 * FeatureTestDetailsActivity with the model. The array's length sets getItemCount, so entries can
 * change but the count cannot without a new adapter.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.ui.Activities.FeatureTestDetailsActivity

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class FeaturedListAdapter (val mcontext:Context, val objectData: Array<FeaturesModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(LayoutInflater.from(mcontext).inflate(R.layout.features_adapter, parent, false))
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // This loads the thumbnail path instead of mobileImgPath. A null path is caught here,
            // so the click listener below still binds.
            holder.itemView.findViewById<ImageView>(R.id.itemImg).imageLoader(addImageBaseUrl(objectData[position].mobileImgPaththum!!.toString()))
        }catch (e:Exception){}

        try {
            holder.itemView.setOnClickListener {
                // For example, redirectPage true with englishButton "" goes to BaseActivity. A
                // null redirectPage, a null englishButton or a non-empty englishButton opens the
                // details screen instead.
                if (objectData[position].redirectPage == true && objectData[position].englishButton.equals("")) {
                    (mcontext as BaseActivity).setNotificationClickBase(objectData[position].pageNumber!!.toString(), objectData[position].testNumber!!.toString(), "")
                } else {
                    mcontext.startActivity(Intent(mcontext, FeatureTestDetailsActivity::class.java).putExtra("object", objectData[position]))
                }
            }
        }catch (e:Exception){
            e.toString()
        }
    }
}
