/*
 * Plain holder pairing a name and an int image with a mutable selection flag.
 */
package peltevik.patient.jo.data.models

data class AddressTypeModel(var name: String, var image: Int, var isSelected: Boolean)
