/*
 * Gives subclasses two helpers that show a bottom-sheet dialog with a title, a description and one
 * button. Each helper inflates its layout, sets it as the sheet's content, finds the three views
 * inside the dialog, fills the texts, then shows the sheet. Tapping the button closes the sheet
 * and then calls the optional callback. Any exception while building the dialog is caught and
 * ignored, so a failure shows nothing; this includes the IllegalStateException that
 * requireActivity or requireContext throws when the fragment is not attached.
 */
package peltevik.patient.jo.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import peltevik.patient.jo.R
import peltevik.patient.jo.listner.OnDialogConfirmClick
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    fun successAlert(titleTxt: String, descTxt: String, onClick: OnDialogConfirmClick?) {
        try {
            val inflater = requireActivity().layoutInflater
            val view: View = inflater.inflate(R.layout.success_alert, null)
            val dialog = BottomSheetDialog(requireActivity(),R.style.MyCustomThemeDialog)
            dialog.setContentView(view)
            // Each lookup may return null; the safe calls below then skip that view instead of
            // throwing.
            val titleView = dialog.findViewById<TextView>(com.hbb20.R.id.title)
            val desc = dialog.findViewById<TextView>(R.id.description)
            val buttonClick = dialog.findViewById<TextView>(R.id.buttonClick)
            titleView?.text = titleTxt
            desc?.text = descTxt
            // Both branches dismiss first, so onConfirm runs only after the sheet has been asked
            // to close.
            buttonClick?.setOnClickListener {
                if (onClick == null) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    onClick.onConfirm()
                }
            }
            dialog.show()
        } catch (ex: Exception) {
        }
    }

    /**
     * Same flow as successAlert, but this one uses the fragment's own layoutInflater and
     * requireContext instead of the activity.
     */
    fun errorAlert(titleTxt: String, descTxt: String, onClick: OnDialogConfirmClick?) {
        try {
            val view = layoutInflater.inflate(R.layout.error_alert, null)
            val dialog = BottomSheetDialog(requireContext(),R.style.MyCustomThemeDialog)
            dialog.setContentView(view)
            val titleView = dialog.findViewById<TextView>(com.hbb20.R.id.title)
            val desc = dialog.findViewById<TextView>(R.id.description)
            val buttonClick = dialog.findViewById<TextView>(R.id.buttonClick)
            titleView?.text = titleTxt
            desc?.text = descTxt
            buttonClick?.setOnClickListener {
                if (onClick == null) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    onClick.onConfirm()
                }
            }
            dialog.show()
        } catch (ex: Exception) {
        }
    }


}
