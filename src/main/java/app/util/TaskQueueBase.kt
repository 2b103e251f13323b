package app.util

import java.util.concurrent.LinkedBlockingQueue

/**
 * A first-in first-out queue that a worker thread can wait on.
 */
open class TaskQueueBase<T> : LinkedBlockingQueue<T>()
