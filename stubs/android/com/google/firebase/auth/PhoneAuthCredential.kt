// Stands in for com.google.firebase.auth.PhoneAuthCredential (firebase-auth, not served by any
// registry): a verification id paired with the SMS code the user typed.
package com.google.firebase.auth

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)
