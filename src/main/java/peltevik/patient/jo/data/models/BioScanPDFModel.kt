/*
 * Gson fills response with one entry per file, and both classes are Serializable, so the list can
 * be passed along whole.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * BioScan PDFFileExternal response; the PDF files are in response.
 */
class BioScanPDFModel : Serializable {
    /**
     * Starts empty, but a JSON null for "response" replaces it with null.
     */
    @SerializedName("response")
    @Expose
    var response: List<Response> = ArrayList()

    class Response : Serializable {
        @SerializedName("fileName")
        @Expose
        var fileName: String? = null

        @SerializedName("fullPath")
        @Expose
        var fullPath: String? = null
    }
}
