// Stands in for chtgupta.qrutils.qractivity.QRScanner (chtgupta's QRUtils, not served by any registry):
// builds the Intent of a camera QR scanner whose result carries the decoded text in the "qrData" extra.
// A camera is a device; the stand-in scanner (QRScannerActivity, which the app manifest must declare)
// "sees" the text in QRScanner.codeInView: tests set it (Kotlin QRScanner.codeInView, Java
// QRScanner.Companion.setCodeInView). build() puts it in the intent as "qrData" and the scanner returns
// it with RESULT_OK; with no code in view the scan is canceled. The camera options are only recorded.
package chtgupta.qrutils.qractivity

import android.content.Context
import android.content.Intent

class QRScanner(private val context: Context) {
    private var fullScreen = false
    private var autoFocusInterval = 0L
    private var focusOnTouch = false
    private var imagePicker = false

    fun setFullScreen(fullScreen: Boolean): QRScanner {
        this.fullScreen = fullScreen
        return this
    }

    fun setAutoFocusInterval(interval: Long): QRScanner {
        autoFocusInterval = interval
        return this
    }

    fun setFocusOnTouchEnabled(enabled: Boolean): QRScanner {
        focusOnTouch = enabled
        return this
    }

    fun setImagePickerEnabled(enabled: Boolean): QRScanner {
        imagePicker = enabled
        return this
    }

    fun build(): Intent {
        val intent = Intent(context, QRScannerActivity::class.java)
        codeInView?.let { intent.putExtra(QRScannerActivity.EXTRA_QR_DATA, it) }
        return intent
    }

    companion object {
        /** Text of the QR code held in front of the camera; null means none. */
        @JvmStatic
        var codeInView: String? = null
    }
}
