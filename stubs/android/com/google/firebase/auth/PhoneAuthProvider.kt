// Stands in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth, not served by any
// registry). Firebase's phone sign-in is a remote service; this stand-in answers as it would, locally:
// verifyPhoneNumber checks that the number can be a phone number (libphonenumber), issues a random
// 6-digit code for it and calls onCodeSent with a new verification id on the main thread; a number that
// cannot be one gets onVerificationFailed. No SMS is sent: a test reads the code as the user would
// read the SMS, with PhoneAuthProvider.lastCodeFor("+<code><number>").
// FirebaseAuth.signInWithCredential accepts only the code issued for that verification id.
// The timeout and the automatic retrieval (onVerificationCompleted) are not simulated.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    internal class IssuedCode(val phoneNumber: String, val code: String)

    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks
    ) {
        val main = Handler(Looper.getMainLooper())
        val possible = try {
            PhoneNumberUtil.getInstance().let { it.isPossibleNumber(it.parse(phoneNumber, null)) }
        } catch (e: NumberParseException) {
            false
        }
        if (!possible) {
            main.post {
                callbacks.onVerificationFailed(
                    FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER",
                        "Not a phone number: $phoneNumber"
                    )
                )
            }
            return
        }
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        val verificationId = UUID.randomUUID().toString()
        issued[verificationId] = IssuedCode(phoneNumber, code)
        lastCodes[phoneNumber] = code
        main.post { callbacks.onCodeSent(verificationId, ForceResendingToken()) }
    }

    companion object {
        private val instance = PhoneAuthProvider()
        private val random = SecureRandom()
        internal val issued = ConcurrentHashMap<String, IssuedCode>()
        private val lastCodes = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)

        /** The last code issued for this number, as it would arrive by SMS; null if none was issued. */
        @JvmStatic
        fun lastCodeFor(phoneNumber: String): String? = lastCodes[phoneNumber]
    }
}
