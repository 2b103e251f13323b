/*
 * BinaryHeap is exercised through Item, which stores the heap and slot it was last given. After
 * every change, each item still attached must sit at its recorded index.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BinaryHeapTest {
    class Item(val key: Int) : HeapElement, Comparable<Item> {
        private var heap: BinaryHeap<*>? = null
        private var index = -1
        override fun getHeap() = heap
        override fun setHeap(h: BinaryHeap<*>?) { heap = h }
        override fun getIndex() = index
        override fun setIndex(i: Int) { index = i }
        override fun compareTo(other: Item) = key.compareTo(other.key)
    }

    /**
     * Detached items (heap null) are skipped, and every other item must be found in the backing
     * array at its own index.
     */
    private fun BinaryHeap<Item>.assertIndicesKept(items: List<Item>) =
        items.filter { it.getHeap() != null }.forEach { assertSame(it, (this as BinaryHeap<*>).items!![it.getIndex()]) }

    @Test
    fun keepsTheSmallestOnTopAndEveryIndexThroughAddRemoveAtAndPoll() {
        val heap = BinaryHeap<Item>()
        assertNull(heap.peek())
        // Added in this order the keys need no swaps, so the array reads 1,10,2,11,12,3,4 and
        // items[3] (key 11) sits in slot 3.
        val items = listOf(1, 10, 2, 11, 12, 3, 4).map(::Item)
        items.forEach(heap::add)
        assertEquals(1, heap.peek()!!.key)
        heap.assertIndicesKept(items)

        // The last element moves into slot 3 and is smaller than its new parent, so it moves up.
        val removed = heap.removeAt(items[3].getIndex())
        assertSame(items[3], removed)
        // A removed item is detached, with index -1 and no heap, so assertIndicesKept skips it
        // from here on.
        assertEquals(-1, removed.getIndex())
        assertNull(removed.getHeap())
        heap.assertIndicesKept(items)

        // Removing the top moves the last element down.
        assertEquals(1, heap.removeAt(0).key)
        heap.assertIndicesKept(items)
        // With 11 and 1 gone, polling drains the rest smallest first and leaves the heap empty.
        assertEquals(listOf(2, 3, 4, 10, 12), generateSequence { heap.poll()?.key }.toList())
        assertTrue(heap.isEmpty)
        assertNull(heap.peek())
    }
}
