/*
 * Checks that RunnableTask always reports to its context, and that DefaultDispatcher runs work in
 * order on its own named worker.
 */
package app.tasks

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TasksTest {
    @Test
    fun runnableTaskReportsAfterTaskEvenWhenItsRunnableThrows() {
        var reports = 0
        val context = object : TaskContext {
            override fun afterTask() { reports++ }
        }
        RunnableTask({}, 0, context).run()
        assertEquals(1, reports)
        // The exception still reaches the caller, yet the report count rises anyway.
        assertThrows(IllegalStateException::class.java) { RunnableTask({ error("fails") }, 0, context).run() }
        assertEquals(2, reports)
    }

    @Test
    fun defaultDispatcherRunsDispatchedRunnablesInOrderOnItsWorker() {
        val ran = LinkedBlockingQueue<String>()
        DefaultDispatcher.dispatch { ran.put("first on " + Thread.currentThread().name) }
        DefaultDispatcher.dispatch { ran.put("second") }
        // The timed poll keeps a stalled worker from hanging the test, and the expected thread
        // name comes from the dispatcher's class.
        assertEquals("first on DefaultDispatcher", ran.poll(5, TimeUnit.SECONDS))
        assertEquals("second", ran.poll(5, TimeUnit.SECONDS))
    }
}
