/*
 * An array-backed binary min-heap whose elements record which heap holds them and the slot they
 * sit in, so removeAt can take out any element in logarithmic time. add appends an element and
 * sifts it up. removeAt swaps the target with the last slot, then moves the moved element up or
 * down. swap keeps each element's stored index equal to its slot. Only poll takes this object's
 * lock.
 */
package app.util

class BinaryHeap<T> where T : HeapElement, T : Comparable<T> {

        @JvmField
        var items: Array<T?>? = null

        /**
         * Slots [0, _size) hold elements. The field is volatile, so isEmpty can read it without
         * the lock.
         */
        @Volatile
        private var _size: Int = 0

        fun add(element: T) {
            element.setHeap(this)

            var items = items
            if (items == null) {
                // Four slots are allocated on the first add; when the array is full its capacity
                // doubles, e.g. 4, then 8, then 16.
                items = arrayOfNulls<HeapElement>(4) as Array<T?>
                this.items = items
            } else if (_size >= items.size) {
                items = items.copyOf(_size * 2)
                this.items = items
            }
            val i = _size++
            items[i] = element

            // The index is set before siftUp, and each swap updates it as the element rises.
            element.setIndex(i)
            siftUp(i)
        }

        fun removeAt(_index: Int): T {
            val items = items!!
            var index = _index
            // Remove the last element
            --_size
            // Removing the last element needs no swap
            if (index < _size) {
                swap(index, _size)
                // The parent of slot i is (i - 1) / 2, e.g. slots 3 and 4 both have parent 1.
                val parentIndex = index - 1 shr 1
                // The element moved in from the end may be smaller than its new parent, and then
                // it can only move up; otherwise it may have to move down.
                if (index > 0 && items[index]!! < items[parentIndex]!!) {
                    swap(index, parentIndex)
                    siftUp(parentIndex)
                } else {
                    // siftDown
                    while (true) {
                        // The children of slot i sit at 2i+1 and 2i+2. The smaller child is
                        // swapped upward until neither child is smaller than the moved element.
                        var leftIndex = (index shl 1) + 1
                        if (leftIndex < _size) {
                            val rightIndex = leftIndex + 1
                            if (rightIndex < _size && items[rightIndex]!! < items[leftIndex]!!) {
                                leftIndex = rightIndex
                            }
                            if (items[index]!! > items[leftIndex]!!) {
                                swap(index, leftIndex)
                                index = leftIndex
                                continue
                            }
                        }
                        break
                    }
                }
            }
            // After the swap the removed element sits in the old last slot. It is detached and
            // that slot is nulled, so the array keeps no reference to it.
            val e = items[_size]!!

            e.setHeap(null)
            e.setIndex(-1)

            items[_size] = null

            return e
        }

        /**
         * Removes and returns the smallest element, or null when the heap is empty.
         */
        fun poll(): T? {
            synchronized(this) {
                if (_size > 0) {
                    return removeAt(0)
                }
                return null
            }
        }

        fun siftUp(index: Int) {
            var i = index
            while (i > 0) {
                val items = items!!
                val parentIndex: Int = (i - 1) shr 1
                // The loop stops as soon as the parent is not larger, so elements with equal keys
                // never swap.
                if (items[parentIndex]!! <= items[i]!!) {
                    return
                }
                swap(i, parentIndex)
                i = parentIndex
            }
        }

        fun swap(i: Int, j: Int) {
            val items = items!!

            val e = items[j]!!
            val aux = items[i]!!

            items[i] = e
            items[j] = aux
            e.setIndex(i)
            aux.setIndex(j)
        }

        /**
         * Returns the smallest element without removing it. It returns null before the first add
         * and also once the heap is empty, because removed slots are nulled.
         */
        fun peek(): T? {
            val items = items ?: return null
            return items[0]
        }

        val isEmpty
            get() = _size == 0
}
