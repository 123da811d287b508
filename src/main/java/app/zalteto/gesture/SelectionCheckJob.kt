/*
 * Decides after a gesture whether the renderer should finish with 0. It returns early when
 * ignoreBounds or checked is set; otherwise it finishes only when the relevant check misses. The
 * animating flag and pending offset it reads are the ones GestureFlingJob leaves on the view.
 */
package app.zalteto.gesture

class SelectionCheckJob(
	private val view: ViewController,
	private val controller: ImageViewHost,
	private val start: PackedSize,
) {
	suspend fun run() {
		val renderer = controller.renderer
		val ignoreBounds = view.ignoreBounds
		val checked = view.checked
		val selected = view.selected
		val animating = view.animating
		val pending = view.pending
		val touchable = controller.has(4)
		val r = controller.has(2)
		val b = controller.has(1)

		// Diagnostica
		controller.logger.log(LogLevel.Verbose) {
			"check: start=$start, ignoreBounds=$ignoreBounds, checked=$checked, selected=$selected, animating=$animating, pending=$pending, touch=$touchable, single=$r, two=$b"
		}

		if (ignoreBounds || checked) return

		if (touchable && animating) {
			// selected!! throws if animating was set while selected is null.
			if (!renderer.check(selected!!)) {
				renderer.finish(0)
			}
			return
		}

		var hit = false
		// pending is tried first; the start position is checked only when that misses and the two
		// flag is set.
		if (r && pending != null) {
			hit = renderer.check(pending)
		}
		var startHit = false
		if (!hit && b) {
			startHit = renderer.checkPosition(start)
		}

		// Nothing was checked
		if ((r || b) && !hit && !startHit) {
			renderer.finish(0)
		}
	}
}
