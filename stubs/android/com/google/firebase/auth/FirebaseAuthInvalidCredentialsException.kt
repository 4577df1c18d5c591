// Stands in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (firebase-auth, not
// served by any registry): thrown when a credential, e.g. an SMS code, is wrong. FirebaseException
// itself comes from the served play-services-basement.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    FirebaseException(message)
