/*
 * A TaskQueueBase that holds Task instances and adds nothing else.
 */
package app.tasks

import app.util.TaskQueueBase

class TaskQueue : TaskQueueBase<Task>()
