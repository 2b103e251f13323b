package app.util

import app.coroutines.ContextElement

class AwaitState(@JvmField
               val context: kotlin.coroutines.CoroutineContext,
               i: Int // the size of the array
) {
    @JvmField
    var count = 0

    @JvmField
    val results: Array<Any?> = arrayOfNulls<Any>(i)

    @JvmField
    val continuations: Array<ContextElement<Any?>?> = arrayOfNulls(i)
}
