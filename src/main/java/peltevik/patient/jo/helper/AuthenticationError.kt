package peltevik.patient.jo.helper

/**
 * Each case keeps a fixed numeric code; no other code has a case.
 */
enum class AuthenticationError(val errorCode: Int) {

    /**
     * The user canceled the authentication.
     */
    CANCELLED(13),

    /**
     * The fingerprint dialog has been dismissed.
     */
    AUTHENTICATION_DIALOG_DISMISSED(10),

    /**
     * The operation was canceled because of too many attempts.
     */
    TOO_MANY_ATTEMPT(7)

}
