/*
 * Builds the drawer menu and the English/Arabic language switch. setMenuListItems fills two lists
 * in matching order, one of titles and one of drawable ids, wraps them in a MenuItemModel and
 * passes that to MenuListAdapter. The stored "LANGUAGE" preference, which defaults to "en",
 * decides which language label is highlighted and whether tapping the other label does anything.
 * Changing the language saves the new value, finishes the activity and restarts the app at
 * SplashActivity in a fresh task. The drawer close button casts the host activity to MainActivity.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.MenuItemModel
import peltevik.patient.jo.ui.Activities.MainActivity
import peltevik.patient.jo.ui.Activities.SplashActivity
import peltevik.patient.jo.ui.Adapters.MenuListAdapter
import peltevik.patient.jo.utilites.Utils

import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import kotlin.jvm.JvmStatic

class MenuFragment : BaseFragment() {


    /**
     * imageList and menuItemTitle are parallel lists: the icon at index i belongs to the title at
     * index i. setMenuListItems appends to both lists without clearing them first.
     */
    var imageList = ArrayList<Int>()
    var menuItemTitle = ArrayList<String>()

    companion object {
        @JvmStatic
        fun newInstance() =
            MenuFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.menu_fragment, container, false)

        setMenuListItems(view)

        // The comparison is case-sensitive, so any stored value other than exactly "en" is treated
        // as Arabic and highlights tvArabic.
        if (SharedPreferencesHelper().getSharedPreferencesString(requireActivity(),
                "LANGUAGE",
                "en").equals("en",
                false)
        ) {

            view.findViewById<TextView>(R.id.tvEnglish)
                .setTextColor(resources.getColor(R.color.colorPrimary))


        } else {
            view.findViewById<TextView>(R.id.tvArabic)
                .setTextColor(resources.getColor(R.color.colorPrimary))
        }

        // A tap acts only when English is not already the current language. Tapping the language
        // already in use therefore causes no restart.
        view.findViewById<TextView>(R.id.tvEnglish).setOnClickListener {
            if (!SharedPreferencesHelper().getSharedPreferencesString(requireActivity(),
                    "LANGUAGE",
                    "en").equals("en",
                    false)
            ) {
                changeLangToEnglish()

            }
        }
        // This mirrors the English handler: it switches only when the current value is "en".
        view.findViewById<TextView>(R.id.tvArabic).setOnClickListener {
            if (SharedPreferencesHelper().getSharedPreferencesString(requireActivity(),
                    "LANGUAGE",
                    "en").equals("en",
                    false)
            ) {
                changeLangToArabic()
            }

        }



        return view
    }

    fun setMenuListItems(view: View) {
        var menuItemObject = MenuItemModel()

        menuItemTitle.add(requireActivity().getString(R.string.menu_my_profile))

        imageList.add(R.drawable.menu_profile)

        // The optional loyalty entry goes second in both lists, so their indexes stay aligned.
        // With loyalty there are 9 entries and logout is at index 8; without it there are 8
        // entries.
        if (Utils().isLoyatliAvilable(requireContext())) {
            menuItemTitle.add(requireActivity().getString(R.string.menu_bio_point))
            imageList.add(R.drawable.biopointblack)

        }

        // These seven titles must appear in the same order as the seven icons added below. A new
        // menu item has to be inserted at the same position in both lists.
        menuItemTitle.add(requireActivity().getString(R.string.menu_my_address))
        menuItemTitle.add(requireActivity().getString(R.string.menu_rate))
        menuItemTitle.add(requireActivity().getString(R.string.menu_complains))

        menuItemTitle.add(requireActivity().getString(R.string.menu_branches))
        menuItemTitle.add(requireActivity().getString(R.string.menu_contact))
        menuItemTitle.add(requireActivity().getString(R.string.terms_conditions))
        menuItemTitle.add(requireActivity().getString(R.string.menu_logout))


        imageList.add(R.drawable.menu_icon_addresses)
        imageList.add(R.drawable.menu_rate_app)
        imageList.add(R.drawable.menu_complains)
        imageList.add(R.drawable.menu_icon_branches)
        imageList.add(R.drawable.menu_contact_us)
        imageList.add(R.drawable.tc)
        imageList.add(R.drawable.logout_icon)


        menuItemObject.menuItemTitle = menuItemTitle;
        menuItemObject.imageList = imageList

        // menuRecyclerView is looked up by id; when no view has that id in menu_fragment,
        // findViewById returns null and this assignment throws.
        view.findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager = LinearLayoutManager(
            requireActivity())
        view.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = MenuListAdapter(
            requireActivity(), menuItemObject)

        view.findViewById<ImageView>(R.id.closeDrawer).setOnClickListener {
            (this@MenuFragment.activity as MainActivity).closeDrawer()
        }
    }

    private fun changeLangToEnglish() {
        SharedPreferencesHelper().putSharedPreferencesString(requireContext(), "LANGUAGE", "en")
        // The current activity is finished first. CLEAR_TASK together with NEW_TASK then removes
        // every activity in the task, so the app restarts at SplashActivity with the "splash"
        // extra and the newly saved preference.
        requireActivity().finish()
        val i = Intent(requireActivity(), SplashActivity::class.java).putExtra("splash", "splash")
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    private fun changeLangToArabic() {
        // Same sequence as changeLangToEnglish, but it stores "ar".
        SharedPreferencesHelper().putSharedPreferencesString(requireContext(), "LANGUAGE", "ar")

        requireActivity().finish()
        val i = Intent(requireActivity(), SplashActivity::class.java).putExtra("splash", "splash")
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)

    }
}
