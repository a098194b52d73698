package com.belrorix.adkit.internal

/**
 * One request of an ad: format, render data id, request info and media options.
 */
class RequestSpec(
    val id: Int,
    val format: AdType,
    val renderDataId: String,
    val adAfterSecs: Long,
    val requestInfo: RequestInfo,
    val mediaOptions: List<MediaOption>,
    val deliveryMode: DeliveryMode,
    val uploadCacheCap: Long,
    val extras: Map<String, String>?
)
