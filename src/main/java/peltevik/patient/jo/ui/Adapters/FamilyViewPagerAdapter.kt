/*
 * Pages through family members, one fragment per entry in the array. Each page gets that member's
 * patient number and id as strings. getTabView builds a custom tab that shows the Arabic name when
 * the language is "ar" and the English name otherwise. The page title always uses the English
 * name.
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
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.ui.Fragments.FamilyResultDataFragment
import peltevik.patient.jo.utilites.Utils

class FamilyViewPagerAdapter(
    val myContext: Context,
    fm: FragmentManager,
    val serviceSetterGetter: Array<FamilyDataModel>
) : FragmentPagerAdapter(fm) {

    /**
     * Holds only the last tab view inflated, because each getTabView call overwrites it.
     */
    lateinit var view: View

    override fun getItem(position: Int): Fragment {
        return FamilyResultDataFragment.newInstance(
            serviceSetterGetter[position].patientNumber.toString(), serviceSetterGetter[position].id.toString()
        )
    }

    override fun getPageTitle(position: Int): CharSequence {
        return serviceSetterGetter[position].enpatientname.toString()
    }

    override fun getCount(): Int {
        return serviceSetterGetter.size
    }

    fun getTabView(position: Int): View {
        view = LayoutInflater.from(myContext)
            .inflate(R.layout.custom_tab_view_family, null)
        val titleText = view.findViewById<View>(R.id.titleTexttab) as TextView
        if (Utils().getLanguage(myContext).equals("ar")) {
            titleText.setText( serviceSetterGetter[position].arpatientname.toString())
        }else{
            titleText.setText(serviceSetterGetter[position].enpatientname.toString())
        }
        return view
    }

}
