// Stand-in for the scanner's viewfinder frame drawn over the camera picture (see
// reader.HMSCaptureActivity): a plain view, so the capture layout inflates.
package peltevik.patient.jo.reader

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs)
