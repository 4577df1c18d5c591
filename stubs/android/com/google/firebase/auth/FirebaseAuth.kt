// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by any registry).
// Sign-in is a remote service; this stand-in answers locally as the service would: a phone credential
// signs in only when its code is the one PhoneAuthProvider issued for its verification id, otherwise
// the task fails with FirebaseAuthInvalidCredentialsException. Tasks come from the served
// play-services-tasks (already complete; listeners run on the main thread).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val issued = PhoneAuthProvider.issued[credential.verificationId]
        return if (issued != null && issued.code == credential.smsCode) {
            Tasks.forResult(AuthResult(issued.phoneNumber))
        } else {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "Wrong verification code"
                )
            )
        }
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
