/*
 * Gson model of a policy page response. Its "data" is a single object, not a list, holding the
 * page title and its HTML description.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A website policy page; description is HTML.
 */
class TermsAndCondiationWebModel {
    @SerializedName("data")
    @Expose
    var data: Datum? = null

    class Datum {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null
    }
}
