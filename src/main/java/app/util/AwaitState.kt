/*
 * Holds the state for awaiting several values in one coroutine context: a counter, plus one result
 * slot and one continuation slot for each awaited item.
 */
package app.util

import app.coroutines.ContextElement

class AwaitState(@JvmField
               val context: kotlin.coroutines.CoroutineContext,
               size: Int
) {
    @JvmField
    var count = 0

    @JvmField
    val results: Array<Any?> = arrayOfNulls<Any>(size)

    @JvmField
    val continuations: Array<ContextElement<Any?>?> = arrayOfNulls(size)
}
