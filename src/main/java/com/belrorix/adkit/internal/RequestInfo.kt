package com.belrorix.adkit.internal

/**
 * What a request says of its media: the type, the longest option duration, the media's own
 * duration (video only), the first option and the latency allowed.
 */
data class RequestInfo(
    val mediaType: MediaType,
    val longestDurationMillis: Long,
    val durationMillis: Long?,
    val firstOption: AdOption?,
    val latencyMillis: Long = 0L
)
