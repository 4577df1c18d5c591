// Stands in for com.github.dhaval2404.imagepicker.ImagePicker (Dhaval2404's ImagePicker, not served by
// any registry): picks an image from the camera or gallery, a device, and hands back its file URI in
// onActivityResult. The stand-in starts ImagePickerActivity (the app manifest must declare it), which
// returns, instead of what a user would pick, the file in ImagePicker.pickedFile: tests set that field
// (Kotlin ImagePicker.pickedFile, Java ImagePicker.Companion.setPickedFile). No file set → the pick
// is canceled; a file that does not exist → RESULT_ERROR. Kept simple: compress and maxResultSize are
// recorded in the intent but the file is handed back as it is (no scaling, no re-compression).
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {

    class Builder(private val activity: Activity) {
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0

        /** Largest file size in KB. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun start() {
            start(REQUEST_CODE)
        }

        fun start(reqCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ImagePickerActivity::class.java)
                    .putExtra(EXTRA_MAX_SIZE, maxSizeKb)
                    .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                    .putExtra(EXTRA_MAX_HEIGHT, maxHeight),
                reqCode
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_MAX_SIZE = "extra.max_size"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"

        /** The image file the next pick hands back (what the user would choose); null cancels the pick. */
        @JvmStatic
        var pickedFile: File? = null

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
