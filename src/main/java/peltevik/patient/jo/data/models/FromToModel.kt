/*
 * Plain from/to pair with a color string whose fields are never null; code sets them, not Gson
 * annotations.
 */
package peltevik.patient.jo.data.models

class FromToModel{

    var fromValue:Int=0
    var toValue:Int=0
    var color:String=""
}
