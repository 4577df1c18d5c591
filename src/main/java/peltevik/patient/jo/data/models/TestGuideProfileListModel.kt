/*
 * Maps a JSON record with test, profile and package fields through Gson, and absent keys stay
 * null. Serializable lets an instance pass through Java serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

public class TestGuideProfileListModel : Serializable {

    @Expose
    @SerializedName("id")
    public var id: Int? = null

    @Expose
    @SerializedName("TestName")
    public var testName: String? = null

    @Expose
    @SerializedName("Testshort")
    public var testshort: String? = null

    @Expose
    @SerializedName("profilenumber")
    public var profilenumber: String? = null

    @Expose
    @SerializedName("Profileno")
    public var profileno: String? = null

    @Expose
    @SerializedName("PriceClassID")
    public var priceClassID: Int? = null

    @Expose
    @SerializedName("Testnumber")
    public var testnumber: Int? = null

    @Expose
    @SerializedName("Pakagename")
    public var pakagename: String? = null

    @Expose
    @SerializedName("ArabicPackagename")
    public var arabicPackagename: String? = null

    @Expose
    @SerializedName("TestPrice")
    public var testPrice: Double? = null

    @Expose
    @SerializedName("Protestnumber")
    public var protestnumber: String? = null

    @Expose
    @SerializedName("TestSpecimal")
    public var testSpecimal: String? = null

    /**
     * Gson reads an Int here, so 3 or 3.0 parse, but a fractional value such as 2.5 makes parsing
     * fail.
     */
    @Expose
    @SerializedName("TestDuration")
    public var testDuration: Int? = null

    @Expose
    @SerializedName("Location")
    public var location: String? = null

    @Expose
    @SerializedName("TestNotes")
    public var testNotes: String? = null

    public var pacakgeID: String? = ""

}
