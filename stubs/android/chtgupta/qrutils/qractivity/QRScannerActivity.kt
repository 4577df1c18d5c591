// Stands in for the scanner screen of chtgupta's QRUtils (see QRScanner.kt): no camera; it returns the
// "qrData" extra it was started with (RESULT_OK), or RESULT_CANCELED when it has none.
package chtgupta.qrutils.qractivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class QRScannerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra(EXTRA_QR_DATA)
        if (data == null) {
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_OK, Intent().putExtra(EXTRA_QR_DATA, data))
        }
        finish()
    }

    companion object {
        const val EXTRA_QR_DATA = "qrData"
    }
}
