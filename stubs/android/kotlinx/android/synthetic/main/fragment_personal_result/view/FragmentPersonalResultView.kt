// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `fragment_personal_result`, which the removed plugin generated; View form: the names are read on a view inflated from the layout (itemView / the fragment view).
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by PersonalResultFragment. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.fragment_personal_result.view

import android.view.View
import peltevik.patient.jo.R

val View.cardSearch: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardSearch)
val View.etSearch: androidx.appcompat.widget.AppCompatEditText get() = findViewById(R.id.etSearch)
val View.recyclerPersonalResult: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerPersonalResult)
val View.swipeToRerfresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = findViewById(R.id.swipeToRerfresh)
