// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_dr_account_loginn`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by DrAccountLoginn. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_dr_account_loginn

import android.app.Activity
import peltevik.patient.jo.R

val Activity.btnFinger: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnFinger)
val Activity.btnLogin: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnLogin)
val Activity.drEmailAddress: android.widget.EditText get() = findViewById(R.id.drEmailAddress)
val Activity.etPassword: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.etPassword)
val Activity.loginShapeDr: android.widget.LinearLayout get() = findViewById(R.id.loginShapeDr)
val Activity.rembmerMeDR: android.widget.CheckBox get() = findViewById(R.id.rembmerMeDR)
val Activity.spinnerCountries: android.widget.Spinner get() = findViewById(R.id.spinnerCountries)
val Activity.textInputPassword: com.google.android.material.textfield.TextInputLayout get() = findViewById(R.id.textInputPassword)
val Activity.tvArabic: android.widget.TextView get() = findViewById(R.id.tvArabic)
val Activity.tvEnglish: android.widget.TextView get() = findViewById(R.id.tvEnglish)
val Activity.tvForgetPassword: android.widget.TextView get() = findViewById(R.id.tvForgetPassword)
