/*
 * Gson maps fileName and fullPath from JSON keys of the same names; both stay null when they are
 * missing.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One PDF of a result (PDFFileExternal).
 */
class ExternalPdfModel {
    @SerializedName("fileName")
    @Expose
    var fileName: String? = null

    @SerializedName("fullPath")
    @Expose
    var fullPath: String? = null
}
