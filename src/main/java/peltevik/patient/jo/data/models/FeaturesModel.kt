/*
 * Describes one feature entry from the server: bilingual button labels, header, details, image
 * paths, ordering and paging numbers. Gson fills it, and Kotlin code can only read it. It is
 * Serializable, and every field type is String, Int or Boolean, so whole instances pass through
 * Java serialization.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeaturesModel:Serializable {
    @SerializedName("ArabicButton")
    @Expose
    var arabicButton: String? = null
        private set

    @SerializedName("Details")
    @Expose
    var details: String? = null
        private set

    @SerializedName("EnglishButton")
    @Expose
    var englishButton: String? = null
        private set

    @SerializedName("Header")
    @Expose
    var header: String? = null
        private set

    /**
     * Unlike the other keys in this class, the JSON key here is lowercase id. Gson matches key
     * names exactly, so a key spelled ID would leave this field null.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null
        private set

    @SerializedName("MobileImgPath")
    @Expose
    var mobileImgPath: String? = null
        private set

    @SerializedName("MobileImgPaththum")
    @Expose
    var mobileImgPaththum: String? = null
        private set

    @SerializedName("Orders")
    @Expose
    var orders: Int? = null
        private set

    @SerializedName("PageNumber")
    @Expose
    var pageNumber: Int? = null
        private set

    @SerializedName("RedirectPage")
    @Expose
    var redirectPage: Boolean? = null
        private set

    @SerializedName("TestNumber")
    @Expose
    var testNumber: Int? = null
        private set
}
