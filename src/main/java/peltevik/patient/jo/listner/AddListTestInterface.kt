/*
 * Single callback with a nullable Boolean flag, so implementers must handle null.
 */
package peltevik.patient.jo.listner

interface AddListTestInterface {
   fun addListTestInterface(isAddComment: Boolean?)
}
