/*
 * Shows one shared loading dialog and hides it again. The dialog cannot be cancelled and has a
 * transparent window with no title. Any dialog already showing is dismissed before a new one is
 * built, so only the newest dialog is tracked and can later be hidden.
 */
package peltevik.patient.jo.utilites

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import peltevik.patient.jo.R

object ProgressUtil {

    /**
     * Stays uninitialized until the first showLoading, and hideLoading catches that case.
     */
    private lateinit var alertDialog: AlertDialog
    private lateinit var dialogBuilder: AlertDialog.Builder

    fun showLoading(ctx: Activity) {
        // Without this call, a second showLoading would overwrite the reference and leave the
        // first dialog on screen with no way to dismiss it.
        hideLoading()
        dialogBuilder = AlertDialog.Builder(ctx)
        val layoutInflater = ctx.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.loader_, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    fun hideLoading() {
        try {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        } catch (e: UninitializedPropertyAccessException) {
            // showLoading was never called, so there is nothing to hide
        }
    }
}
