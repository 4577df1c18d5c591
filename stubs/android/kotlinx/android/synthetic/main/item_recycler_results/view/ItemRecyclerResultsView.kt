// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `item_recycler_results`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by BioScanResultsAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.item_recycler_results.view

import android.view.View
import peltevik.patient.jo.R

val View.circle: android.widget.RelativeLayout get() = findViewById(R.id.circle)
val View.date: android.widget.TextView get() = findViewById(R.id.date)
val View.ivDetails: android.widget.ImageView get() = findViewById(R.id.ivDetails)
val View.statusText: android.widget.TextView get() = findViewById(R.id.statusText)
val View.statusView: android.widget.LinearLayout get() = findViewById(R.id.statusView)
val View.titleResult: android.widget.TextView get() = findViewById(R.id.titleResult)
