package diagram

import android.content.Context
import android.graphics.Canvas
import android.view.View
import lines.LinesPainter

// The diagram: the lines that join its cards
class DiagramView(context: Context) : View(context) {
    val painter = LinesPainter(this)
    // Each line as x1, y1, x2, y2
    val lines = ArrayList<FloatArray>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        painter.draw(canvas, lines)
    }
}
