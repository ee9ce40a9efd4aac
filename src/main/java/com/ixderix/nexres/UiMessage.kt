package com.ixderix.nexres

/** Status message: resource [id] with format [args] and an optional [detail]. */
data class UiMessage(val id: Int, val args: List<Any> = emptyList(), val detail: String? = null)
