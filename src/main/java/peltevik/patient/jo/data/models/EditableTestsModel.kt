package peltevik.patient.jo.data.models

import java.io.Serializable

/**
 * Unannotated, so Gson uses these capitalised names as keys. Missing values stay 0.
 */
class EditableTestsModel : Serializable{
     var TstNumber: Int = 0
     var profilenum: Int = 0
     var Requestid: Int = 0
     var flag: Int = 0

}
