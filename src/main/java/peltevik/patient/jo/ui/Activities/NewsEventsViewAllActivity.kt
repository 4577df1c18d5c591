/*
 * Shows news and events in a paged list fetched through WebSiteViewModel, with a local title
 * search. onCreate builds the paging adapter over arrayFeatures, sets a linear layout manager,
 * requests the first page at offset 0 and then attaches a load-more scroll listener. The listener
 * needs the layout manager to exist already, and the first response needs the adapter. Each
 * successful response is parsed with Gson into NewsEventModel and its data is appended. The page
 * field is shared state: each load-more request advances it by 15, and an error rolls it back.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.data.models.NewsEventModel
import peltevik.patient.jo.listner.OnLoadMoreListener
import peltevik.patient.jo.ui.Adapters.AllNewsPagingingAdapter
import peltevik.patient.jo.ui.Adapters.NewsAllListAdapter
import peltevik.patient.jo.utilites.ApiStatus
import peltevik.patient.jo.utilites.RecyclerViewLoadMoreScroll
import peltevik.patient.jo.viewmodels.WebSiteViewModel
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

class NewsEventsViewAllActivity : BaseActivity() {


    lateinit var mLayoutManager: RecyclerView.LayoutManager



    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    lateinit var adapterResults: AllNewsPagingingAdapter

    /**
     * Offset sent as text to getNewsEventsViewAll. Two successful loads after the first page leave
     * it at 30.
     */
    var page = 0

    /**
     * Rebuilt on each load-more success, so it holds only that page's items when they are handed
     * to addData.
     */
    lateinit var loadMoreItemsCellsArray: ArrayList<NewsEventModel.Datum?>




    /**
     * Holds the last parsed response. Every success in getNews or loadMore overwrites it.
     */
    var objectDataNews: NewsEventModel = NewsEventModel()


    /**
     * Backing list of the paging adapter and the only source that searchData filters.
     */
    lateinit var arrayFeatures: ArrayList<NewsEventModel.Datum?>
    lateinit var arrayFeaturesSearch: ArrayList<NewsEventModel.Datum?>
    val webSiteViewModel: WebSiteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_news_events_view_all)

        findViewById<AppCompatTextView>(R.id.screenName).setText(R.string.news_events)
        arrayFeaturesSearch = ArrayList()
        arrayFeatures = ArrayList()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.searchIcon).setOnClickListener {
            findViewById<MaterialCardView>(R.id.cardSearch).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.searchIcon).setVisibility(View.GONE)
        }
        findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty query restores the paging adapter set in setAdapter over the full list.
                if (s.length != 0) {
                    searchData(s.toString())
                } else {
                    findViewById<RecyclerView>(R.id.testGuideReyclerView).adapter = adapterResults
                }
            }
        })
        setAdapter()
        setRVLayoutManager()


        getNews()

        setRVScrollListener()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Matching ignores case and compares the trimmed query with each trimmed title. For example, "
     * Clinic " matches "New clinic opens". A null item or null title is compared as the text
     * "null".
     */
    fun searchData(text: String) {
        try {
            arrayFeaturesSearch.clear()
        } catch (e: Exception) {
        }
        for (i in 0 until arrayFeatures.size) {

            if (arrayFeatures[i]?.title.toString().lowercase().trim().contains(text.toString().lowercase().trim(), true) == true) {
                arrayFeaturesSearch.add(arrayFeatures[i])
            }
        }
        // When something matches, any open toast is cancelled. Otherwise an empty list is shown
        // and the previous toast is replaced by a no-data message.
        if (arrayFeaturesSearch.size > 0) {
            try {
                toastMessage?.cancel()
            } catch (e: Exception) {
            }
            findViewById<RecyclerView>(R.id.testGuideReyclerView).adapter = NewsAllListAdapter(this@NewsEventsViewAllActivity, arrayFeaturesSearch)
        } else {
            arrayFeaturesSearch = ArrayList()
            findViewById<RecyclerView>(R.id.testGuideReyclerView).adapter = NewsAllListAdapter(this@NewsEventsViewAllActivity, arrayFeaturesSearch)

            try {
                toastMessage?.cancel()
                toastMessage = Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT)
                toastMessage?.show()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Kept across searches so that each one can cancel the toast left by the one before it.
     */
    var toastMessage: Toast? = null


    /**
     * Observes the view model's result for the current offset on this activity's lifecycle.
     * Statuses other than SUCCESS are ignored. A parse failure or null data is swallowed by the
     * catch, which leaves arrayFeatures unchanged.
     */
    fun getNews() {

        webSiteViewModel.getNewsEventsViewAll(this, page.toString()).observe(this){

            when(it.status){

                ApiStatus.SUCCESS->{
                    try {
                        objectDataNews = Gson().fromJson(it.data as String?, NewsEventModel::class.java)
                        // The !! throws on missing data. The catch below absorbs it, so nothing is
                        // added.
                        arrayFeatures.addAll(objectDataNews.data!!)
                        adapterResults.notifyDataSetChanged()


                    } catch (e: Exception) {
                    }
                }
                else ->{
                }

            }


        }


    }


    private fun setAdapter() {

        // The adapter is built over arrayFeatures, so getNews only needs notifyDataSetChanged
        // after appending. This must run before getNews because its callback uses adapterResults.
        adapterResults = AllNewsPagingingAdapter(this@NewsEventsViewAllActivity, arrayFeatures)
        findViewById<RecyclerView>(R.id.testGuideReyclerView).adapter = adapterResults


    }


    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.testGuideReyclerView).run {
            layoutManager = mLayoutManager
            setHasFixedSize(true) // Size of RV will not change
        }
    }




    //Scroll Listener Method for RecyclerView
    private fun setRVScrollListener() {


        // The cast holds only because setRVLayoutManager has already installed a
        // LinearLayoutManager.
        scrollListener=     RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
       scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // The offset is advanced before loadMore reads it, so the request asks for the
                // next 15 items. For example, it moves from 0 to 15.
                page += 15

                loadMore()

            }
        })

        findViewById<RecyclerView>(R.id.testGuideReyclerView).addOnScrollListener(scrollListener)

    }

    fun loadMore() {
        // The loading row is added first and removed when the page's answer comes, after a 3000 ms
        // delay before the request.
        try {
            //add loading progress view
            this.adapterResults.addLoadingView()

            //getting the next page from the api
            Handler().postDelayed({
                run {

                    // Each load-more call adds a new observer on a fresh result for the advanced
                    // offset.
                    webSiteViewModel.getNewsEventsViewAll(this, page.toString()).observe(this){
                        when(it.status) {

                            ApiStatus.SUCCESS -> {
                                try {

                                    objectDataNews = Gson().fromJson(it.data as String?, NewsEventModel::class.java)
                                    loadMoreItemsCellsArray = ArrayList()


                                    loadMoreItemsCellsArray.addAll(objectDataNews.data!!)

                                    //remove loading view
                                    adapterResults.removeLoadingView()

                                    //add loaded data
                                    adapterResults.addData(loadMoreItemsCellsArray)
                                    //set loaded
                                    scrollListener.setLoaded()
                                    //reload recyclerview
                                    findViewById<RecyclerView>(R.id.testGuideReyclerView).post(Runnable {
                                        // Posting defers the full refresh to the view's message
                                        // queue on the UI thread, instead of running it inside the
                                        // observer callback.
                                        adapterResults.notifyDataSetChanged()
                                    })


                                } catch (e: Exception) {
                                    // When parsing fails, page keeps its advanced value, so the
                                    // next scroll requests the following offset.
                                    adapterResults.removeLoadingView()
                                    scrollListener.setLoaded()
                                }
                            }
                            // The page did not come: the loading row goes and the next scroll asks for it again.
                            ApiStatus.ERROR, ApiStatus.FAILED -> {
                                adapterResults.removeLoadingView()
                                // Undoes the advance from the scroll listener, so the retry asks
                                // for the same offset again. For example, 30 goes back to 15.
                                page -= 15
                                scrollListener.setLoaded()
                            }
                            else -> {
                            }

                        }
                    }



                }
            }, 3000)
        } catch (e: Exception) {
        }
    }






}
