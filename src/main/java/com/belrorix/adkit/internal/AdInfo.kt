package com.belrorix.adkit.internal

/**
 * An ad response with the request built for it.
 */
class AdInfo(
    val id: String,
    val adResponse: AdResponse,
    val source: AdSpec,
    val request: AdRequest,
    val cacheWatermarks: List<Long>,
    val lowWatermarkMillis: Long
)
