// Stands in for com.google.firebase.auth.AuthResult (firebase-auth, not served by any registry): the
// result of a successful sign-in. The app only checks that the sign-in task succeeded, so it carries
// the phone number that was signed in and nothing more.
package com.google.firebase.auth

class AuthResult(val phoneNumber: String)
