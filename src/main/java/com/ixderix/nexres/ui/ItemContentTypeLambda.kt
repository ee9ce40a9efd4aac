/*
 * Maps a list index to the content type of the item at that index; an index outside items throws.
 */
package com.ixderix.nexres.ui

class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
