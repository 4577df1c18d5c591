/*
 * Callback reporting a list position together with its new selected state.
 */
package peltevik.patient.jo.listner

interface OnHouseCallPaitentSelected {
    fun onSelection(postion: Int, isSelected: Boolean)
}
