/*
 * Fires a load-more callback from a RecyclerView scroll listener, then blocks further calls until
 * the owner reports the new page added by calling setLoaded.
 */
package peltevik.patient.jo.utilites

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import peltevik.patient.jo.listner.OnLoadMoreListener

/**
 * Calls onLoadMore once when scrolling down brings the last visible row within visibleThreshold
 * rows of the end; setLoaded allows the next call.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5
    private var isLoading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls can trigger a load.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // With 20 items and row 15 the last visible, 20 <= 15 + 5, so the callback fires.
        // isLoading then stops it from firing on every later scroll event until setLoaded is
        // called.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            isLoading = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
