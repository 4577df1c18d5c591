/*
 * Shows one image full screen: the "img" intent extra is trimmed, prefixed by addImageBaseUrl and
 * passed to imageLoader, and the back icon closes the screen.
 */
package peltevik.patient.jo.ui.Activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import peltevik.patient.jo.R
import com.ralvolia.brazilcoffee.utilities.addImageBaseUrl
import com.ralvolia.brazilcoffee.utilities.imageLoader

class ImagePreivewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preivew)

        try {
            // A missing extra turns into the text "null" through toString, and any exception
            // raised while loading is ignored.
            imageLoader(findViewById(R.id.imageView),
                null,
                addImageBaseUrl(intent.getStringExtra("img").toString().trim()))
        } catch (e: Exception) {

        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }
}
