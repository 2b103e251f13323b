/*
 * RunnableTask calls afterTask after every run, including runs whose runnable throws.
 */
package app.tasks

interface TaskContext {
    fun afterTask()
}
