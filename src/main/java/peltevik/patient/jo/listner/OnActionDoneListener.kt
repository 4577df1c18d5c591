/*
 * Generic one-method callback; the result passed to onAction may be null.
 */
package peltevik.patient.jo.listner

interface OnActionDoneListener<T>{
    fun onAction(t:T?)

}
