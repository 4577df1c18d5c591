/*
 * Immutable list row whose data class equality compares all seven fields.
 */
package peltevik.patient.jo.data.models

data class MainLoyaltiListModel(
    val title: String,
    val points: String,
    val iconResId: Int,
    val backgroundColorResId: Int,
    val textColorResId: Int,
    val bubbleBackground: Int,
    val clickID: String
)
