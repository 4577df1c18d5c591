// Stands in for the picker screen of com.github.dhaval2404.imagepicker (see ImagePicker.kt): no camera
// or gallery; it returns ImagePicker.pickedFile as a file URI (RESULT_OK), RESULT_CANCELED when no file
// is set, or ImagePicker.RESULT_ERROR with a message when the file does not exist.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = ImagePicker.pickedFile
        when {
            file == null -> setResult(RESULT_CANCELED)
            !file.isFile -> setResult(
                ImagePicker.RESULT_ERROR,
                Intent().putExtra(ImagePicker.EXTRA_ERROR, "File not found: $file")
            )
            else -> setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }
}
