package peltevik.patient.jo.data.models

import java.io.Serializable

/**
 * Fields are non-null and start as empty strings, so callers need no null checks.
 */
public class TermsTabModel : Serializable {

    public var name : String = ""
    public var id : String = ""
    public var co : String = ""
    public var link : String = ""

}
