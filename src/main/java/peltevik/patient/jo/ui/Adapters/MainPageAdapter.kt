/*
 * Builds a home screen list whose rows are chosen by position, not by data. getItemViewType maps
 * each position to one of three view types, onCreateViewHolder inflates a layout for that type,
 * and onBindViewHolder fills it by checking both type and position. Row 0 is a header card for the
 * patient's test results and QR code. Rows 1 and 2 are horizontal category strips, and row 3
 * onward are featured-test or news strips. Login state, doctor flag and language are read from
 * Utils at every bind, so each row reflects the current session when it scrolls into view.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.FeaturesModel
import peltevik.patient.jo.data.models.KnowMoreModel
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.data.models.TestResultsModel
import peltevik.patient.jo.ui.Activities.DrResultsAcitvity
import peltevik.patient.jo.ui.Activities.FeatureTestViewAllActivity
import peltevik.patient.jo.ui.Activities.LoginActivity
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.MyTestResultsActivity
import peltevik.patient.jo.ui.Activities.NewsEventsViewAllActivity
import peltevik.patient.jo.utilites.Utils

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.io.Serializable

/**
 * The item count comes straight from size and is not derived from the arrays, so the rows shown
 * depend only on that number. objectData feeds the featured strip, objectDataNews the news strip,
 * and objectDataPatentHitsotry both the visit counter and the results screen.
 */
class MainPageAdapter(val mcontext:Context,val size:Int,val objectData:Array<FeaturesModel>,val objectDataNews:NewsEventModel,val objectDataPatentHitsotry:Array<TestResultsModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Holds only the inflated view; every child is looked up with findViewById in onBindViewHolder
     * each time the row binds.
     */
    inner class TEST_RESULTSViewHolder(view: View): RecyclerView.ViewHolder(view)
    {

    }
    inner class KNOWMORE_ESERVICESViewHolder(view: View): RecyclerView.ViewHolder(view)
    {
        /**
         * Built once when the holder is created, with six fixed entries whose labels are read from
         * string resources through mcontext, so they follow that context's locale at creation
         * time. Only the position 2 branch uses it; position 1 shows the e-services list in the
         * same holder type.
         */
        var knowMoreArrayData:Array<KnowMoreModel> = arrayOf(


            KnowMoreModel(mcontext!!.getString(R.string.checkupsnew_name),
                R.drawable.checkup_icon
            ),

            KnowMoreModel(mcontext!!.getString(R.string.tests_guide),
                R.drawable.artwork_testguide),

            KnowMoreModel(mcontext!!.getString(R.string.lab_services),
                R.drawable.artwork_labservices)

     ,KnowMoreModel(mcontext!!.getString(R.string.wellness_center),
                R.drawable.artwork_wellnesscenter),

            KnowMoreModel(mcontext!!.getString(R.string.subscription),
                R.drawable.artwork_subscription),

            KnowMoreModel(mcontext!!.getString(R.string.health_awarnce),
                R.drawable.artwork_healthawareness)

        )


    }

    inner class FEATURED_TEST_NEWS_EVENTSViewHolder(view: View): RecyclerView.ViewHolder(view)
    {

    }

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Any viewType other than 0 or 1 gets the news_test_adapter layout, which serves both the
     * featured-tests row and the news rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType==0) {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.my_test_adapter, parent, false)

            return TEST_RESULTSViewHolder(view)
        }
        else if (viewType==1)
        {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.eservice_knowmore_adapter, parent, false)

            return KNOWMORE_ESERVICESViewHolder(view)
        }
        else
        {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.news_test_adapter, parent, false)

            return FEATURED_TEST_NEWS_EVENTSViewHolder(view)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) ==1)
        {


            // Positions 1 and 2 share a view type, so RecyclerView may recycle one holder between
            // them. Each branch therefore resets the layout manager, the inner adapter and the
            // title, leaving nothing from the previous position.
            if (position==1) {
                // A fresh LinearLayoutManager is created per bind because a layout manager
                // instance can be attached to only one RecyclerView at a time.
                val linearLayoutManager = LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false)

                (holder as KNOWMORE_ESERVICESViewHolder).itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).layoutManager = linearLayoutManager
                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).adapter = EsevicesListAdapter(mcontext)
                holder.itemView.findViewById<TextView>(R.id.categoryName).setText(mcontext.getString(R.string.eservice))

            }
            else
            {
                val linearLayoutManager = LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false)

                (holder as KNOWMORE_ESERVICESViewHolder).itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).layoutManager = linearLayoutManager
                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).adapter = KnowMoreListAdapter(mcontext,holder.knowMoreArrayData)
                holder.itemView.findViewById<TextView>(R.id.categoryName).setText(mcontext.getString(R.string.know_more))

            }

        }
        else if (getItemViewType(position) ==2){

            // Position 3 shows featured tests; every other type 2 position, meaning 4 and above,
            // shows news and events.
            if (position==3)
            {
                (holder as FEATURED_TEST_NEWS_EVENTSViewHolder).itemView.findViewById<TextView>(R.id.categoryName).setText(mcontext.getString(R.string.featuredtests))

                val linearLayoutManager = LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false)

                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).layoutManager = linearLayoutManager
                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).adapter = FeaturedListAdapter(mcontext,objectData!!)

                holder.itemView.findViewById<TextView>(R.id.viewAll).setOnClickListener {
                    val intent = Intent(mcontext, FeatureTestViewAllActivity::class.java)
                    // Kotlin arrays are JVM arrays and therefore Serializable, so the whole
                    // featured array travels in the intent under the key "array".
                    intent.putExtra("array", objectData as Serializable)


                    mcontext.startActivity(intent)
                }
            }
            else {
                (holder as FEATURED_TEST_NEWS_EVENTSViewHolder).itemView.findViewById<TextView>(R.id.categoryName).setText(mcontext.getString(R.string.news_events))

                val linearLayoutManager = LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false)

                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).layoutManager = linearLayoutManager
                holder.itemView.findViewById<RecyclerView>(R.id.categoiesReyclerView).adapter = NewsListAdapter(mcontext, objectDataNews!!.data)

                holder.itemView.findViewById<TextView>(R.id.viewAll).setOnClickListener {
                    val intent = Intent(mcontext, NewsEventsViewAllActivity::class.java)
                    intent.putExtra("objectDataNews", objectDataNews as Serializable)

                    mcontext.startActivity(intent)
                }
            }

        }
        else if (getItemViewType(position) ==0){

            // If no login data is stored, the !! throws, the catch swallows it, and the name view
            // keeps its layout default.
            try
            {
                (holder as TEST_RESULTSViewHolder).itemView.findViewById<TextView>(R.id.patientName).setText(mcontext.getString(R.string.hi)+"  "+Utils().getLoginUserData(mcontext)!!.patientname)
            }
            catch (c:Exception)
            {

            }
            try {
                // Doctors get the counter hidden; patients see the length of the history array
                // with a language-specific suffix. For example, three entries and a non-Arabic
                // language give "3 Visits".
                if (!Utils().isDr(mcontext))
                {
                    if (Utils().getLanguage(
                            mcontext!!
                        ).toString().equals("ar"))
                    {
                        (holder as TEST_RESULTSViewHolder).itemView.findViewById<TextView>(R.id.testNumbers).setText(
                            objectDataPatentHitsotry!!.size.toString()+" زيارات "
                        )

                    }
                    else
                    {
                        (holder as TEST_RESULTSViewHolder).itemView.findViewById<TextView>(R.id.testNumbers).setText(objectDataPatentHitsotry.size.toString()+" Visits")

                    }                }
                else
                {
                    (holder as TEST_RESULTSViewHolder).itemView.findViewById<TextView>(R.id.testNumbers).visibility=View.INVISIBLE

                }

            }
            catch (c:Exception)
            {

            }

            // Mirror the arrow icon for right-to-left Arabic layout
            if (Utils().getLanguage(mcontext).equals("ar"))
            {
                (holder as  TEST_RESULTSViewHolder).itemView.findViewById<ImageView>(R.id.ivResult).scaleX =-1.0f
            }

            (holder as TEST_RESULTSViewHolder).itemView.findViewById<RelativeLayout>(R.id.myTestREsultClick).setOnClickListener {

                // A tap routes by session. A logged-in doctor opens DrResultsAcitvity, and a
                // logged-in patient opens MyTestResultsActivity with the history array. Anyone not
                // logged in is sent to LoginActivity. If any of the checks throws, the catch falls
                // back to the patient results screen with the same array.
                try
                {
                    if (Utils().isLogin(mcontext))
                    {
                        if (Utils().isDr(mcontext))
                        {
                            val intent = Intent(mcontext, DrResultsAcitvity::class.java)

                            mcontext.startActivity(intent)

                        }
                        else
                        {
                            val intent = Intent(mcontext, MyTestResultsActivity::class.java)
                            intent.putExtra("array", objectDataPatentHitsotry as Serializable)

                            mcontext.startActivity(intent)

                        }

                    }
                    else
                    {
                        val intent = Intent(mcontext, LoginActivity::class.java)

                        mcontext.startActivity(intent)

                    }

                }
                catch (e:Exception)
                {
                    val intent = Intent(mcontext, MyTestResultsActivity::class.java)
                    intent.putExtra("array", objectDataPatentHitsotry as Serializable)

                    mcontext.startActivity(intent)

                }




            }
            // The QR encodes the stored patient number. A missing login or a WriterException from
            // getQrCodeBitmap lands in the catch, so the image keeps whatever the layout sets.
            try
            {
                (holder as TEST_RESULTSViewHolder).itemView.findViewById<ImageView>(R.id.qrImg).setImageBitmap(getQrCodeBitmap(
                    Utils().getLoginUserData(mcontext)!!.patientNumber.toString()))

            }
            catch (c:Exception)
            {

            }


            (holder as TEST_RESULTSViewHolder).itemView.findViewById<CardView>(R.id.eProfileClick).setOnClickListener {
                // When logged in, this relies on mcontext being a MainActivity, since the cast is
                // outside any try block. When logged out, it opens LoginActivity instead of the
                // popup.
                if (Utils().isLogin(mcontext))
                {
                    (mcontext as MainActivity).showQRPopup()

                }
                else
                {
                    val intent = Intent(mcontext, LoginActivity::class.java)

                    mcontext.startActivity(intent)

                }




            }

        }


    }

    /**
     * Encodes text into a size by size QR BitMatrix and copies it pixel by pixel: a set module
     * becomes black and a clear one white. With size 512 that is 262,144 setPixel calls on the
     * calling thread. RGB_565 is used because the image needs no alpha channel.
     */
    @Throws(WriterException::class)
    fun getQrCodeBitmap(text: String): Bitmap {
        val size = 512 //pixels
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        return Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565).also {
            for (x in 0 until size) {
                for (y in 0 until size) {
                    it.setPixel(x, y, if (bits.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
        }
    }

    // Row 0: test results header, rows 1-2: e-services / know more, rest: featured tests / news
    override fun getItemViewType(position: Int): Int {
        // Positions 4, 5 and beyond all map to type 2, so a size above 5 repeats the news strip
        // once per extra row.
        return when (position) {
            0 -> 0
            1 -> 1
            2 -> 1
            else -> 2
        }
    }
}
