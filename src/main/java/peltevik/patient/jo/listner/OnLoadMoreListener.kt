/*
 * Argument-free callback; any paging state must be kept by the implementer.
 */
package peltevik.patient.jo.listner

interface OnLoadMoreListener {

    fun onLoadMore()
}
