/*
 * Callback passing one house-call test entry and its list position when its selection changes.
 */
package peltevik.patient.jo.listner

import peltevik.patient.jo.data.models.HouseCallRequestModel

interface AddDeleteTestSelection {
    /**
     * isAddItem chooses add or remove.
     */
    fun addDeleteSelection(isAddItem: Boolean, objectData: HouseCallRequestModel.LHCSaveTest, pos: Int)
}
