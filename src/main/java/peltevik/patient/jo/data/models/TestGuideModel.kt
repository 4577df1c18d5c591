package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A test of the test guide (GetTestMaster list, GetTestDetailsView details). isCheck is only the
 * local selection flag.
 */
class TestGuideModel : Serializable {
    @SerializedName("Number")
    @Expose
    var number: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Price")
    @Expose
    var price: String? = null

    @SerializedName("Interpretation")
    @Expose
    var interpretation: String? = null

    @SerializedName("SpecialRequirements")
    @Expose
    var specialRequirements: String? = null

    var isCheck: Boolean = false
}
