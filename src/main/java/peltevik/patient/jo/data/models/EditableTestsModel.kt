package peltevik.patient.jo.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson keys are TstNumber, profilenum, Requestid and flag. Missing values stay 0.
 */
class EditableTestsModel : Serializable{
     @SerializedName("TstNumber")
     var tstNumber: Int = 0
     var profilenum: Int = 0
     @SerializedName("Requestid")
     var requestid: Int = 0
     var flag: Int = 0

}
