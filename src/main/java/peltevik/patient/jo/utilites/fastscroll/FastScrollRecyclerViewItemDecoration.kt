/*
 * Paints the index strip of a FastScrollRecyclerView on top of its rows. Each letter gets one
 * equal slice of the view's height and is centred in the strip width that indexWidth defines.
 */
package peltevik.patient.jo.utilites.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the index letters of a FastScrollRecyclerView over its right edge, spread evenly over its
 * height.
 */
class FastScrollRecyclerViewItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val recyclerView = parent as? FastScrollRecyclerView ?: return
        val letters = recyclerView.sections
        if (letters.isEmpty()) return

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.GRAY
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 12 * context.resources.displayMetrics.scaledDensity

        // With a 1300 px tall view and 26 letters, each slice is 50 px. Letter i has its baseline
        // at 50 * i + (50 + textSize) / 2, near the slice's middle. These are the same slices that
        // onTouchEvent maps a touch y to.
        val sectionHeight = parent.height.toFloat() / letters.size
        val x = parent.width - recyclerView.indexWidth / 2
        for (i in letters.indices) {
            canvas.drawText(letters[i], x, sectionHeight * i + (sectionHeight + paint.textSize) / 2, paint)
        }
    }
}
