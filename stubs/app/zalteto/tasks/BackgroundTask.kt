// Stand-in for a library's background task (origin unknown): a piece of work that names the executor it runs on.
package app.zalteto.tasks

import java.util.concurrent.Executor

interface BackgroundTask {
    fun executor(): Executor

    fun run()
}

// Runs the task's work when its executor gets to it
class BackgroundTaskRunner(private val task: BackgroundTask) : Runnable {
    override fun run() = task.run()
}
