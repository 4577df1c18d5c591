/*
 * The constructor parameters are not properties: init copies them over the defaults, so name can
 * become null only through a later assignment.
 */
package peltevik.patient.jo.data.models

import java.io.Serializable

public class TestAddModel(id: String,name: String,isCheckUps: Boolean) : Serializable {

    public var id : String = ""
    public var name : String? = ""
    public var isCheckUps : Boolean = false

    init {
        this.id = id
        this.name = name
        this.isCheckUps = isCheckUps
    }

}
