/*
 * Holds four non-null strings that default to empty, each with an explicit setter whose name is
 * freed by renaming the generated setter. Java callers that pass null to these setters fail
 * Kotlin's parameter null check.
 */
package peltevik.patient.jo.data.models

import java.io.Serializable

public class TermsTabModel : Serializable {

    @set:JvmName("setNameValue")
    public var name : String = ""
    fun setName(name: String) { this.name = name }
    @set:JvmName("setIdValue")
    public var id : String = ""
    fun setId(id: String) { this.id = id }
    @set:JvmName("setCoValue")
    public var co : String = ""
    fun setCo(co: String) { this.co = co }
    @set:JvmName("setLinkValue")
    public var link : String = ""
    fun setLink(link: String) { this.link = link }

}
