package com.belrorix.adkit.internal

import app.options.AdRequestOptions
import app.request.RequestBuilder
import java.util.concurrent.Callable

/**
 * Builds the AdInfo of an async request when the single runs. The async path has no request
 * params, so there is no low watermark.
 */
class AdInfoCallable(
    private val builder: RequestBuilder,
    private val response: AdResponse,
    private val spec: AdSpec,
    private val request: AdRequest,
    private val renderData: AdRenderData,
    @Suppress("UNUSED_PARAMETER") options: AdRequestOptions?,
    @Suppress("UNUSED_PARAMETER") adSize: AdSize
) : Callable<AdInfo> {

    override fun call(): AdInfo {
        return AdInfo(
            id = builder.adIdProvider.getId(),
            adResponse = response,
            source = spec,
            request = request,
            cacheWatermarks = renderData.getRenderHints(),
            lowWatermarkMillis = 0L
        )
    }
}
