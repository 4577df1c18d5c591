/*
 * Groups time slots under a date with a check flag; JvmName frees the name getTimeModel for the
 * explicit function.
 */
package peltevik.patient.jo.data.models

class AvilableTimeMainModel {

    var dateStrinng: String? = null
    var isCheck: Boolean = false
    @get:JvmName("getTimeModelValue")
    var timeModel: List<AvilableTimeModel>? = null
    fun getTimeModel(): List<AvilableTimeModel>? = timeModel

}
