/*
 * Lets the user pick tests on two tabs and returns the combined picks to the calling screen as an
 * activity result. onCreate resets the shared lists in the companion object and reads the chosen
 * tests from the "BUNDLE" extra. It splits those tests by profilenum and hands each group to its
 * fragment through the pager. handleProfiles then fills selectedProfileIds from view-model
 * lookups. On back or done, the selections held on the fragment classes are merged into the result
 * intent, and the check-ups list is left out when isInsuarnce is set.
 */
package peltevik.patient.jo.ui.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import peltevik.patient.jo.R
import peltevik.patient.jo.data.Resource
import peltevik.patient.jo.data.models.EditHouseCallModel
import peltevik.patient.jo.data.models.HouseCallRequestModel.LHCSaveTest
import peltevik.patient.jo.data.models.TestGuideProfileListModel
import peltevik.patient.jo.listner.OnDialogConfirmClick
import peltevik.patient.jo.ui.Fragments.CheckUpsFragment
import peltevik.patient.jo.ui.Fragments.TestGuideFragment
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_select_test_tabs.*

import java.util.ArrayList

class SelectTestTabsActivity : AppCompatActivity() {

    /**
     * Tests whose profilenum is set and not "0"; filled once in onCreate and passed to
     * CheckUpsFragment.
     */
    var itemListCheckups = ArrayList<LHCSaveTest?>()
    /**
     * Tests with a null or "0" profilenum; passed to TestGuideFragment.
     */
    var itemTestGuide = ArrayList<LHCSaveTest?>()
    val homeViewModel: HomeViewModel by viewModels()
    var profiles: ArrayList<EditHouseCallModel.LHCProfile?> =
        ArrayList<EditHouseCallModel.LHCProfile?>()
    /**
     * Read from the intent and sent back unchanged in the result, so the caller can match the
     * result to its own entry.
     */
    var position: Int = 0
    var isInsuarnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_test_tabs)
        // The companion lists outlive this instance, so they are reset here; otherwise values from
        // an earlier launch would remain.
        itemList = ArrayList<LHCSaveTest?>()
        profiles = ArrayList<EditHouseCallModel.LHCProfile?>()
        selectedProfileIds = ArrayList<String>()
        selectedTestsFullArray = ArrayList<TestGuideProfileListModel?>()
        searchIconView.visibility = View.GONE
        val bundle = intent.getBundleExtra("BUNDLE")
        // A missing or mistyped "Profiles" entry is swallowed, leaving profiles as the empty list
        // created above.
        try {
            profiles =
                bundle!!.getSerializable("Profiles") as ArrayList<EditHouseCallModel.LHCProfile?>
        } catch (e: Exception) {

        }
        // The caller must supply "BUNDLE" holding "ARRAYLIST" and "SelectedArray"; bundle!! and
        // the casts throw here otherwise.
        itemList = bundle!!.getSerializable("ARRAYLIST") as ArrayList<LHCSaveTest?>
        selectedTestsFullArray =
            bundle.getSerializable("SelectedArray") as ArrayList<TestGuideProfileListModel?>
        position = intent.getIntExtra("position", 0)

        // Defaults to true when the caller omits the extra.
        canEdit = intent.getBooleanExtra("canEdit", true)
        isInsuarnce = intent.getBooleanExtra("isInsuarnce", false)

        // tests that belong to a profile go to the check-ups tab, the rest to the tests guide
        for (index: Int in itemList.indices) {
            // Example: profilenum "12" goes to itemListCheckups, while null or "0" goes to
            // itemTestGuide.
            if (itemList[index]?.profilenum != null && !itemList[index]?.profilenum.equals("0")) {
                itemListCheckups.add(itemList[index])
            } else {
                itemTestGuide.add(itemList[index])
            }
        }

        // The result is rebuilt from the lists held on the fragment classes, not from the list
        // read at launch, so it reflects the current picks. With isInsuarnce set, the check-ups
        // list is skipped because that tab is never created.
        ivBack.setOnClickListener {
            val intent = Intent()
            val bundle = Bundle()
            itemList = ArrayList<LHCSaveTest?>()
            itemList.addAll(TestGuideFragment.selectTestListTestGudie)
            if (!isInsuarnce)
                itemList.addAll(CheckUpsFragment.selectTestListCheckups)
            bundle.putSerializable("ARRAYLIST", itemList)
            bundle.putSerializable("SeletedARRAYLIST", selectedTestsFullArray)
            intent.putExtra("BUNDLE", bundle)
            intent.putExtra("position", position)

            setResult(RESULT_OK, intent)
            finish()
        }

        done_button.setOnClickListener{
            // Done reuses the back handler, so both buttons return the same result.
            ivBack.performClick()
        }


            // setupWithViewPager takes its tab labels from the adapter's getPageTitle.
            setupViewPager(tab_viewpager)
            tab_tablayout.setupWithViewPager(tab_viewpager)
            tab_tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabSelected(tab: TabLayout.Tab) {
                }
            })

        handleProfiles()

    }

    /**
     * Collects test numbers into selectedProfileIds from three sources: a lookup per check-up test
     * by tstNumber, each profile's own lHCProfileTest list, and a lookup per profile by catID.
     * Duplicates are not removed, so one number can appear several times.
     */
    fun handleProfiles() {
        try {
            // A null entry makes !! throw. The outer catch then ends the loop, but observers
            // registered earlier stay active.
            for (i in itemListCheckups.indices) {
                homeViewModel.getProfileTest(
                    this@SelectTestTabsActivity,
                    itemListCheckups[i]!!.tstNumber.toString()
                ).observe(
                    this@SelectTestTabsActivity
                ) { result: Resource<String> ->
                    when (result.status) {
                        ApiStatus.SUCCESS -> {
                            try {
                                ProgressUtil.hideLoading()
                                // The payload must be a JSON array. A parse failure is swallowed
                                // by the catch below and adds nothing.
                                val list = Gson().fromJson(
                                    result.data as String,
                                    Array<TestGuideProfileListModel?>::class.java
                                )
                                for (index in list.indices) {
                                    // A null element or a null testnumber adds the text "null",
                                    // because toString on a null value gives that string.
                                    selectedProfileIds.add(list[index]?.testnumber.toString())
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // ERROR and FAILED only hide the loader, so nothing is added to
                        // selectedProfileIds.
                        ApiStatus.ERROR -> {
                            ProgressUtil.hideLoading()
                        }
                        ApiStatus.FAILED -> {
                            ProgressUtil.hideLoading()
                        }
                        ApiStatus.LOADING -> {}
                    }
                }
            }
        } catch (e: Exception) {

        }

        try {
            for (i in profiles.indices) {
                // A null profile or a null lHCProfileTest is skipped and later profiles still add.
                val tests = profiles[i]?.lHCProfileTest ?: continue
                for (x in tests.indices) {
                    selectedProfileIds.add(tests[x].tstNumber.toString())
                }
            }
        } catch (e: Exception) {
        }


        try {
            for (i in profiles.indices) {
                // This lookup uses catID as its key, while the first loop uses tstNumber.
                homeViewModel.getProfileTest(
                    this@SelectTestTabsActivity,
                    profiles[i]!!.catID.toString()
                ).observe(this@SelectTestTabsActivity, Observer {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            try {
                                ProgressUtil.hideLoading()
                                val list = Gson().fromJson(
                                    it.data as String,
                                    Array<TestGuideProfileListModel?>::class.java
                                )
                                for (index in list.indices) {
                                    selectedProfileIds.add(list[index]?.testnumber.toString())
                                }
                            } catch (e: Exception) {
                            }
                        }
                        ApiStatus.ERROR -> {
                            ProgressUtil.hideLoading()
                        }
                        ApiStatus.FAILED -> {
                            ProgressUtil.hideLoading()
                        }
                        ApiStatus.LOADING -> {}
                    }
                })
            }
        } catch (e: Exception) {

        }

    }


    /**
     * Builds the same result as ivBack but without the "SeletedARRAYLIST" entry. It finishes the
     * activity itself instead of calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent()
        val bundle = Bundle()
        itemList = ArrayList<LHCSaveTest?>()
        itemList.addAll(TestGuideFragment.selectTestListTestGudie)
        if (!isInsuarnce)
            itemList.addAll(CheckUpsFragment.selectTestListCheckups)
        bundle.putSerializable("ARRAYLIST", itemList)
        intent.putExtra("BUNDLE", bundle)
        intent.putExtra("position", position)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * Tests guide is always page 0. Check-ups is page 1 unless isInsuarnce is set, in which case
     * there is one page and viewTab is hidden.
     */
    private fun setupViewPager(viewpager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            TestGuideFragment.newInstance(itemTestGuide),
            getString(R.string.tests_guide)
        )
        if (!isInsuarnce) {
            adapter.addFragment(
                CheckUpsFragment.newInstance(itemListCheckups),
                getString(R.string.checkups)
            )
        } else {
            viewTab.visibility = View.GONE
        }

        viewpager.adapter = adapter
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index n
     * gives the nth page and its title.
     */
    class ViewPagerAdapter(supportFragmentManager: FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager) {
        private val fragmentList1 = ArrayList<Fragment>()
        private val fragmentTitleList1 = ArrayList<String>()
        /**
         * An index at or past getCount throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList1[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return fragmentTitleList1[position]
        }

        override fun getCount(): Int {
            return fragmentList1.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList1.add(fragment)
            fragmentTitleList1.add(title)
        }
    }


    /**
     * Shows a bottom-sheet alert. The title id comes from the com.hbb20 library's R, and the other
     * ids come from the app's R. Any view that is not found is skipped.
     */
    fun errorAlert(
        titleTxt: String,
        descTxt: String,
        onClick: OnDialogConfirmClick?
    ) {
        try {
            //inflate view
            val view = layoutInflater.inflate(R.layout.error_alert, null)

            //sheet dialog
            val dialog = BottomSheetDialog(this, R.style.MyCustomThemeDialog)
            dialog.setContentView(view)
            val title = dialog.findViewById<TextView>(com.hbb20.R.id.title)
            val desc = dialog.findViewById<TextView>(R.id.description)
            val buttonClick = dialog.findViewById<TextView>(R.id.buttonClick)
            if (title != null) {
                title.text = titleTxt
            }
            if (desc != null) {
                desc.text = descTxt
            }
            if (buttonClick != null) {
                // The dialog is dismissed before onConfirm runs, and with a null onClick it is
                // only dismissed.
                buttonClick.setOnClickListener {
                    if (onClick == null) {
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        onClick.onConfirm()
                    }
                }
            }
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * These values are shared by all instances for the life of the process. onCreate resets
     * itemList, selectedProfileIds and selectedTestsFullArray, and sets canEdit from the intent.
     */
    companion object {
        @JvmStatic
        var itemList: ArrayList<LHCSaveTest?> = ArrayList<LHCSaveTest?>()

        var selectedTestsFullArray: ArrayList<TestGuideProfileListModel?> =
            ArrayList<TestGuideProfileListModel?>()

        /**
         * Filled by handleProfiles, growing as each observed lookup reports SUCCESS.
         */
        var selectedProfileIds: ArrayList<String> = ArrayList<String>()

        var canEdit: Boolean = true
    }
}
