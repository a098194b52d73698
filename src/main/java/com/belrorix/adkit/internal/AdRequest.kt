package com.belrorix.adkit.internal

/**
 * The request made for an ad response: its requests, format, minimum size and suppliers.
 */
class AdRequest(
    val requests: List<RequestWrapper>,
    val renderDirective: AdType,
    val totalRequests: Int,
    val debugViewId: String,
    val minWidth: Long,
    val minHeight: Long,
    val connectionSupplier: String,
    val storageSupplier: String,
    val isConnectionSupplierIsMultiConnectionPb: Boolean,
    val extras: RequestExtras = RequestExtras(null),
    val callback: AdLoadListener?
)
