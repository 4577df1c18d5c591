/*
 * Holds a list of NormalRangeModel entries together with age, gender and range strings. Java
 * serialization of an instance also serializes every list element, so each element must be
 * serializable.
 */
package peltevik.patient.jo.data.models

import java.io.Serializable

public class TestGuideMasterModel : Serializable {

    public var mArrayList: ArrayList<NormalRangeModel>? = null
    public var age : String? = null
    public var gender : String? = null
    public var tstagefrom : String? = null
    public var tstageto : String? = null
    public var tstdayfrom : String? = null
    public var tstdayto : String? = null
    public var TstWord : String? = null

}
