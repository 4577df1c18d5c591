/*
 * Shows swipeable pages, each pairing an image resource with a description at the same index. The
 * page count follows descriptionArray. Pages are inflated on demand and added to the ViewPager,
 * and the inflated view itself is the page key.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import peltevik.patient.jo.R

class ViewPagerAdapter(
    context: Context,
    imagesArray: ArrayList<Int>,
    descriptionArray: ArrayList<String>

) : PagerAdapter() {

    var layoutInflater: LayoutInflater

    lateinit var context: Context

    lateinit var imagesArray: ArrayList<Int>

    lateinit var descriptionArray: ArrayList<String>

    override fun getCount(): Int {
        return if (descriptionArray == null) 0 else descriptionArray.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
    }

    /**
     * The title TextView is found with an id from the com.hbb20 R class, not the app's own R
     * class.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val v = layoutInflater.inflate(R.layout.slidingimages_layout, container, false)

        val imageView: TextView = v.findViewById(com.hbb20.R.id.title)

        var ivTutorial: ImageView = v.findViewById(R.id.ivTutorial)

        // If either list has no entry at this position, the exception is swallowed and the page is
        // still added with whatever was set before the failure.
        try {

            imageView.text = descriptionArray[position].toString()
            ivTutorial.setImageResource(imagesArray[position])
        } catch (e: Exception) {
            try {

                var Otherse = e.toString()

            } catch (e: Exception) {

                var Otherse = e.toString()

            }
        }

        (container as ViewPager).addView(v, 0)

        // isViewFromObject matches this returned view by equality, and destroyItem removes it from
        // the container.
        return v
    }

    init {
        this.layoutInflater = LayoutInflater.from(context)
        this.context = context
        this.imagesArray = imagesArray
        this.descriptionArray = descriptionArray
    }
}
