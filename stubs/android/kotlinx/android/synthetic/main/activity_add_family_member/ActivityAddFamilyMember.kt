// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_add_family_member`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by AddFamilyMemberActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_add_family_member

import android.app.Activity
import peltevik.patient.jo.R

val Activity.btnVerify: com.google.android.material.button.MaterialButton get() = findViewById(R.id.btnVerify)
val Activity.ccp: com.rilixtech.widget.countrycodepicker.CountryCodePicker get() = findViewById(R.id.ccp)
val Activity.etMobilNumber: android.widget.EditText get() = findViewById(R.id.etMobilNumber)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.loginShape: android.widget.LinearLayout get() = findViewById(R.id.loginShape)
val Activity.mobileTxt: android.widget.TextView get() = findViewById(R.id.mobileTxt)
