package peltevik.patient.jo.utilites.fastscroll

/**
 * Implemented by adapters shown in a FastScrollRecyclerView: the index letters, in order, mapped
 * to the first adapter position of each.
 */
interface FastScrollRecyclerViewInterface {
    fun getMapIndex(): HashMap<String, Int>
}
