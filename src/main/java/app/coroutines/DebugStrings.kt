/*
 * Builds debug labels from an object's simple class name and its identity hash in hex.
 */
package app.coroutines

object DebugStrings {
    fun classSimpleName(any: Any): String = any.javaClass.simpleName

    fun hexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))
}
