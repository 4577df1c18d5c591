/*
 * Supplies doctor result pages to a ViewPager from a list of lists. Page 0 gets an
 * AllDoctorResultFragment and every later page a FamilyResultDoctorFragment, each built from the
 * inner list at the same index. Page titles and custom tab views both read the language through
 * Utils on every call. They show the "all" string for page 0 and otherwise a name from the first
 * entry of that page's list, using patarName when the language is "ar" and patName otherwise.
 */
package peltevik.patient.jo.ui.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import peltevik.patient.jo.R
import peltevik.patient.jo.data.models.DrDataModel
import peltevik.patient.jo.ui.Fragments.AllDoctorResultFragment
import peltevik.patient.jo.ui.Fragments.FamilyResultDoctorFragment
import peltevik.patient.jo.utilites.Utils

class DrViewPagerAdapter(
    val myContext: Context,
    fm: FragmentManager,
    val serviceSetterGetter: ArrayList<ArrayList<DrDataModel>>,
) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            val objectData: ArrayList<DrDataModel> = serviceSetterGetter[position]
            AllDoctorResultFragment.newInstance(objectData)
        } else {
            val objectData: ArrayList<DrDataModel> = serviceSetterGetter[position]
            FamilyResultDoctorFragment.newInstance(objectData)
        }
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return if (Utils().getLanguage(myContext).toString() == "ar") {
            if(position == 0){
                myContext.getString(R.string.all)
            }else{
                serviceSetterGetter[position][0].patarName
            }
        } else {
            if(position == 0){
                myContext.getString(R.string.all)
            }else{
                serviceSetterGetter[position][0].patName
            }
        }

    }
    override fun getCount(): Int {
        return serviceSetterGetter.size;
    }
    /**
     * Reassigned on each getTabView call, so it holds only the most recently inflated tab view.
     */
    lateinit var view: View
    fun getTabView(position: Int): View {
        view = LayoutInflater.from(myContext).inflate(R.layout.custom_tab_layout, null)
        val txt_name =
            view.findViewById(R.id.titleTexttab) as TextView
        if (Utils().getLanguage(myContext).toString() == "ar") {
            txt_name.setText(
                serviceSetterGetter[position].getOrNull(0)?.patName
            )
        }else{
            txt_name.setText(serviceSetterGetter[position].getOrNull(0)?.patName)
        }
        // Whatever the language, this block sets the text again, so the final label is "all" for
        // position 0 or, for example at position 2 under "ar",
        // serviceSetterGetter[2][0].patarName.
        if (Utils().getLanguage(myContext).toString() == "ar") {
            if (position == 0) {
                txt_name.text = myContext.getString(R.string.all)
            } else {
                txt_name.setText(
                    serviceSetterGetter[position][0].patarName
                )
            }
        } else {
            if (position == 0) {
                txt_name.text = myContext.getString(R.string.all)
            }else{
                txt_name.setText(
                    serviceSetterGetter[position][0].patName
                )
            }
        }

        return view
    }
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes sure, that this object is recreated for each visit
        return POSITION_NONE
    }

}
