package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView

import peltevik.patient.jo.R
import peltevik.patient.jo.application.MyApplication
import peltevik.patient.jo.base.BaseActivity

/**
 * Shown instead of a service (house call, insurance approval) the signed-in account may not use.
 */
class NotElgibaleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.updateLanguage(this)
        setContentView(R.layout.activity_not_elgibale)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }
}
