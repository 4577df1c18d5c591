/*
 * Shows a list of doctor results in a RecyclerView and grows it page by page as the user scrolls.
 * The first page arrives as a serialized list in the fragment arguments. onCreateView builds the
 * adapter from that list, then installs the layout manager and the scroll listener. When the
 * listener reports the end of the list, page goes up and loadMore waits three seconds before
 * asking HomeViewModel for that page. The JSON reply is parsed into DrDataModel items and appended
 * to the adapter, and a failed load rolls page back. Name edits returned with request code 100 are
 * appended to the list handed to the adapter.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.DrDataModel
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.listner.OnLoadMoreListener
import peltevik.patient.jo.ui.Adapters.DrResultPagingAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.RecyclerViewLoadMoreScroll
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

class FamilyResultDoctorFragment : BaseFragment() {
    lateinit var viewFragment: View
    lateinit var itemsCells: ArrayList<DrDataModel>
    lateinit var loadMoreItemsCellsArray: ArrayList<DrDataModel>
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var adapterResults: DrResultPagingAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    private val homeViewModel: HomeViewModel by viewModels()
    private var list = ArrayList<DrDataModel>()
    private var listResultsEditable = ArrayList<ResultsEditableNameModel>()
    private var editModel = ResultsEditableNameModel()

    /**
     * The arguments hold page 1, and each load-more raises page before fetching, so the first
     * request asks for page 2.
     */
    var page = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewFragment = inflater.inflate(R.layout.fragment_family_results, container, false)

        // The list is read from the arguments only once per instance. Because retainInstance keeps
        // this instance across view recreation, a later onCreateView reuses the list already held.
        // The arguments are cleared below, so a second read would find no list under "list".
        if (!::itemsCells.isInitialized)
            itemsCells = arguments!!.getSerializable("list") as ArrayList<DrDataModel>

        setAdapter()

        try {
            viewFragment.findViewById<TextView>(R.id.deleteFamily).visibility = View.GONE
        } catch (e: Exception) {
            e.toString()
        }

        try {
            viewFragment.findViewById<MaterialCardView>(R.id.cardSearchDr).visibility = View.GONE
        } catch (e: Exception) {
            e.toString()
        }
        // The layout manager must be set before the scroll listener is made, because
        // setRVScrollListener casts mLayoutManager to LinearLayoutManager.
        setRVLayoutManager()
        setRVScrollListener()
        arguments!!.clear()

        retainInstance = true
        // Pulling to refresh only hides the spinner again and does not reload any data.
        viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).setOnRefreshListener {
            viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false

        }
        return viewFragment
    }

    companion object {
        /**
         * The list is stored as a Serializable under the key "list", which is the key onCreateView
         * reads back.
         */
        @JvmStatic
        fun newInstance(list: ArrayList<DrDataModel>) =
            FamilyResultDoctorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("list", list)
                }
            }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // The bundle is emptied after super has written to it, so it leaves this method empty.
        oldInstanceState.clear()
    }

    private fun setAdapter() {
        // The cast to a list of nullable elements changes only the static type, to match the
        // adapter's constructor.
        adapterResults = DrResultPagingAdapter(
            requireActivity(),
            itemsCells as ArrayList<DrDataModel?>,
            listResultsEditable
        )
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
            adapterResults

    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(activity)
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).layoutManager =
            mLayoutManager
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).setHasFixedSize(true)
    }

    /**
     * Scroll listener to capture when last cell is shown
     */
    private fun setRVScrollListener() {
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page++
                loadMore()
            }
        })

        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
            .addOnScrollListener(scrollListener)
    }

    /**
     * Method to load additional items
     */
    fun loadMore() {

        try {
            adapterResults.addLoadingView()
            // The callback runs 3000 ms later, and by then the fragment may be gone. The isAdded
            // check stops requireContext from being called on a detached fragment.
            Handler().postDelayed({
                if (isAdded) {
                    homeViewModel.getDrData(requireContext(), page.toString()).observe(this) {
                        when (it.status) {
                            ApiStatus.SUCCESS -> {
                                try {

                                    // it.data must be a JSON array string. Gson can leave null
                                    // elements for JSON nulls, which is why both loops below skip
                                    // nulls.
                                    val items = Gson().fromJson(
                                        it.data as String,
                                        Array<DrDataModel>::class.java
                                    )
                                    for (data in items) {
                                        if (data != null)
                                            list.add(data)
                                    }

                                    adapterResults.removeLoadingView()
                                    adapterResults.removeLoadingView()
                                    adapterResults.removeLoadingView()

                                    loadMoreItemsCellsArray = ArrayList()

                                    // The list keeps every page fetched since the fragment was
                                    // created, but this copy holds only the page that just
                                    // arrived.
                                    loadMoreItemsCellsArray.addAll(items.filterNotNull())
                                    // addData appends only the new page to the adapter. The full
                                    // refresh is posted to the RecyclerView so that it runs after
                                    // the current scroll or layout pass.
                                    adapterResults.addData(loadMoreItemsCellsArray)
                                    viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
                                        .post { adapterResults.notifyDataSetChanged() }
                                } catch (e: Exception) {
                                    e.toString()
                                }

                            }
                            // The page did not come: the loading row goes and the next scroll
                            // asks for the same page again.
                            ApiStatus.ERROR, ApiStatus.FAILED -> {
                                adapterResults.removeLoadingView()
                                // If the request for page 3 fails, page drops back to 2. The next
                                // scroll then raises it to 3 and asks for that page again.
                                // setLoaded lets the scroll listener fire once more.
                                page--
                                scrollListener.setLoaded()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }, 3000)
        } catch (e: Exception) {
            e.toString()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // getStringExtra gives null when the flag is missing, and toString turns that into
            // "null". Only an explicit "true" is handled.
            if (data!!.getStringExtra("isEditName").toString() == "true") {
                try {
                    editModel =
                        data.getSerializableExtra("editModel") as ResultsEditableNameModel
                    // Each accepted edit is appended, so repeated edits of the same result all
                    // stay in the list. The adapter is then redrawn in full.
                    listResultsEditable.add(editModel)


                    adapterResults.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.toString()
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
