// Stand-in for the MRZ (passport / ID card) camera scanner. The real screen reads the document's
// machine-readable zone with the device camera, which this host does not have. This one shows
// activity_capture and answers at once with the MRZ fields found in its own starting intent
// ("name", "birthdate", "gender", "ID", "doc", as PersonalInformationActivity reads them; a test
// or a caller puts them there). Without a "name" extra nothing was read: RESULT_CANCELED.
package peltevik.patient.jo.mrz_newsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import peltevik.patient.jo.databinding.ActivityCaptureBinding

class CaptureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCaptureBinding.inflate(layoutInflater).root)
        returnScannedFields(this)
    }

    companion object {
        val MRZ_FIELDS = arrayOf("name", "birthdate", "gender", "ID", "doc")

        fun returnScannedFields(activity: Activity) {
            if (activity.intent.getStringExtra("name") == null) {
                activity.setResult(Activity.RESULT_CANCELED)
            } else {
                val result = Intent()
                for (key in MRZ_FIELDS) {
                    result.putExtra(key, activity.intent.getStringExtra(key))
                }
                activity.setResult(Activity.RESULT_OK, result)
            }
            activity.finish()
        }
    }
}
