/*
 * Gson-mapped holder that pairs a test name with its profile entries and adds a local expand flag.
 */
package peltevik.patient.jo.ui.Activities

import peltevik.patient.jo.data.models.TestGuideProfileListModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileIncludeMainModel {
    @Expose
    @SerializedName("testName")
    var testName: String? = null

    @Expose
    @SerializedName("testArray")
    var testArray: List<TestGuideProfileListModel>? = null

    /**
     * Starts collapsed; unlike the two fields above, it carries no annotations.
     */
    var isExpanded = false

}
