/*
 * Sends the onActionDown event to the host's renderer when run.
 */
package app.zalteto.gesture

class ActionDownJob(private val host: ImageViewHost) {
	suspend fun run() {
		host.renderer.dispatchEvent("onActionDown")
	}
}
