/*
 * Gson model of one notification entry, with every server field nullable.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppNotificaitonsModel {
    @SerializedName("body")
    @Expose
    var body: String? = null

    @SerializedName("Deleted")
    @Expose
    var deleted: Int? = null

    @SerializedName("FamilyNumber")
    @Expose
    var familyNumber: String? = null

    @SerializedName("Flag")
    @Expose
    var flag: Int? = null

    @SerializedName("ID")
    @Expose
    var id: Int? = null

    var isSelected: Boolean = false

    @SerializedName("NotificationType")
    @Expose
    var notificationType: Int? = null

    /**
     * JSON numbers here map to Double, so a patient number of 12345 reads back as 12345.0.
     */
    @SerializedName("PatientNo")
    @Expose
    var patientNo: Double? = null

    @SerializedName("Read")
    @Expose
    var read: Boolean? = null

    @SerializedName("Reftype")
    @Expose
    var reftype: Int? = null

    @SerializedName("SendDate")
    @Expose
    var sendDate: String? = null

    @SerializedName("SendTime")
    @Expose
    var sendTime: String? = null

    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("Trano")
    @Expose
    var trano: Double? = null
}
