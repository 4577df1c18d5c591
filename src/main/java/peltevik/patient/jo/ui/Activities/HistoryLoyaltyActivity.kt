/*
 * Shows the account history as tabbed pages with pull-to-refresh. onCreate wires the back button
 * and the swipe listener, and both the first load and each refresh call historyApi. historyApi
 * observes LoyaltiViewModel's account history. On success it hides the shimmer placeholder,
 * reveals the toolbar and pager, parses the JSON string into AccountsHistoryModel and hands its
 * data list to setupBranchesViewPager. That method builds the pager adapter, links the TabLayout,
 * gives each tab a custom view, then calls setTabSelectedStyle to style the first tab and restyle
 * tabs as the selection changes.
 */
package peltevik.patient.jo.ui.Activities

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.AccountsHistoryModel
import peltevik.patient.jo.ui.Adapters.HistoryViewPagerAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.viewmodels.LoyaltiViewModel
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class HistoryLoyaltyActivity : BaseActivity() {
    val loyaltiViewModel: LoyaltiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_loyalty)
        findViewById<ImageView>(R.id.ivBackHistory).setOnClickListener { finish() }
        historyApi()
        findViewById<SwipeRefreshLayout>(R.id.historySwiper).setOnRefreshListener {
            historyApi()
            // The spinner is cleared right after historyApi registers its observer, not when the
            // response arrives.
            findViewById<SwipeRefreshLayout>(R.id.historySwiper).isRefreshing = false

        }
    }

    fun historyApi() {
        // Each call adds another lifecycle-bound observer to the LiveData returned by
        // getAccountHistory.
        loyaltiViewModel.getAccountHistory(this).observe(this, Observer {
            when (it.status) {
                ApiStatus.SUCCESS -> {
                    try {

                         // The placeholder is swapped for the content before parsing, so the
                         // toolbar and pager are shown even if the parse below throws.
                         findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility=View.GONE
                         findViewById<LinearLayout>(R.id.toolbarLinear).visibility=View.VISIBLE
                         findViewById<LinearLayout>(R.id.pagerLayout).visibility=View.VISIBLE

                        val plansListModels = Gson().fromJson(
                                it.data as String,
                                AccountsHistoryModel::class.java
                        )
                        // A null data list throws here and is caught by the empty catch, leaving
                        // the pager without an adapter.
                        setupBranchesViewPager(plansListModels.data!!)
                    } catch (ex: Exception) {}
                }
                ApiStatus.ERROR -> {

                }
                else -> {}
            }
        })
    }
    fun setupBranchesViewPager(categoriesModels: List<AccountsHistoryModel.Datum>) {
        val adapter = HistoryViewPagerAdapter(this@HistoryLoyaltyActivity, supportFragmentManager, categoriesModels)
        findViewById<RtlViewPager>(R.id.viewPager).adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's pages, so the tab count read in
        // the loop below follows the adapter.
        findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(findViewById<RtlViewPager>(R.id.viewPager))

        for (i in 0 until findViewById<TabLayout>(R.id.tabLayout)?.tabCount!!) {

            val tab = findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(i)
            // Each tab gets its custom view from adapter.getTabView(i). The selection listener
            // later looks up titleTexttab inside that view.
            tab!!.customView = adapter.getTabView(i)

        }
        // Page 0 is selected explicitly to match the first tab that setTabSelectedStyle styles as
        // selected.
        findViewById<RtlViewPager>(R.id.viewPager).setCurrentItem(0)
        setTabSelectedStyle()
    }

    fun setTabSelectedStyle() {

        // getChildAt(0) is the TabLayout's inner tab strip. findViewById searches it depth-first,
        // so it finds the first tab's titleTexttab.
        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.colorPrimary))
        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.selected_tab_history)
        findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(ResourcesCompat.getFont(this, R.font.ge_ss_medium), Typeface.NORMAL)
        // Selected and unselected tabs get the same text colour and font. Only the background
        // drawable differs between the two states.
        findViewById<TabLayout>(R.id.tabLayout)?.setOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            // Reselecting a tab leaves its current style as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.colorPrimary))
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.unselected_tab_history)
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(ResourcesCompat.getFont(this@HistoryLoyaltyActivity, R.font.ge_ss_medium), Typeface.NORMAL)

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(resources.getColor(R.color.colorPrimary))
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setBackgroundResource(R.drawable.selected_tab_history)
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTypeface(ResourcesCompat.getFont(this@HistoryLoyaltyActivity, R.font.ge_ss_medium), Typeface.NORMAL)

            }
        })

    }
}
