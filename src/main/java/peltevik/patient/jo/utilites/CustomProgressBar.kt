package peltevik.patient.jo.utilites

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar whose track is drawn as coloured segments (e.g. the ranges of a result chart): segment
 * i takes progressItemPercentage % of the width, in order from the left, in its colour.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var progressItemList: ArrayList<ProgressItem> = ArrayList()

    fun initData(progressItemList: ArrayList<ProgressItem>) {
        this.progressItemList = progressItemList
    }

    override fun onDraw(canvas: Canvas) {
        if (progressItemList.isNotEmpty()) {
            val barWidth = width
            val barHeight = height
            val thumbOffset = thumbOffset
            var lastProgressX = 0
            for (i in progressItemList.indices) {
                val item = progressItemList[i]
                val paint = Paint()
                paint.color = try {
                    Color.parseColor(item.color)
                } catch (e: Exception) {
                    Color.GRAY
                }
                var right = lastProgressX + (item.progressItemPercentage * barWidth / 100).toInt()
                // The last segment runs to the end so rounding leaves no gap.
                if (i == progressItemList.size - 1 && right != barWidth) {
                    right = barWidth
                }
                canvas.drawRect(
                    Rect(lastProgressX, thumbOffset / 2, right, barHeight - thumbOffset / 2),
                    paint
                )
                lastProgressX = right
            }
        }
        super.onDraw(canvas)
    }
}
