/*
 * Argument-free callback; implementers get no data, only the signal itself.
 */
package peltevik.patient.jo.listner

interface OnDialogConfirmClick  {
    fun onConfirm()
}
