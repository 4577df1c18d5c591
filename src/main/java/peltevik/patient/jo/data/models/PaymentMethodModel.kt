/*
 * Mutable row describing one selectable payment method.
 */
package peltevik.patient.jo.data.models

data class PaymentMethodModel(
    val title:String,
    val id:String,
    var isChecked:Boolean,
    val icon:Int
) {




}
