// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_news_details`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by FeatureTestDetailsActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_news_details

import android.app.Activity
import peltevik.patient.jo.R

val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.itemImg: android.widget.ImageView get() = findViewById(R.id.itemImg)
val Activity.newsDetails: android.widget.TextView get() = findViewById(R.id.newsDetails)
val Activity.newsTitle: android.widget.TextView get() = findViewById(R.id.newsTitle)
val Activity.redirectButtn: com.google.android.material.button.MaterialButton get() = findViewById(R.id.redirectButtn)
