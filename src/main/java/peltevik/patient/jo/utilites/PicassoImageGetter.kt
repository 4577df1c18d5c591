/*
 * Shows the <img> tags of Html text in a TextView. Html gets one placeholder drawable per image,
 * and Picasso fills that placeholder later. The placeholder is both the drawable Html puts into
 * the text and the Picasso Target, so the loaded bitmap lands in the same object the text already
 * holds.
 */
package peltevik.patient.jo.utilites

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Html image getter for a TextView: each <img> first gets an empty placeholder, the image is loaded
 * with Picasso, and the text is set again so the loaded image shows, scaled to the view width.
 */
class PicassoImageGetter(private val textView: TextView) : Html.ImageGetter {

    private val picasso = Picasso.get()

    override fun getDrawable(source: String): Drawable {
        val placeholder = BitmapDrawablePlaceHolder()
        picasso.load(source).into(placeholder)
        return placeholder
    }

    private inner class BitmapDrawablePlaceHolder : BitmapDrawable(textView.resources, null as Bitmap?), Target {

        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        private fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val viewWidth = textView.width - textView.paddingLeft - textView.paddingRight
            // The image only shrinks, and keeps its aspect. With 460 px of content width, a
            // 920x600 image gets scale 0.5 and bounds of 460x300. A 300 px wide image stays as it
            // is. A width of 0 before layout leaves it unscaled.
            val scale = if (viewWidth > 0 && width > viewWidth) viewWidth.toFloat() / width else 1f
            drawable.setBounds(0, 0, (width * scale).toInt(), (height * scale).toInt())
            // The placeholder's bounds set how much room the image takes in the text, and the
            // inner drawable's bounds set what draw paints. Setting the same text again makes the
            // view lay out with the new size.
            setBounds(0, 0, (width * scale).toInt(), (height * scale).toInt())
            textView.text = textView.text
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            setDrawable(BitmapDrawable(textView.resources, bitmap))
        }

        /**
         * A failed load leaves the placeholder empty, so nothing is drawn for that image.
         */
        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
}
