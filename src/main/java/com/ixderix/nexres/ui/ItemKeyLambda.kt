/*
 * Maps a list index to the key of the item at that index; an index outside items throws.
 */
package com.ixderix.nexres.ui

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
