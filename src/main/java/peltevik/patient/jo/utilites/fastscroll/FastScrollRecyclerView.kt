package peltevik.patient.jo.utilites.fastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with an A-Z index strip along its right edge (drawn by
 * FastScrollRecyclerViewItemDecoration): touching a letter scrolls to the first row of that letter,
 * taken from the adapter's getMapIndex().
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Width of the index strip, in pixels.
     */
    val indexWidth: Float = 24 * resources.displayMetrics.density

    /**
     * The index letters of the current adapter, in order; empty when it has none.
     */
    val sections: List<String>
        get() = (adapter as? FastScrollRecyclerViewInterface)?.getMapIndex()?.keys?.toList() ?: emptyList()

    private fun isInIndexStrip(e: MotionEvent): Boolean {
        return sections.isNotEmpty() && e.x >= width - indexWidth
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN && isInIndexStrip(e)) {
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if ((e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_MOVE) && isInIndexStrip(e)) {
            val letters = sections
            val section = (e.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            val position = (adapter as FastScrollRecyclerViewInterface).getMapIndex()[letters[section]]
            if (position != null) {
                val manager = layoutManager
                if (manager is LinearLayoutManager) {
                    manager.scrollToPositionWithOffset(position, 0)
                } else {
                    scrollToPosition(position)
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }
}
