// Stands in for com.github.barteksc.pdfviewer.PDFView (barteksc's AndroidPdfViewer, not served by any
// registry). The app calls fromStream(InputStream).load(). load() reads the stream on a background
// thread (it may be a network stream), then on the main thread opens the bytes with
// android.graphics.pdf.PdfRenderer, keeps the page count and renders the pages, which onDraw stacks
// top to bottom at the view's width. Where PdfRenderer is not available (as on a JVM host), pageCount is
// the number of "/Type /Page" objects in the bytes (0 when the page objects are compressed or the bytes
// are no PDF) and nothing is drawn. No scrolling, zoom or paging of the library.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.View
import java.io.File
import java.io.InputStream

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Pages of the loaded document; 0 before load() finishes or when the bytes are not a PDF. */
    var pageCount = 0
        private set

    private val pages = ArrayList<Bitmap>()
    private val dst = Rect()

    inner class Configurator internal constructor(private val stream: InputStream?) {
        fun load() {
            val main = Handler(Looper.getMainLooper())
            Thread {
                val bytes = try {
                    stream?.use { it.readBytes() }
                } catch (e: Exception) {
                    null
                }
                main.post { show(bytes) }
            }.start()
        }
    }

    fun fromStream(stream: InputStream?): Configurator = Configurator(stream)

    private fun show(bytes: ByteArray?) {
        pages.clear()
        pageCount = 0
        if (bytes != null) {
            val file = File.createTempFile("pdfview", ".pdf", context.cacheDir)
            try {
                file.writeBytes(bytes)
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    pageCount = renderer.pageCount
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.add(bitmap)
                        }
                    }
                }
            } catch (e: Exception) {
                pageCount = countPageObjects(bytes)
            } catch (e: LinkageError) {
                pageCount = countPageObjects(bytes)
            } finally {
                file.delete()
            }
        }
        requestLayout()
        invalidate()
    }

    private fun countPageObjects(bytes: ByteArray): Int =
        Regex("/Type\\s*/Page(?![A-Za-z])").findAll(String(bytes, Charsets.ISO_8859_1)).count()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var top = 0
        for (page in pages) {
            val height = page.height * width / page.width
            dst.set(0, top, width, top + height)
            canvas.drawBitmap(page, null, dst, null)
            top += height
        }
    }
}
