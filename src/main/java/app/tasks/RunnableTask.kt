/*
 * Wraps a Runnable as a Task. run() calls taskContext.afterTask() even when the runnable throws,
 * and toString identifies the runnable, its submit time and its context.
 */
package app.tasks

import app.coroutines.DebugStrings

class RunnableTask(
@JvmField val runnable: Runnable,
submitTime: Long,
taskContext: TaskContext
) : Task(submitTime, taskContext) {
override fun run() {
try {
runnable.run()
} finally {
taskContext.afterTask()
}
}

override fun toString(): String {
return "Task[" + DebugStrings.classSimpleName(runnable) + '@' +
DebugStrings.hexAddress(runnable) + ", " + submitTime + ", " + taskContext + ']'
}
}
