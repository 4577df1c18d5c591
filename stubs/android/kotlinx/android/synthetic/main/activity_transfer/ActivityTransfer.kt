// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
// `activity_transfer`, which the removed plugin generated; Activity form: the names resolve against the activity content view.
// Hand-written: each property looks the view up by its id in peltevik.patient.jo.R (no caching).
// Used by TransferPointsActivity. Types follow the layout as its committed binding class and the callers show it.
package kotlinx.android.synthetic.main.activity_transfer

import android.app.Activity
import peltevik.patient.jo.R

val Activity.amounnt: android.widget.TextView get() = findViewById(R.id.amounnt)
val Activity.bioPointsTxt: android.widget.TextView get() = findViewById(R.id.bioPointsTxt)
val Activity.gernateQR: android.widget.RelativeLayout get() = findViewById(R.id.gernateQR)
val Activity.headerText: android.widget.TextView get() = findViewById(R.id.headerText)
val Activity.ivBack: android.widget.ImageView get() = findViewById(R.id.ivBack)
val Activity.jodTxt: android.widget.TextView get() = findViewById(R.id.jodTxt)
val Activity.levelName: android.widget.TextView get() = findViewById(R.id.levelName)
val Activity.levelbackground: android.widget.ImageView get() = findViewById(R.id.levelbackground)
val Activity.loyaytiID: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.loyaytiID)
val Activity.otherPoint: android.widget.EditText get() = findViewById(R.id.otherPoint)
val Activity.points: android.widget.TextView get() = findViewById(R.id.points)
val Activity.pointsEquvilate: android.widget.TextView get() = findViewById(R.id.pointsEquvilate)
val Activity.suggesttedPoints: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.suggesttedPoints)
val Activity.valueCalcedted: android.widget.EditText get() = findViewById(R.id.valueCalcedted)
