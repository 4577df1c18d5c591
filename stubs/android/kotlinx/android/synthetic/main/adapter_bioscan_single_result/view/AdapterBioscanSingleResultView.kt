// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `adapter_bioscan_single_result`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by BioScanResultsDetailsAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.adapter_bioscan_single_result.view

import android.view.View
import peltevik.patient.jo.R

val View.testCode: android.widget.TextView get() = findViewById(R.id.testCode)
val View.testName: android.widget.TextView get() = findViewById(R.id.testName)
