/*
 * Loads a family list through HomeViewModel, parses the JSON string it returns into a
 * FamilyDataModel array, and shows either an add-member panel or a tabbed pager built from that
 * array. onCreateView inflates the layout, stores it in viewFragment, wires two views to open
 * AddFamilyMemberActivity, then calls getFamilyData. On success, getFamilyData picks which panel
 * is visible and calls setupBranchesViewPager, which in turn calls setTabSelectedStyle. All three
 * methods look up views through viewFragment, so it must be assigned before any of them run.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.FamilyDataModel
import peltevik.patient.jo.ui.Activities.AddFamilyMemberActivity
import peltevik.patient.jo.ui.Adapters.FamilyViewPagerAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.ProgressUtil
import peltevik.patient.jo.viewmodels.HomeViewModel
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class FamilyResultFragment : BaseFragment() {
    /**
     * Root view inflated in onCreateView; reading it before that assignment throws an
     * uninitialized lateinit exception.
     */
    lateinit var viewFragment: View
    lateinit var arrayList: ArrayList<String>
    /**
     * The viewModels() delegate scopes this HomeViewModel to the fragment, so it survives
     * configuration changes.
     */
    val homeViewModel: HomeViewModel by viewModels()

    companion object {

        // The argument Bundle stays empty, so the fragment receives no values.
        fun newInstance(): FamilyResultFragment {
            val args = Bundle()

            val fragment = FamilyResultFragment()
            fragment.arguments = args
            return fragment
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        var view: View = inflater.inflate(R.layout.fragment_family_result, container, false)
        viewFragment = view
        // The addFamily panel and the AddFamilyClick text both launch AddFamilyMemberActivity, and
        // neither waits for a result.
        viewFragment.findViewById<RelativeLayout>(R.id.addFamily).setOnClickListener(View.OnClickListener {

            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    AddFamilyMemberActivity::class.java
                )
            )

        })
        viewFragment.findViewById<TextView>(R.id.AddFamilyClick).setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    AddFamilyMemberActivity::class.java
                )
            )
        }
        // Runs only after viewFragment is set, because the observer callbacks read it.
        getFamilyData()
        return viewFragment
    }

    fun getFamilyData() {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle, so
        // updates stop after the view is destroyed.
        homeViewModel.getFamilyData(requireContext())
            .observe(viewLifecycleOwner) {
                // LOADING shows the progress overlay, while SUCCESS, ERROR and FAILED all hide it;
                // any other status does nothing.
                when (it.status) {
                    ApiStatus.LOADING -> {
                        ProgressUtil.showLoading(requireActivity())
                    }
                    ApiStatus.SUCCESS -> {
                        try {
                            ProgressUtil.hideLoading()
                            val data = it.data
                            val familyModel =
                                Gson().fromJson(data as String, Array<FamilyDataModel>::class.java)
                            // For example, "[]" parses to a size-0 array, which hides
                            // viewFamilyMember and shows addFamily; one or more members reverses
                            // the two.
                            if (familyModel.isEmpty()) {
                                viewFragment.findViewById<RelativeLayout>(R.id.viewFamilyMember).visibility = View.GONE
                                viewFragment.findViewById<RelativeLayout>(R.id.addFamily).visibility = View.VISIBLE
                            } else {
                                viewFragment.findViewById<RelativeLayout>(R.id.viewFamilyMember).visibility = View.VISIBLE
                                viewFragment.findViewById<RelativeLayout>(R.id.addFamily).visibility = View.GONE

                            }
                            // The pager is rebuilt on every success, including an empty result,
                            // replacing the previous adapter.
                            setupBranchesViewPager(familyModel)

                        } catch (e: Exception) {
                            // Unparsable data leaves the current views as they are
                        }

                    }
                    ApiStatus.ERROR -> {
                        ProgressUtil.hideLoading()
                    }
                    ApiStatus.FAILED -> {
                        ProgressUtil.hideLoading()
                    }
                    else -> {

                    }
                }
            }
    }

    /**
     * Using childFragmentManager makes any fragments created by the pager adapter children of this
     * fragment.
     */
    fun setupBranchesViewPager(categoriesModels: Array<FamilyDataModel>) {
        var adapter =
            FamilyViewPagerAdapter(
                requireContext(),
                childFragmentManager,
                categoriesModels
            )
        viewFragment.findViewById<RtlViewPager>(R.id.viewPager)!!.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so custom views can only
        // be assigned after it returns.
        viewFragment.findViewById<TabLayout>(R.id.tabLayout)
            ?.setupWithViewPager(viewFragment.findViewById<RtlViewPager>(R.id.viewPager))
        // Each tab at index i gets adapter.getTabView(i); with three tabs, indices 0, 1 and 2 each
        // receive their own view.
        for (i in 0 until viewFragment.findViewById<TabLayout>(R.id.tabLayout)?.getTabCount()!!) {
            val tab = viewFragment.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(i)
            tab!!.customView = adapter.getTabView(i)
        }
        viewFragment.findViewById<RtlViewPager>(R.id.viewPager)!!.setCurrentItem(0)

        // Styling runs last because it searches for titleTexttab inside views created above.
        setTabSelectedStyle()
    }

    fun setTabSelectedStyle() {
        // Set the initial selected tab's background color and text color
        viewFragment.findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        viewFragment.findViewById<TabLayout>(R.id.tabLayout)?.getChildAt(0)?.findViewById<TextView>(R.id.titleTexttab)
            ?.setBackgroundResource(R.drawable.green_rounded_rectangle_fit)

        // Listen for tab selection changes and update the background color and text color accordingly
        viewFragment.findViewById<TabLayout>(R.id.tabLayout)?.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab's title becomes white text on the green drawable, and an unselected
            // one becomes black on gray. Reselection leaves the style as it is.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                    ?.setBackgroundResource(R.drawable.green_rounded_rectangle_fit)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)?.setTextColor(
                    resources.getColor(
                        R.color.black
                    )
                )
                tab.customView?.findViewById<TextView>(R.id.titleTexttab)
                    ?.setBackgroundResource(R.drawable.gray_rounded_rectangle_fit)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
