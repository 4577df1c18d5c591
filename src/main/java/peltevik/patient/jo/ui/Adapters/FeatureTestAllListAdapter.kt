/*
 * Binds a list of FeaturesModel items into cards showing an image, a header and HTML-formatted
 * details, and routes taps either to BaseActivity.setNotificationClickBase or to
 * FeatureTestDetailsActivity. onCreateViewHolder inflates each row and getItemCount follows
 * objectData. onBindViewHolder looks up views by id on every bind, since the holder keeps no view
 * references.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.ui.Activities.FeatureTestDetailsActivity

import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

import java.util.ArrayList

/**
 * The context also serves as the Activity that starts the details screen, and for redirect items
 * it must be a BaseActivity.
 */
class FeatureTestAllListAdapter (val mcontext:Context, val objectData:ArrayList<FeaturesModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyOrdersAdapter(LayoutInflater.from(mcontext).inflate(R.layout.all_news_adapter, parent, false))
    }

    class MyOrdersAdapter(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun getItemCount(): Int {
        return objectData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The image has its own try, so a null mobileImgPath only skips the image while the text
        // and click listener still bind.
        try {
            holder.itemView.findViewById<ImageView>(R.id.itemImg).imageLoader(addImageBaseUrl(objectData[position]!!.mobileImgPath!!.toString()))
        }catch (e:Exception){}
        try {
            holder.itemView.findViewById<TextView>(R.id.newsTitle).text=objectData[position]!!.header!!.toString()
            // Html.fromHtml turns the details markup into styled text, so tags in details render
            // instead of showing literally.
            holder.itemView.findViewById<TextView>(R.id.newsDetails).text=Html.fromHtml(objectData[position]!!.details!!.toString())
            holder.itemView.setOnClickListener {
                // A null redirectPage counts as false, and a null englishButton fails equals(""),
                // so both cases open the details screen; only redirect items with an empty
                // englishButton pass pageNumber and testNumber to BaseActivity.
                if(objectData[position].redirectPage==true&&objectData[position].englishButton.equals("")){
                    (mcontext as BaseActivity).setNotificationClickBase(objectData[position].pageNumber!!.toString(),objectData[position].testNumber!!.toString(),"")
                }else {
                    // The whole model travels as the "object" extra, so FeaturesModel must fit a
                    // putExtra overload such as Parcelable or Serializable.
                    mcontext.startActivity(Intent(mcontext, FeatureTestDetailsActivity::class.java).putExtra("object", objectData[position]))
                }
            }
        }catch (e:Exception){}
    }
}
