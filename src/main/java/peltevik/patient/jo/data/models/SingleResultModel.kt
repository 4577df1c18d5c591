/*
 * Maps one test result from JSON, with scalar fields plus two nested lists, lTestResult and
 * lTestNormalRange, whose element types are declared below. Gson reads the declared List generic
 * type, so each element becomes an LTestResult or an LTestNormalRange, and the lists it creates
 * are ArrayLists. The outer class and both nested classes are Serializable, so a deserialized
 * instance can be serialized as one graph.
 */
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
    public var previousChart: String? = null

    @Expose
    @SerializedName("chart")
    public var chart: String? = null

    /**
     * getlTestResult() reads it under the Java-style name (the property's own getter keeps the
     * default getLTestResult); JvmName keeps the setter setlTestResult.
     */
    @Expose
    @SerializedName("lTestResult")
    @set:JvmName("setlTestResult")
    public var lTestResult: List<LTestResult>? = null

    fun getlTestResult(): List<LTestResult>? = lTestResult

    @Expose
    @SerializedName("lTestNormalRange")
    @set:JvmName("setlTestNormalRange")
    public var lTestNormalRange: List<LTestNormalRange>? = null

    /**
     * Applies the same Java-style accessor pattern as getlTestResult to the normal-range list.
     */
    fun getlTestNormalRange(): List<LTestNormalRange>? = lTestNormalRange

    /**
     * As a nested rather than inner class, it holds no reference to SingleResultModel, so Gson can
     * build it with its own no-arg constructor.
     */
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

        // Gson runs the constructor first, so an absent Printable key leaves false, while an
        // explicit JSON null overwrites it with null.
        @Expose
        @SerializedName("Printable")
        public var printable: Boolean? = false

        // A JSON number such as 42.5 is read as the Float 42.5f.
        @Expose

        @SerializedName("Barlength")
        public var barlength: Float? = null
    }

}
