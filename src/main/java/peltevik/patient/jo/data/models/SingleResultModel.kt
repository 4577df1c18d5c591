package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SingleResultModel : Serializable{

    @Expose
    @SerializedName("TestCode")
    public var testCode: String? = null

    @Expose
    @SerializedName("TestName")
    public var testName: String? = null

    @Expose
    @SerializedName("FK_Testnumber")
    public var fKTestnumber: Int? = null

    @Expose
    @SerializedName("LocationName")
    public var locationName: String? = null

    @Expose
    @SerializedName("PreviousChart")
    public var PreviousChart: String? = null

    @Expose
    @SerializedName("chart")
    public var chart: String? = null

    /**
     * JvmName makes Java callers see getlTestResult/setlTestResult instead of the default
     * getLTestResult. Renaming it breaks Java code that uses these accessors.
     */
    @Expose
    @SerializedName("lTestResult")
    @get:JvmName("getlTestResult")
    @set:JvmName("setlTestResult")
    public var lTestResult: List<LTestResult>? = null

    /**
     * Same accessor naming rule as lTestResult.
     */
    @Expose
    @SerializedName("lTestNormalRange")
    @get:JvmName("getlTestNormalRange")
    @set:JvmName("setlTestNormalRange")
    public var lTestNormalRange: List<LTestNormalRange>? = null

    class LTestResult :Serializable
    {

        @Expose
        @SerializedName("FK_Testnumber")
        public var fKTestnumber: Int? = null

        @Expose
        @SerializedName("resultcolor")
        public var resultcolor: String? = null

        @Expose
        @SerializedName("resultSi")
        public var resultSi: String? = null

        @Expose
        @SerializedName("resunitSi")
        public var resunitSi: String? = null
    }

    class LTestNormalRange : Serializable
    {
        @Expose
        @SerializedName("FK_Testnumber")
        public var fKTestnumber: Int? = null

        @Expose
        @SerializedName("Normalcolor")
        public var normalcolor: String? = null

        // The range bounds are strings, so parse them before comparing numerically.
        @Expose
        @SerializedName("NormalFrom")
        public var normalFrom: String? = null

        @Expose
        @SerializedName("NormalTo")
        public var normalTo: String? = null

        @Expose
        @SerializedName("Prefix")
        public var prefix: String? = null

        @Expose
        @SerializedName("PrefixSign")
        public var prefixSign: String? = null

        @Expose
        @SerializedName("chart")
        public var chart: String? = null

        // Defaults to false, so a response without this key reads as false. An explicit JSON null
        // still sets it to null.
        @Expose
        @SerializedName("Printable")
        public var Printable: Boolean? = false

        @Expose

        @SerializedName("Barlength")
        public var Barlength: Float? = null
    }

}
