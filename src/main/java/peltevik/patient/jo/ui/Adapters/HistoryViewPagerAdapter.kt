/*
 * Feeds a ViewPager with one HistoryDataFragment per history tab, built from each Datum's trxs,
 * and titles each page with that Datum's tab. getTabView builds a matching custom tab view.
 * Returning POSITION_NONE from getItemPosition makes every page be recreated after
 * notifyDataSetChanged, so new data reaches the fragments.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.AccountsHistoryModel
import peltevik.patient.jo.ui.Fragments.HistoryDataFragment

class HistoryViewPagerAdapter (
    val myContext: Context,
    fm: FragmentManager,
    val serviceSetterGetter: List<AccountsHistoryModel.Datum>?
) : FragmentStatePagerAdapter(fm) {
    /**
     * Holds only the view built by the latest getTabView call, because each call replaces it.
     */
    lateinit var view: View

    override fun getItem(position: Int): Fragment {
        return HistoryDataFragment.newInstance(serviceSetterGetter!![position].trxs!!)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return serviceSetterGetter!![position].tab
    }

    override fun getCount(): Int {
        // A null list yields no pages, so getItem and getPageTitle are never called and their !!
        // is not reached.
        return serviceSetterGetter?.size ?: 0
    }

    fun getTabView(position: Int): View {
        // Inflating with a null parent drops the layout params declared on the layout's root.
        view = LayoutInflater.from(myContext).inflate(R.layout.tab_history, null)
        view.findViewById<TextView>(R.id.titleTexttab).text = serviceSetterGetter!![position].tab
        return view
    }



    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
