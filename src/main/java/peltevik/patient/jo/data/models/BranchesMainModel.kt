package peltevik.patient.jo.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchesMainModel {
    @SerializedName("branchModel")
    @Expose
    private var branchModel: List<BranchesModel>? = null

    @SerializedName("Branchname")
    @Expose
    var branchname: String? = null

    fun setBranchModel(model: List<BranchesModel>) {
        branchModel = model
    }

    /**
     * Nullable because Gson leaves the field null when "branchModel" is absent.
     */
    fun getBranchModel(): List<BranchesModel>? = branchModel
}
