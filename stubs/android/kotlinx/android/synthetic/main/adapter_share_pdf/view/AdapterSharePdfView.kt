// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `adapter_share_pdf`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by BioScanSharePDFAdapter. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.adapter_share_pdf.view

import android.view.View
import peltevik.patient.jo.R

val View.downloadPDf: android.widget.ImageView get() = findViewById(R.id.downloadPDf)
val View.pdfName: android.widget.TextView get() = findViewById(R.id.pdfName)
val View.sharePDfBtn: com.google.android.material.button.MaterialButton get() = findViewById(R.id.sharePDfBtn)
