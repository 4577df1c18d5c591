/*
 * Callback with a position, an optional integer value and a coverage flag.
 */
package peltevik.patient.jo.listner

interface OnInsuranceSelected {
   fun onInsuranceSelectedCall(pos: Int, value:Int? , isCovered:Boolean)
}
