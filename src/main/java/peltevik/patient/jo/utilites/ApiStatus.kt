/*
 * Lists four request states that callers can compare against.
 */
package peltevik.patient.jo.utilites

enum class ApiStatus{
    SUCCESS, ERROR, LOADING, FAILED
}
