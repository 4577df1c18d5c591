/*
 * Pairs a test name with a list of SingleResultModel entries, and being Serializable it carries
 * the whole list along when serialized.
 */
package peltevik.patient.jo.data.models

import java.io.Serializable

class SingleResultMasterModel : Serializable
{

    public var testName: String? = null
    public var mArrayList: ArrayList<SingleResultModel>? = null

}
