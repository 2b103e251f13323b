/*
 * A single daemon worker blocks on the queue, so dispatch returns at once and tasks run strictly
 * in the order they were submitted.
 */
package app.dispatch

import app.tasks.RunnableTask
import app.tasks.TaskContext
import app.tasks.TaskQueue
import kotlin.concurrent.thread

/**
 * Runs each dispatched runnable as a RunnableTask, in order, on one worker thread that takes
 * them from its TaskQueue.
 */
abstract class AbstractDispatcher : TaskContext {
    private val queue = TaskQueue()

    init {
        // The thread is a daemon, so an idle worker never keeps the process alive; it takes the
        // concrete subclass's name, which TasksTest checks for DefaultDispatcher.
        thread(isDaemon = true, name = javaClass.simpleName) {
            while (true) {
                queue.take().run()
            }
        }
    }

    fun dispatch(runnable: Runnable) {
        queue.put(RunnableTask(runnable, System.nanoTime(), this))
    }

    override fun afterTask() {}
}
