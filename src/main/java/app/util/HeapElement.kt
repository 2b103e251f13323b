/*
 * Lets a heap element record the BinaryHeap that holds it and its slot index there; on removal the
 * heap sets these to null and -1.
 */
package app.util

interface HeapElement {
    fun getHeap(): BinaryHeap<*>?
    fun setIndex(i: Int)
    fun getIndex(): Int
    fun setHeap(h: BinaryHeap<*>?)
}
