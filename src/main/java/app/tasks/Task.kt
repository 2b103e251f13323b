package app.tasks

/**
 * A unit of work with the time it was submitted and the context told when it ends.
 */
abstract class Task(
    @JvmField var submitTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable
