/*
 * Maps a verification reply about one patient and device: identity, contact, country, credentials,
 * a Reftype and a status code. Every property has a private setter, so outside code can only read
 * the values, while Gson still writes the backing fields reflectively.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BioScanVerifyModel {
    /**
     * Fields typed Any hold whatever the JSON gave: a String, a Double for any number, a Boolean,
     * a map, a list or null.
     */
    @SerializedName("Deviceid")
    @Expose
    var deviceid: Any? = null
        private set

    @SerializedName("Devicetype")
    @Expose
    var devicetype: Any? = null
        private set

    @SerializedName("gcm")
    @Expose
    var gcm: Any? = null
        private set

    @SerializedName("PatNationality")
    @Expose
    var patNationality: Any? = null
        private set

    @SerializedName("Patientcountrycode")
    @Expose
    var patientcountrycode: Any? = null
        private set

    @SerializedName("Patientemail")
    @Expose
    var patientemail: Any? = null
        private set

    @SerializedName("Patientmobile")
    @Expose
    var patientmobile: String? = null
        private set

    @SerializedName("Patientname")
    @Expose
    var patientname: Any? = null
        private set

    @SerializedName("Patientnumber")
    @Expose
    var patientnumber: Int? = null
        private set

    @SerializedName("Patientpassword")
    @Expose
    var patientpassword: String? = null
        private set

    @SerializedName("Reftype")
    @Expose
    var reftype: Int? = null
        private set

    @SerializedName("status")
    @Expose
    var status: Int? = null
        private set

}
