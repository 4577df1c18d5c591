// Stand-in for the camera preview of the MRZ scanner (see mrz_newsdk.CaptureActivity): an empty
// frame where the camera picture would be, so activity_capture inflates.
package peltevik.patient.jo.mrz_newsdk.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
