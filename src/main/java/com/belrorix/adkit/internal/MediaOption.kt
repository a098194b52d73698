package com.belrorix.adkit.internal

/**
 * How many media items a request asks for, and in which time span.
 */
class MediaOption(
    val enabled: Boolean,
    val count: Int,
    val startMillis: Long,
    val endMillis: Long = 0L
)
