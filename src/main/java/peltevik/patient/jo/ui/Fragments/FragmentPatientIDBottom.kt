/*
 * Defines a bottom sheet entirely through properties overridden from GeneralBottomSheetDialog: the
 * layout to inflate and four boolean flags that the base class interprets. The onLayoutCreated
 * listener receives the dialog and makes its btnBack view dismiss it.
 */
package peltevik.patient.jo.ui.Fragments

import android.os.Bundle
import android.view.View
import peltevik.patient.jo.R
import peltevik.patient.jo.listner.OnActionDoneListener
import peltevik.patient.jo.utilites.GeneralBottomSheetDialog

class FragmentPatientIDBottom : GeneralBottomSheetDialog() {

        override val layoutId: Int?
            get() = R.layout.fragment_patient_id_bottom

        override val isFullScreen: Boolean
            get() = false

        override val ishideable: Boolean
            get() = false

        override val isCanCanceled: Boolean
            get() = true

        override val isHalfOpen: Boolean
            get() = true

        /**
         * Created once per dialog instance; it receives the dialog as a nullable argument rather
         * than capturing this.
         */
        override val onLayoutCreated: OnActionDoneListener<GeneralBottomSheetDialog> = object :
            OnActionDoneListener<GeneralBottomSheetDialog> {
            override fun onAction(dialog: GeneralBottomSheetDialog?) {
                // The safe calls make this a no-op if the inflated view is null or the layout has
                // no btnBack. Inside the lambda, dialog is smart-cast to non-null.
                dialog?.inflatedView?.findViewById<View>(R.id.btnBack)?.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

        companion object {

            /**
             * The argument Bundle stays empty, so the sheet is configured only by its overridden
             * properties.
             */
            fun newInstance(): FragmentPatientIDBottom {
                val args = Bundle()
                val fragment = FragmentPatientIDBottom()
                fragment.arguments = args
                return fragment
            }
        }
    }
