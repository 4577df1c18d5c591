// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_select_address`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by SelectAddressActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_select_address

import android.app.Activity
import peltevik.patient.jo.R

val Activity.ccp: com.rilixtech.widget.countrycodepicker.CountryCodePicker get() = findViewById(R.id.ccp)
val Activity.etMobilNumber: android.widget.EditText get() = findViewById(R.id.etMobilNumber)
val Activity.genderHouseCall: android.widget.Spinner get() = findViewById(R.id.genderHouseCall)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.loginShape: android.widget.LinearLayout get() = findViewById(R.id.loginShape)
val Activity.mobileTxt: android.widget.TextView get() = findViewById(R.id.mobileTxt)
val Activity.nextBtnClick: com.google.android.material.button.MaterialButton get() = findViewById(R.id.nextBtnClick)
val Activity.recyeclerViewAddress: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyeclerViewAddress)
val Activity.tvNewAdd: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tvNewAdd)
