/*
 * Describes one country for a picker: two alpha codes, a CountryCode, primary and secondary names,
 * numeric and ISO codes, a language country code, nationality, and citizen and company tax values.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryPickerModel {
    @SerializedName("Alpha3")
    @Expose
    var alpha3: String? = null

    @SerializedName("Alpha2")
    @Expose
    var alpha2: String? = null

    @SerializedName("CountryCode")
    @Expose
    var countryCode: String? = null

    @SerializedName("countrySecondaryName")
    @Expose
    var countrySecondaryName: String? = null

    @SerializedName("countryPrimaryName")
    @Expose
    var countryPrimaryName: String? = null

    @SerializedName("NumericCode")
    @Expose
    var numericCode: Int? = null

    @SerializedName("LangCountryCode")
    @Expose
    var langCountryCode: String? = null

    /**
     * Taxes are Doubles, so JSON integers and decimals both parse, and each is null when its key
     * is missing.
     */
    @SerializedName("CitizenTax")
    @Expose
    var citizenTax: Double? = null

    @SerializedName("CompanyTax")
    @Expose
    var companyTax: Double? = null

    @SerializedName("ISOCountryCode")
    @Expose
    var iSOCountryCode: String? = null

    @SerializedName("Nationality")
    @Expose
    var nationality: String? = null

}
