/*
 * Feeds a ViewPager with one TermsDataFragment per TermsTabModel and titles each page with the
 * model's name. getItem builds a fresh fragment from the list entry, and getTabView supplies a
 * custom tab view for the same position.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.TermsTabModel
import peltevik.patient.jo.ui.Fragments.TermsDataFragment

class TermsViewPagerAdapter(
    val myContext: Context,
    fm: FragmentManager,
    val serviceSetterGetter: ArrayList<TermsTabModel>) : FragmentPagerAdapter(fm){
    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, so the
     * model is read when the page is first created.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = TermsDataFragment.newInstance(serviceSetterGetter[position])
        return fragment
    }

    /**
     * Like getItem, this indexes the list directly, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return serviceSetterGetter[position].name
    }

    override fun getCount(): Int {
        return serviceSetterGetter.size
    }
    /**
     * Holds only the view from the latest getTabView call, and each call replaces it.
     */
    lateinit var view : View
    fun getTabView(position: Int): View? {
        // Inflates the custom tab layout and shows the tab's name as its title
        view = LayoutInflater.from(myContext).inflate(R.layout.custom_tab_terms, null)
        val rbTitle = view.findViewById<View>(R.id.titleTexttabTerms) as TextView
        rbTitle.text = serviceSetterGetter[position].name
        return view
    }

    // Makes the pager recreate its pages whenever the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
