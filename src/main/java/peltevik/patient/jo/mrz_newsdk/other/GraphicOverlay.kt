// Stand-in for the overlay that marks the detected MRZ text on the camera picture (see
// mrz_newsdk.CaptureActivity): a plain view, so activity_capture inflates.
package peltevik.patient.jo.mrz_newsdk.other

import android.content.Context
import android.util.AttributeSet
import android.view.View

class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
