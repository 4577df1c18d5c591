/*
 * Maps a JSON object onto nullable properties through Gson, each key matched exactly as written in
 * @SerializedName. Every value is a String except testnumber, which is an Int, and every property
 * defaults to null.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NormalRangeModel {
    @SerializedName("TstKitID")
    @Expose
    var tstKitID: String? = null

    @SerializedName("TestName")
    @Expose
    var testName: String? = null

    @SerializedName("Tstgender")
    @Expose
    var tstgender: String? = null

    @SerializedName("Tstagefrom")
    @Expose
    var tstagefrom: String? = null

    @SerializedName("Tstageto")
    @Expose
    var tstageto: String? = null

    /**
     * This key starts lowercase while its sibling Tstdayto starts uppercase. Gson matches keys
     * case-sensitively, so a JSON key "Tstdayfrom" would leave this property null.
     */
    @SerializedName("tstdayfrom")
    @Expose
    var tstdayfrom: String? = null

    @SerializedName("Tstdayto")
    @Expose
    var tstdayto: String? = null

    @SerializedName("Tstprefix")
    @Expose
    var tstprefix: String? = null

    /**
     * Because this is String-typed, Gson also accepts a JSON number: 3.5 arrives as "3.5", so any
     * numeric comparison needs parsing first.
     */
    @SerializedName("TstNormalFrom")
    @Expose
    var tstNormalFrom: String? = null

    @SerializedName("TstNormalTo")
    @Expose
    var tstNormalTo: String? = null

    @SerializedName("Tstsufix")
    @Expose
    var tstsufix: String? = null

    @SerializedName("unit")
    @Expose
    var unit: String? = null

    @SerializedName("Tstworder")
    @Expose
    var tstworder: String? = null

    @SerializedName("testnumber")
    @Expose
    var testnumber: Int? = null

    @SerializedName("TstWord")
    @Expose
    var tstWord: String? = null

    @SerializedName("tstprefix1")
    @Expose
    var tstprefix1: String? = null

    @SerializedName("color")
    @Expose
    var color: String? = null
}
