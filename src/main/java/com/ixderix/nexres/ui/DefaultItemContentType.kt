/*
 * Content-type function that returns null for every item, so all items share one content type.
 */
package com.ixderix.nexres.ui

object DefaultItemContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
