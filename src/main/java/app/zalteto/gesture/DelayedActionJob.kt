/*
 * Asks the host's renderer to schedule an update after the stored delay, passing true.
 */
package app.zalteto.gesture

class DelayedActionJob(private val host: ImageViewHost, private val delay: Long) {
	suspend fun run() {
		host.renderer.scheduleUpdate(delay, true)
	}
}
