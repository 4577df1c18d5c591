/*
 * Holds title and image lists; reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
package peltevik.patient.jo.data.models

class MenuItemModel {
    lateinit var menuItemTitle: ArrayList<String>
    lateinit var imageList: ArrayList<Int>
}
