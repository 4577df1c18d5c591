// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_news_events_view_all`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by FeatureTestViewAllActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_news_events_view_all

import android.app.Activity
import peltevik.patient.jo.R

val Activity.cardSearch: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.cardSearch)
val Activity.etSearch: androidx.appcompat.widget.AppCompatEditText get() = findViewById(R.id.etSearch)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.screenName: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.screenName)
val Activity.searchIcon: android.widget.ImageView get() = findViewById(R.id.searchIcon)
val Activity.testGuideReyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.testGuideReyclerView)
