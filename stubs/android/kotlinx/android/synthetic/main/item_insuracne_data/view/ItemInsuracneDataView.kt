// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `item_insuracne_data`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by InsuranceDataAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.item_insuracne_data.view

import android.view.View
import peltevik.patient.jo.R

val View.cardSelectTest: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardSelectTest)
val View.cardUploadImage: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardUploadImage)
val View.cardUploadImageInsuranceBack: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardUploadImageInsuranceBack)
val View.cardUploadImageInsuranceForm: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardUploadImageInsuranceForm)
val View.cardUploadImageInsuranceFront: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardUploadImageInsuranceFront)
val View.cardUploadImageInsurancePassport: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardUploadImageInsurancePassport)
val View.img20: android.widget.ImageView get() = findViewById(R.id.img20)
val View.img21: android.widget.ImageView get() = findViewById(R.id.img21)
val View.img22: android.widget.ImageView get() = findViewById(R.id.img22)
val View.img23: android.widget.ImageView get() = findViewById(R.id.img23)
val View.insuranceCompanyTxt: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.insuranceCompanyTxt)
val View.insuranceSelection: android.widget.LinearLayout get() = findViewById(R.id.insuranceSelection)
val View.itemImg1: android.widget.ImageView get() = findViewById(R.id.itemImg1)
val View.itemImg2: android.widget.ImageView get() = findViewById(R.id.itemImg2)
val View.itemImg3: android.widget.ImageView get() = findViewById(R.id.itemImg3)
val View.itemImg4: android.widget.ImageView get() = findViewById(R.id.itemImg4)
val View.itemImg5: android.widget.ImageView get() = findViewById(R.id.itemImg5)
val View.recyclerSelectTest: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerSelectTest)
val View.relFirstChar: android.widget.RelativeLayout get() = findViewById(R.id.relFirstChar)
val View.tvFirstChar: android.widget.TextView get() = findViewById(R.id.tvFirstChar)
val View.tvNameMember: android.widget.TextView get() = findViewById(R.id.tvNameMember)
