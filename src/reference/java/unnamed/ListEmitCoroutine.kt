/*
 * Returns initial for an empty list. Otherwise a null first element throws NullPointerException,
 * and any other element leads to rejectElement and a null result.
 */
package unnamed

import java.util.ArrayList

class ListEmitCoroutine(private val sourceList: List<Any?>, private val resultList: ArrayList<Any>) {
    suspend fun run(initial: Any?): Any? {
        val iterator = sourceList.iterator()
        if (!iterator.hasNext()) return initial
        // Only the first element is ever examined
        if (iterator.next() == null) throw NullPointerException()
        rejectElement()
        return null
    }
}
