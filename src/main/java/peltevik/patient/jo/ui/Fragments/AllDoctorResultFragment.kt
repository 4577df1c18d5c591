/*
 * Shows a list of doctor result records in a RecyclerView, with local text search and endless
 * scrolling that fetches further pages. newInstance puts the first list into the arguments, and
 * onCreateView copies it once into itemsCells and builds the paging adapter and layout manager.
 * onResume attaches a scroll listener. At the bottom of the list it advances the shared
 * DrResultsAcitvity.postion and calls loadMore, which waits 3 seconds, asks HomeViewModel for that
 * page and appends the parsed records. Typing in the search field swaps in a throwaway adapter
 * over the matches. Clearing the field restores the paging adapter, and edited names returned
 * under request code 100 are added to a list every adapter here shares.
 */
package peltevik.patient.jo.ui.Fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import peltevik.patient.jo.R
import peltevik.patient.jo.base.BaseFragment
import peltevik.patient.jo.data.models.DrDataModel
import peltevik.patient.jo.data.models.ResultsEditableNameModel
import peltevik.patient.jo.listner.OnLoadMoreListener
import peltevik.patient.jo.ui.Activities.DrResultsAcitvity
import peltevik.patient.jo.ui.Adapters.DrResultPagingAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.RecyclerViewLoadMoreScroll
import peltevik.patient.jo.utilites.Utils
import peltevik.patient.jo.viewmodels.HomeViewModel

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

import java.io.Serializable
import java.util.ArrayList

class AllDoctorResultFragment : BaseFragment() {

    /**
     * The paging adapter over itemsCells. Search builds separate adapters, so loadMore keeps
     * appending here even while search results are on screen.
     */
    lateinit var adapterResults: DrResultPagingAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var loadMoreItemsCellsArray: ArrayList<DrDataModel>
    /**
     * The full record list, set from the arguments on the first onCreateView only; later pages are
     * added to it through the adapter.
     */
    lateinit var itemsCells: ArrayList<DrDataModel?>
    lateinit var viewFragment: View

    var page = 1
    val homeViewModel: HomeViewModel by viewModels()
    var list: ArrayList<DrDataModel> = ArrayList()
    /**
     * Passed by reference to every adapter created in this fragment, so an entry added in
     * onActivityResult reaches them after a notify.
     */
    var listResultsEditable: ArrayList<ResultsEditableNameModel> = ArrayList()
    var editModel = ResultsEditableNameModel()

    /**
     * The bundle is emptied after the superclass has written to it, so nothing is kept in saved
     * state.
     */
    public override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        oldInstanceState.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewFragment = inflater.inflate(R.layout.fragment_family_results, container, false)
       if (!this::itemsCells.isInitialized) itemsCells = this.arguments!!.getSerializable("list") as ArrayList<DrDataModel?>

        (activity!! as DrResultsAcitvity).findViewById<View>(R.id.searchIconViewDR)
            .let {
                val searchImage = it as ImageView
                viewFragment.findViewById<MaterialCardView>(R.id.cardSearchDr).visibility =
                    View.GONE

                searchImage.setOnClickListener {
                    viewFragment.findViewById<MaterialCardView>(R.id.cardSearchDr).visibility =
                        View.VISIBLE
                }

            }

        this.arguments!!.clear()
        // Retaining the instance keeps itemsCells, the page state and the listeners' data across
        // configuration changes, since the arguments are gone.
        setRetainInstance(true)

        // The pull gesture only stops the spinner; no data is reloaded.
        viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).setOnRefreshListener {
            viewFragment.findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = false
        }

        setAdapter()
        setRVLayoutManager()

        try {
            // The layout is shared with another screen, so its delete control is hidden here.
            viewFragment.findViewById<TextView>(R.id.deleteFamily).visibility = View.GONE

        } catch (e: Exception) {

        }

        viewFragment.findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Non-empty text filters at each keystroke. Empty text restores the paging adapter,
            // which still holds every loaded page.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (s.isNotEmpty()) {
                    searchData(s.toString())

                } else {
                    viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                        adapterResults
                }
            }

        })
        try {
            // Touching the list hides the keyboard. Returning false leaves the touch to the
            // RecyclerView, so scrolling still works.
            viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
                .setOnTouchListener { v, event ->
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                    false

                }
        } catch (e: Exception) {

        }

        return viewFragment
    }


     /**
      * Kept so a new "no data" toast cancels the previous one instead of queueing behind it.
      */
     var toastMessage: Toast? = null

    override fun onResume() {
        // Runs on each resume. setRVScrollListener removes any earlier listener first, so
        // listeners do not stack.
        setRVScrollListener()
        super.onResume()
    }

    var objectDataSearch: ArrayList<DrDataModel?> = ArrayList()
    var objectDataSearchDistricest: ArrayList<DrDataModel?> = ArrayList()

    /**
     * A record matches when the trimmed, lowercased text occurs, ignoring case, in patarName when
     * the app language is "ar" (patName otherwise) or in transNumber. For example " Ali " becomes
     * "ali" and matches "ALI HASSAN". When the name does not match and transNumber is null, the !!
     * throws, the per-item catch skips that record, and the loop goes on.
     */
    fun searchData(text: String) {
        try {
            objectDataSearch.clear()
            objectDataSearch = ArrayList()
            objectDataSearchDistricest = ArrayList()
        } catch (e: Exception) {
        }

        for (i in itemsCells!!.indices) {
            try {
                if ("${Utils().getLanguage(context)}" == "ar"
                ) {
                    if (("${itemsCells?.get(i)?.patarName}".lowercase().trim()).contains(
                            text.toString().lowercase().trim(),
                            ignoreCase = true
                        ) || (itemsCells?.get(i)?.transNumber?.contains(
                            text.toString().lowercase().trim(),
                            ignoreCase = true
                        ))!!
                    ) {
                        objectDataSearch.add(itemsCells!!.get(i))

                    }

                } else
                    if (("${itemsCells?.get(i)?.patName}".lowercase().trim()).contains(
                            text.toString().lowercase().trim(),
                            ignoreCase = true
                        ) || (itemsCells?.get(i)?.transNumber?.contains(
                            text.toString().lowercase().trim(),
                            ignoreCase = true
                        ))!!

                    ) {
                        objectDataSearch.add(itemsCells!!.get(i))

                    }
            } catch (e: Exception) {

            }
        }


        if (objectDataSearch.size > 0) {
            // Copies matches by index from the start of objectDataSearch, as many as there are
            // distinct entries.
            for (i in 0 until objectDataSearch.distinct().toList().distinct().toList().size) {
                objectDataSearchDistricest.add(objectDataSearch.get(i))
            }
        }

        if (objectDataSearch.size > 0) {
            try {
                toastMessage?.cancel()
            } catch (e: Exception) {
            }

            // A fresh adapter is built for each search, so paging appends never reach it.
            viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                DrResultPagingAdapter(
                    requireActivity(),
                    objectDataSearchDistricest,
                    listResultsEditable
                )
        } else {
            // With no match the list shows an empty adapter and a short "no data found" toast.
            objectDataSearchDistricest = ArrayList()
            viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
                DrResultPagingAdapter(
                    requireActivity(),
                    objectDataSearchDistricest,
                    listResultsEditable
                )

            try {
                toastMessage?.cancel()
                toastMessage = Toast.makeText(
                    requireActivity(), getString(R.string.no_data_found), Toast.LENGTH_SHORT
                )
                toastMessage?.show()

            } catch (e: Exception) {

            }

        }
    }


    private fun setAdapter() {
        adapterResults = DrResultPagingAdapter(
            requireActivity(),
            itemsCells,
            listResultsEditable
        )

        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).adapter =
            adapterResults
    }

    private fun setRVLayoutManager() {
        // Must run before setRVScrollListener, which casts this manager to LinearLayoutManager;
        // onCreateView runs before onResume.
        mLayoutManager = LinearLayoutManager(activity)
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).layoutManager =
            mLayoutManager
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
            .setHasFixedSize(true)

    }

    private fun setRVScrollListener() {
        //bottom scroller
        if (this::scrollListener.isInitialized) viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult).removeOnScrollListener(scrollListener)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The shared static position is advanced before the call and sent as the page
                // number. A failed response rolls it back.
                DrResultsAcitvity.postion = DrResultsAcitvity.postion + 1
                loadMore()
            }
        })
        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
            .addOnScrollListener(scrollListener)
    }

    /**
     * Adds a loading row, then after 3000 ms, and only if the fragment is still attached, requests
     * page DrResultsAcitvity.postion as a string. The isAdded check keeps requireContext from
     * throwing after detach.
     */
    fun loadMore() {
        try {
            adapterResults?.addLoadingView()
            val handler = Handler()

            handler.postDelayed({
                if (isAdded) {
                    homeViewModel.getDrData(
                        requireContext(),
                        DrResultsAcitvity.postion.toString()
                    )
                        .observe(this, androidx.lifecycle.Observer {
                            when (it.status) {
                                ApiStatus.SUCCESS -> {
                                    try {
                                        // The response body is a JSON array of records. Gson fills
                                        // the array and null elements are dropped.
                                        val jsonData = it.data as String
                                        val gson = Gson()

                                        val drRegisterResponse =
                                            gson.fromJson(
                                                jsonData,
                                                Array<DrDataModel>::class.java
                                            )
                                        list.clear()
                                        for (re in drRegisterResponse) {
                                            if (re != null) {
                                                list.add(re)
                                            }
                                        }

                                        // The loading row is removed before appending, so the new
                                        // records follow the last real item.
                                        adapterResults?.removeLoadingView()

                                        // list holds only the newest page, so addData appends
                                        // each page once.
                                        loadMoreItemsCellsArray = ArrayList()
                                        loadMoreItemsCellsArray.addAll(list)

                                        adapterResults?.addData(loadMoreItemsCellsArray)
                                        // Marks loading done so the scroll listener can fire again
                                        // for the next page.
                                        scrollListener?.setLoaded()
                                        viewFragment.findViewById<RecyclerView>(R.id.recyclerFamilyResult)
                                            .post {
                                                // Posted to the view's queue so the full refresh
                                                // runs after the current scroll or layout pass.
                                                adapterResults?.notifyDataSetChanged()

                                            }

                                    } catch (e: Exception) {
                                        // A parse failure clears the loading state but keeps
                                        // postion, so the next scroll asks for the following page:
                                        // after page 3 fails to parse, page 4 is requested.
                                        adapterResults?.removeLoadingView()
                                        scrollListener?.setLoaded()
                                    }
                                }
                                // The page did not come: the loading row goes and the next
                                // scroll asks for the same page again.
                                ApiStatus.ERROR, ApiStatus.FAILED -> {
                                    adapterResults?.removeLoadingView()
                                    DrResultsAcitvity.postion = DrResultsAcitvity.postion - 1
                                    scrollListener?.setLoaded()
                                }
                                else -> {

                                }
                            }
                        })

                }
            }, 3000)


        } catch (e: Exception) {

        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 is handled. A missing intent or extra turns into the string "null"
        // and is ignored.
        if (requestCode == 100) {
            if ("${data?.getStringExtra("isEditName")}" == "true") {

                try {
                    editModel = data!!.getSerializableExtra("editModel") as ResultsEditableNameModel
                    // Each returned edit is appended, so editing the same record twice leaves two
                    // entries in the list.
                    listResultsEditable.add(editModel)
                    adapterResults?.notifyDataSetChanged()
                } catch (e: Exception) {

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Puts the list under the "list" key that onCreateView reads on first creation.
         */
        fun newInstance(list: ArrayList<DrDataModel>): AllDoctorResultFragment {
            val homeFragment = AllDoctorResultFragment()
            val args = Bundle()
            args.putSerializable("list", list as Serializable)
            homeFragment.arguments = args
            return homeFragment
        }
    }


}
