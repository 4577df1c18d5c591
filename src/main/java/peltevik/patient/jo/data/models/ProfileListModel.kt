/*
 * Gson model of one test profile as listed to the patient, with English and Arabic text, keywords,
 * images and prices. Deserialized fields have private setters. Gson still fills them by
 * reflection, but other code can only read them. Two plain Boolean flags, isArabic and isCheck,
 * are left writable for the app's own display and selection state.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileListModel : Serializable {
    @Expose
    @SerializedName("ArabicDescription")
    var arabicDescription: String? = null
        private set

    @Expose
    @SerializedName("TaT")
    var taT: Int? = null
        private set

    @Expose
    @SerializedName("MobileImgPaththumb")
    var mobileImgPaththumb: String? = null
        private set

    var isArabic: Boolean = false

    @Expose
    @SerializedName("MobileImgPath")
    var mobileImgPath: String? = null
        private set

    /**
     * Prices and the totalprice below arrive as strings, not numbers, so callers must parse them
     * before doing arithmetic.
     */
    @Expose
    @SerializedName("PriceDiscount")
    var priceDiscount: String? = null
        private set

    @Expose
    @SerializedName("ArabicSpecialRequest")
    var arabicSpecialRequest: String? = null
        private set

    @Expose
    @SerializedName("ArabicKeyword2")
    var arabicKeyword2: String? = null
        private set

    @Expose
    @SerializedName("ArabicKeyword3")
    var arabicKeyword3: String? = null
        private set

    @Expose
    @SerializedName("ArabicKeyword1")
    var arabicKeyword1: String? = null
        private set

    @Expose
    @SerializedName("description")
    var description: String? = null
        private set

    @Expose
    @SerializedName("SpecialRequest")
    var specialRequest: String? = null
        private set

    @Expose
    @SerializedName("Keyword2")
    var keyword2: String? = null
        private set

    @Expose
    @SerializedName("Keyword1")
    var keyword1: String? = null
        private set

    @Expose
    @SerializedName("Keyword3")
    var keyword3: String? = null
        private set

    /**
     * Selection state kept outside JSON like isArabic. It starts false on every freshly created
     * instance.
     */
    var isCheck: Boolean = false

    @Expose
    @SerializedName("PriceAfterDiscount")
    var priceAfterDiscount: String? = null
        private set

    @Expose
    @SerializedName("imgpath")
    var imgpath: String? = null
        private set

    /**
     * Nullable, so an absent key yields null rather than 0.
     */
    @Expose
    @SerializedName("orders")
    var orders: Int? = null
        private set

    @Expose
    @SerializedName("CatName")
    var catName: String? = null
        private set

    @Expose
    @SerializedName("ProfileNumber")
    var profileNumber: String? = null
        private set

    @Expose
    @SerializedName("Totalprice")
    var totalprice: String? = null
        private set

    @Expose
    @SerializedName("ArabicCatName")
    var arabicCatName: String? = null
        private set

    @Expose
    @SerializedName("CatNumber")
    var catNumber: String? = null
        private set
}
