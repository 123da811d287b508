/*
 * Ends a fling by adding the absolute start displacement to the view's running movement and
 * logging the host's flags. Unless ignoreBounds is set, it then starts a renderer zoom animation
 * chosen from those flags and the target. For target 2 with a zoom other than 1, it also leaves
 * totalOffset in view.pending, which SelectionCheckJob checks later.
 */
package app.zalteto.gesture

import kotlin.math.abs

class GestureFlingJob(
	private val view: ViewController,
	private val start: PackedSize,
	private val controller: ImageViewHost,
	private val target: Int,
	private val previousZoom: Float,
	private val totalOffset: PackedSize,
) {
	suspend fun run() {
		// Accumulates the absolute movement
		view.totalMovement = view.totalMovement + PackedSize(abs(start.x), abs(start.y))
		val animated = view.ignoreBounds

		// Diagnostica
		val dbg1 = view.selected
		val dbgTouch = controller.has(4)
		val dbgSingle = controller.has(2)
		val dbgTwo = controller.has(1)
		controller.logger.log(LogLevel.Verbose) {
			"fling: ignoreBounds=$animated, target=$target, selected=$dbg1, touch=$dbgTouch, single=$dbgSingle, two=$dbgTwo"
		}

		// With ignoreBounds set, the movement is still counted, but animating and pending are left
		// unchanged.
		if (animated) return

		val renderer = controller.renderer
		if (dbgTouch && target == 1 && dbg1 != null) {
			// Setting animating sends SelectionCheckJob into its branch that re-checks selected.
			view.animating = true
			// Requires the default scaler
			controller.scaleSettings.value.scaler as DefaultScaler
			val dito = start.y / 200 + 1.0f
			renderer.finish(8)
			renderer.zoomAnimation(dito, dbg1, PackedSize.ZERO)
		} else {
			view.animating = false
			// Example: with only the flag logged as single, it zooms to previousZoom with a ZERO
			// offset; with only two, the zoom stays 1 and start is passed as the offset.
			if (dbgSingle || dbgTwo) {
				val dbg3 = if (dbgTwo) start else PackedSize.ZERO
				val dbg4 = if (dbgSingle) previousZoom else 1.0f
				renderer.finish(8)
				renderer.zoomAnimation(
					dbg4,
					totalOffset,
					dbg3
				)
			}
		}

		if (target == 2 && previousZoom != 1.0f) {
			view.pending = totalOffset
		}
	}
}
