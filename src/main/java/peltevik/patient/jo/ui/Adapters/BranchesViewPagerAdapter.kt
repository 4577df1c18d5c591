/*
 * Builds one tab page per BranchesMainModel. Each page is a BranchesDataFragment created from that
 * entry's branchModel, and the entry's branchname serves as both page title and custom tab label.
 * Returning POSITION_NONE from getItemPosition makes the pager rebuild every page whenever
 * notifyDataSetChanged is called.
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
import peltevik.patient.jo.data.models.BranchesMainModel
import peltevik.patient.jo.ui.Fragments.BranchesDataFragment

import java.util.ArrayList

class BranchesViewPagerAdapter(
        val myContext: Context,
        fm: FragmentManager,
        val serviceSetterGetter: ArrayList<BranchesMainModel>
) : FragmentPagerAdapter(fm) {
    /**
     * Holds the most recent tab view inflated by getTabView. Each call overwrites it.
     */
    lateinit var view: View
    override fun getItem(position: Int): Fragment {

        return BranchesDataFragment.newInstance(serviceSetterGetter.get(position).branchModel)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return serviceSetterGetter.get(position).branchname
    }

    override fun getCount(): Int {
        return serviceSetterGetter.size
    }

    fun getTabView(position: Int): View {
        val inflater = LayoutInflater.from(myContext)
        // The view is inflated with no parent, so the caller must attach it, typically as a tab's
        // custom view.
        view = inflater.inflate(R.layout.custom_tab_layout, null);
        val tv = view.findViewById<TextView>(R.id.titleTexttab);
        tv.text = serviceSetterGetter.get(position).branchname
        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
