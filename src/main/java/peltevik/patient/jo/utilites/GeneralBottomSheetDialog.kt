/*
 * A bottom sheet fragment that inflates an optional layout. Once its view exists, it sets how far
 * the sheet opens, its peek height and whether it can be dismissed, all from constructor flags. It
 * then passes itself to a callback so the caller can bind views. The behavior is read fresh from
 * the dialog on each access, so it stays null until the dialog exists. Show attaches the fragment
 * through an activity's fragment manager.
 */
package peltevik.patient.jo.utilites

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import peltevik.patient.jo.listner.OnActionDoneListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class GeneralBottomSheetDialog(
    protected open val layoutId: Int? = null,
    protected open val onLayoutCreated: OnActionDoneListener<GeneralBottomSheetDialog>? = null,
    protected open val isFullScreen: Boolean = false,
    protected open val ishideable: Boolean = false,
    protected open val isCanCanceled: Boolean = false,
    protected open val isHalfOpen: Boolean = false,
) : BottomSheetDialogFragment() {

    var inflatedView: View? = null
    /**
     * Null when there is no dialog or the dialog is not a BottomSheetDialog, so every use below is
     * null-safe.
     */
    val behavior: BottomSheetBehavior<FrameLayout>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With no layoutId, no view is returned, so onViewCreated and the callback never run.
        inflatedView = layoutId?.let {
            layoutInflater.inflate(it, container, false)
        }

        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isHalfOpen) {
            // In the half-expanded state the sheet covers 80% of the parent height.
            behavior?.halfExpandedRatio = 0.8f
            behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        if (isFullScreen)
            // The peek height becomes the full screen height, so even the collapsed sheet fills
            // the display.
            behavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior?.isHideable = isCanCanceled

        // Back press, outside touch and drag-to-hide are all allowed or all blocked together,
        // following isCanCanceled.
        isCancelable = isCanCanceled
        onLayoutCreated?.onAction(this)
    }


    /**
     * General BottomSheetDialog show function
     */
    fun show(activity: AppCompatActivity?): GeneralBottomSheetDialog {
        activity?.supportFragmentManager?.apply {
            // Does nothing when the activity is null, and the same instance is returned for
            // chaining.
            show(this, "GeneralBottomSheetDialog")
        }
        return this
    }
}
