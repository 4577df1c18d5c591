// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `item_recycler_checkups_tabs`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by SelectCheckupsAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.item_recycler_checkups_tabs.view

import android.view.View
import peltevik.patient.jo.R

val View.checkbox: android.widget.CheckBox get() = findViewById(R.id.checkbox)
val View.itemImg: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.itemImg)
val View.ivDetails: android.widget.ImageView get() = findViewById(R.id.ivDetails)
val View.priceItem: android.widget.TextView get() = findViewById(R.id.priceItem)
val View.priceItemAfter: android.widget.TextView get() = findViewById(R.id.priceItemAfter)
val View.saveBy: android.widget.TextView get() = findViewById(R.id.saveBy)
val View.tvNameCat: android.widget.TextView get() = findViewById(R.id.tvNameCat)
