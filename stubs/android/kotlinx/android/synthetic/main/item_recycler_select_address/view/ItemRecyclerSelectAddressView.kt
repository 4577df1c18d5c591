// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `item_recycler_select_address`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by SelectAddressAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.item_recycler_select_address.view

import android.view.View
import peltevik.patient.jo.R

val View.description: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.description)
val View.imageViewRight: android.widget.ImageView get() = findViewById(R.id.imageViewRight)
val View.llBackground: android.widget.LinearLayout get() = findViewById(R.id.llBackground)
val View.tvTitle: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.tvTitle)
