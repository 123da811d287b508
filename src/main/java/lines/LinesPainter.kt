package lines

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.zalteto.tasks.DispatchRunnable

// Draws the lines of a diagram with a thin stroke
class LinesPainter(val owner: View) {
    val paint: Paint by lazy { DispatchRunnable(16, this).invoke() as Paint }

    fun draw(canvas: Canvas, lines: List<FloatArray>) {
        for (line in lines) canvas.drawLine(line[0], line[1], line[2], line[3], paint)
    }
}
