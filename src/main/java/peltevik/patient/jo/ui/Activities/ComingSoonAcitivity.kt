/*
 * Shows a placeholder screen whose back icon closes the activity; under Arabic it swaps in the
 * Arabic artwork.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity
import peltevik.patient.jo.utilites.Utils

class ComingSoonAcitivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_coming_soon_acitivity)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(){
            finish()
        }
        // Under any other language, the image from the layout stays.
        if (Utils().getLanguage(this).toString() == "ar") {
            findViewById<ImageView>(R.id.ivCommingSoon).setImageResource(R.drawable.artwork_comingsoon_ar)
        }
    }
}
