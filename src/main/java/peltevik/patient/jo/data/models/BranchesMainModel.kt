/*
 * Groups branches under one Branchname, and branchModel starts as an empty list when the key is
 * absent.
 */
package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchesMainModel {
    @SerializedName("branchModel")
    @Expose
    var branchModel: List<BranchesModel> = ArrayList()

    @SerializedName("Branchname")
    @Expose
    var branchname: String? = null
}
