/*
 * Shows a tabbed screen of policy documents, chosen from a country service list that was cached
 * earlier as JSON in shared preferences. onCreate applies the language, inflates the layout, reads
 * the server country id and that list, then builds four tab models in a fixed order and keeps only
 * those whose service is marked active. getServiceUrl and isServiceActive find a service the same
 * way: its base name plus a language suffix. Any tabs left go to a pager adapter, which supplies
 * custom tab views that the activity then styles by selection state.
 */
package peltevik.patient.jo.ui.Activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.CountryServiceModel
import peltevik.patient.jo.data.models.TermsTabModel
import peltevik.patient.jo.ui.Adapters.TermsViewPagerAdapter
import peltevik.patient.jo.utilites.Utils

import com.duolingo.open.rtlviewpager.RtlViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralvolia.waterfront.helper.SharedPreferencesHelper

import java.util.ArrayList

class TabTermsAndConditionsActivity : BaseActivity() {
    /**
     * Holds only the tabs that passed the active check, in order 1 to 4, so pager positions shift
     * when a tab is skipped.
     */
    var array: ArrayList<TermsTabModel> = ArrayList()
    /**
     * Set to "jo", "sa" or "iq" for server country ids 1, 2 and 3; for any other id, or no server
     * data, it stays empty and that is what each tab receives.
     */
    var countryId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout inflates with the chosen language.
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_tab_terms_and_conditions)
        setUpViews()

        /*
        Country Id
         */
        if (Utils().getServerData(this)?.id == 1) {
            countryId = "jo"
        } else if (Utils().getServerData(this)?.id == 2) {
            countryId = "sa"
        } else if (Utils().getServerData(this)?.id == 3) {
            countryId = "iq"
        }

        /*
        Get Service Model
         */
        val serviceModels = SharedPreferencesHelper().getSharedPreferencesString(this,"CountryServices","")
        // If parsing yields null, the elvis gives an empty array, every isServiceActive call
        // returns false, and no pager is set up.
        val serviceModel:Array<CountryServiceModel> = Gson().fromJson(serviceModels,Array<CountryServiceModel>::class.java) ?: emptyArray()
        // The suffix is appended to each base service name, so in Arabic "Biorewards Policy" is
        // looked up as "Biorewards Policy AR".
        val lang = if (Utils().getLanguage(this) == "ar") {
            " AR"
        } else {
            ""
        }

        /*
        Tabs
         */

        //tab1
        val tab1 = TermsTabModel()
        tab1.setName(getString(R.string.tab1))
        tab1.setCo(countryId)
        // Each tab gets one of two fixed ids picked by the same language check; these ids are not
        // linked to the service lookup.
        if (Utils().getLanguage(this) == "ar") {
            tab1.setId("177")
        } else {
            tab1.setId("174")
        }
        // Gets an empty string when no service name matches, so the link is set even for tabs that
        // are later dropped.
        tab1.setLink(getServiceUrl("Biorewards Policy",lang,serviceModel))

        //tab2
        val tab2 = TermsTabModel()
        tab2.setName(getString(R.string.tab2))
        tab2.setCo(countryId)
        if (Utils().getLanguage(this) == "ar") {
            tab2.setId("143")
        } else {
            tab2.setId("85")
        }
        tab2.setLink(getServiceUrl("Terms & Conditions and Privacy Policy",lang,serviceModel))

        //tab3
        val tab3 = TermsTabModel()
        tab3.setName(getString(R.string.tab3))
        tab3.setCo(countryId)
        tab3.setLink(getServiceUrl("Patient confidentiality",lang,serviceModel))
        if (Utils().getLanguage(this) == "ar") {
            tab3.setId("141")
        } else {
            tab3.setId("122")
        }

        //tab4
        val tab4 = TermsTabModel()
        tab4.setName(getString(R.string.tab4))
        tab4.setCo(countryId)
        tab4.setLink(getServiceUrl("Peltevik Complaint Policy",lang,serviceModel))
        if (Utils().getLanguage(this) == "ar") {
            tab4.setId("142")
        } else {
            tab4.setId("120")
        }

        // Each active check uses the same base name and suffix as that tab's URL lookup, so a kept
        // tab always has the URL of an active entry.
        if(isServiceActive("Biorewards Policy",lang,serviceModel)){
            array.add(tab1)
        }
        if(isServiceActive("Terms & Conditions and Privacy Policy",lang,serviceModel)){
            array.add(tab2)
        }
        if(isServiceActive("Patient confidentiality",lang,serviceModel)){
            array.add(tab3)
        }
        if(isServiceActive("Peltevik Complaint Policy",lang,serviceModel)){
            array.add(tab4)
        }
        if (array.isNotEmpty()) {
            setupBranchesViewPager(array)
        }
    }
    /**
     * Returns the URL of the first entry whose name equals serviceName plus language, or an empty
     * string when none matches.
     */
    private fun getServiceUrl(serviceName: String, language: String, dataArray: Array<CountryServiceModel>): String {
        dataArray.forEach { item ->
            if (item.serviceName.toString() == serviceName + language) {
                return item.serviceURL.toString()
            }
        }
        return ""
    }
    /**
     * Stops at the first matching entry like getServiceUrl, and treats a null active flag, or no
     * match at all, as false.
     */
    private fun isServiceActive(serviceName: String, language: String, dataArray: Array<CountryServiceModel>): Boolean {
        dataArray.forEach { item ->
            if (item.serviceName.toString() == serviceName + language) {
                return item.active ?: false
            }
        }
        return false
    }
    private fun setUpViews() {
        // Hides the shimmer placeholder and shows the toolbar and pager right away, before any tab
        // data is built.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.toolbarLinear).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.pagerLayout).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.ivBackBranch).setOnClickListener {
            finish()
        }
    }

    private fun setupBranchesViewPager(categoriesModels: ArrayList<TermsTabModel>) {
        // The adapter gets the same list of kept tabs, so tab i and page i both come from
        // categoriesModels[i].
        val adapter = TermsViewPagerAdapter(this, supportFragmentManager, categoriesModels)
        findViewById<RtlViewPager>(R.id.viewPagerTerms).adapter = adapter
        // Passing false turns off auto-refresh, so the tab views are not rebuilt if the adapter
        // later changes, and the custom views set below stay in place.
        findViewById<TabLayout>(R.id.tabLayoutTerms).setupWithViewPager(
            findViewById<RtlViewPager>(R.id.viewPagerTerms),
            false
        )
        val tabCount = findViewById<TabLayout>(R.id.tabLayoutTerms).tabCount
        // Replaces each generated tab's view with the adapter's layout; the styling code below
        // expects to find titleTexttabTerms inside these views.
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = findViewById<TabLayout>(R.id.tabLayoutTerms)?.getTabAt(i)
            tab!!.customView = adapter.getTabView(i)
        }
        val viewPager: RtlViewPager? = findViewById(R.id.viewPagerTerms)
        // Opens on the first page, which setTabSelectedStyle then styles as selected.
        viewPager!!.currentItem = 0

        setTabSelectedStyle()
    }

    /**
     * The listener does not style the tab that is open at the start, so the first tab's title is
     * styled here by hand to match the selected look.
     */
    private fun setTabSelectedStyle() {
        // Set initial state
        findViewById<TabLayout>(R.id.tabLayoutTerms).getChildAt(0)
            .findViewById<TextView>(R.id.titleTexttabTerms)
            .setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        // getChildAt(0) is the tab strip; findViewById returns its first matching title, which
        // belongs to tab 0.
        findViewById<TabLayout>(R.id.tabLayoutTerms).getChildAt(0)
            .findViewById<TextView>(R.id.titleTexttabTerms).setBackgroundResource(R.drawable.green_rounded_rectangle)
        findViewById<TabLayout>(R.id.tabLayoutTerms).getChildAt(0)
            .findViewById<TextView>(R.id.titleTexttabTerms)
            .setTypeface(ResourcesCompat.getFont(this, R.font.ge_ss_medium), Typeface.BOLD)

        // Set tab selected listener
        findViewById<TabLayout>(R.id.tabLayoutTerms).setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The selected look is white text on a green rounded background in the bold medium
            // font.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)?.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)
                    ?.setBackgroundResource(R.drawable.green_rounded_rectangle)
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)?.setTypeface(
                    ResourcesCompat.getFont(
                        this@TabTermsAndConditionsActivity,
                        R.font.ge_ss_medium
                    ), Typeface.BOLD
                )
            }

            // Resets the tab that lost focus to black text on a gray background in normal weight,
            // so only one tab looks selected at a time.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)?.setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)
                    ?.setBackgroundResource(R.drawable.gray_rounded_rectangle)
                tab.customView?.findViewById<TextView>(R.id.titleTexttabTerms)?.setTypeface(
                    ResourcesCompat.getFont(
                        this@TabTermsAndConditionsActivity,
                        R.font.ge_ss_medium
                    ), Typeface.NORMAL
                )
            }

            // Left empty on purpose: a reselected tab already has the selected style.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        )
    }
}
