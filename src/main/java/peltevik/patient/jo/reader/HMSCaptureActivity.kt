// Stand-in for the camera document scanner used on devices without Google Play services. The
// camera is not available on this host: the screen shows the capture layout and, when
// takePhoto is pressed, answers with the MRZ fields found in its own starting intent, exactly as
// the mrz_newsdk.CaptureActivity stand-in does (a test or a caller puts them there).
package peltevik.patient.jo.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import peltevik.patient.jo.databinding.CaptureBinding
import peltevik.patient.jo.mrz_newsdk.CaptureActivity

class HMSCaptureActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.takePhoto.setOnClickListener {
            CaptureActivity.returnScannedFields(this)
        }
    }
}
