package app.tasks

import app.coroutines.DebugStrings

class RunnableTask(
@JvmField val runnable: Runnable,
submitTime: Long,
queue: TaskContext
) : Task(submitTime, queue) {
override fun run() {
try {
runnable.run()
} finally {
queue.afterTask()
}
}

override fun toString(): String {
return "Task[" + DebugStrings.classSimpleName(runnable) + '@' +
DebugStrings.hexAddress(runnable) + ", " + submitTime + ", " + queue + ']'
}
}
