package com.belrorix.adkit.internal

/**
 * Makes the RequestInfo of a request, with no latency set.
 */
class RequestInfoFactory {

    fun create(
        mediaType: MediaType,
        longestDuration: Long,
        duration: Long?,
        firstOption: AdOption?
    ): RequestInfo {
        // latencyMillis is left at its default of 0.
        return RequestInfo(mediaType, longestDuration, duration, firstOption)
    }
}
