// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_select_test_tabs`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by SelectTestTabsActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_select_test_tabs

import android.app.Activity
import peltevik.patient.jo.R

val Activity.done_button: androidx.appcompat.widget.AppCompatTextView get() = findViewById(R.id.done_button)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.searchIconView: android.widget.ImageView get() = findViewById(R.id.searchIconView)
val Activity.tab_tablayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tab_tablayout)
val Activity.tab_viewpager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.tab_viewpager)
val Activity.viewTab: com.google.android.material.card.MaterialCardView get() = findViewById(R.id.viewTab)
