/*
 * Builds AdInfo records from a server AdResponse, each with an AdRequest that holds one
 * RequestWrapper whose RequestSpec comes from the response's render data. createAdInfo fills the
 * spec from caller-supplied AdRequestParams and returns the AdInfo at once. createAdInfoAsync
 * fills it from AdOptionsProvider options with an optional time limit and returns an
 * AdInfoCallable inside a successful ResultSingle. Both paths share buildRequestInfo for media
 * type and durations, and buildMediaOptions, which picks the media option by ad format ordinal.
 * Supplier settings come from an AdConfig that is read lazily.
 */
package app.request

import app.options.AdIdentifierProvider
import app.options.AdOptionsProvider
import app.options.AdRequestOptions
import app.options.AdRequestParams
import app.options.TimeSpanConfig
import com.belrorix.adkit.state.AdState
import com.belrorix.adkit.external.AdSizeMapper
import com.belrorix.adkit.internal.AdConfig
import com.belrorix.adkit.internal.AdInfo
import com.belrorix.adkit.internal.AdInfoCallable
import com.belrorix.adkit.internal.AdLoadListener
import com.belrorix.adkit.internal.AdOption
import com.belrorix.adkit.internal.AdRenderData
import com.belrorix.adkit.internal.AdRequest
import com.belrorix.adkit.internal.AdResponse
import com.belrorix.adkit.internal.AdSize
import com.belrorix.adkit.internal.AdSpec
import com.belrorix.adkit.internal.ConfigInitializer
import com.belrorix.adkit.internal.DeliveryMode
import com.belrorix.adkit.internal.EmptyListProvider
import com.belrorix.adkit.internal.Factory
import com.belrorix.adkit.internal.IterableUtils
import com.belrorix.adkit.internal.Lazies
import com.belrorix.adkit.internal.ListUtils
import com.belrorix.adkit.internal.MediaOption
import com.belrorix.adkit.internal.MediaType
import com.belrorix.adkit.internal.RenderDuration
import com.belrorix.adkit.internal.RequestExtras
import com.belrorix.adkit.internal.RequestInfo
import com.belrorix.adkit.internal.RequestInfoFactory
import com.belrorix.adkit.internal.RequestSpec
import com.belrorix.adkit.internal.RequestWrapper
import com.belrorix.adkit.internal.ResultSingle
import com.belrorix.adkit.internal.StateProvider
import java.util.Locale

class RequestBuilder(
    internal val configFactory: Factory<AdConfig>,
    private val requestInfoFactory: RequestInfoFactory,
    internal val adIdProvider: AdIdentifierProvider,
    private val optionsProvider: AdOptionsProvider,
    private val stateProvider: StateProvider<AdState>
) {


    /**
     * Config is not resolved at construction: ConfigInitializer receives this builder, and the
     * value is produced when config is first read.
     */
    private val configLazy = Lazies.of(ConfigInitializer(this))

    private val config: AdConfig
        get() = configLazy.getValue()

    internal fun createAdInfo(
        response: AdResponse,
        spec: AdSpec,
        params: AdRequestParams?,
        listener: AdLoadListener?
    ): AdInfo {

        // Render data is read once here and feeds the request, the media count and the cache
        // watermarks.
        val renderData = response.getRenderData()
        // The request list always holds exactly one wrapper. With null params it has no media
        // options and request info built from no ad options.
        val requests = ListUtils.listOf(buildDefaultRequest(renderData, params))

        // Without an ad size the minimum dimensions are 0. The multi-connection flag falls back to
        // false when the state provider has no state.
        val request = AdRequest(
            requests = requests,
            renderDirective = renderData.getAdFormat(),
            totalRequests = renderData.getMediaList().size,
            debugViewId = response.getRenderData().getId(),
            minWidth = 0L,
            minHeight = 0L,
            connectionSupplier = config.getSupplierConfig().getConnectionSupplier(),
            storageSupplier = config.getSupplierConfig().getStorageSupplier(),
            isConnectionSupplierIsMultiConnectionPb = stateProvider.get()?.isMultiConnection() ?: false,
            extras = RequestExtras(params?.getExtras()),
            callback = listener
        )

        // lowWatermarkMillis becomes 0 when params is null or returns no value.
        return AdInfo(
            id = adIdProvider.getId(),
            adResponse = response,
            source = spec,
            request = request,
            cacheWatermarks = renderData.getRenderHints(),
            lowWatermarkMillis = params?.getLowWatermarkMillis() ?: 0
        )
    }

    internal fun createAdInfoAsync(
        response: AdResponse,
        spec: AdSpec,
        adSize: AdSize,
        listener: AdLoadListener?,
        withoutTimeLimit: Boolean
    ): ResultSingle<AdInfo> {

        val renderData = response.getRenderData()
        val options = optionsProvider.getOptions()

        // Example: withoutTimeLimit false gives a 1000 ms limit, which buildRequestWithTimeout
        // stores as the request info's latencyMillis. True leaves the latency as built.
        val timeLimit = if (withoutTimeLimit) null else 1000L
        val requests = ListUtils.listOf(buildRequestWithTimeout(renderData, options, timeLimit))

        // Unlike createAdInfo, the minimum width and height come from the ad size's dimensions,
        // the multi-connection flag is always false and no extras are passed.
        val adRequest = AdRequest(
            requests = requests,
            renderDirective = renderData.getAdFormat(),
            totalRequests = renderData.getMediaList().size,
            debugViewId = response.getRenderData().getId(),
            minWidth = AdSizeMapper.toDimensions(adSize).getWidth(),
            minHeight = AdSizeMapper.toDimensions(adSize).getHeight(),
            connectionSupplier = config.getSupplierConfig().getConnectionSupplier(),
            storageSupplier = config.getSupplierConfig().getStorageSupplier(),
            isConnectionSupplierIsMultiConnectionPb = false,
            callback = listener
        )

        // The AdInfo is not built here. The result wraps an AdInfoCallable that is given this
        // builder, the request, render data, options and ad size.
        return ResultSingle.success(AdInfoCallable(this, response, spec, adRequest, renderData, options, adSize))
    }

    private fun maxDuration(durations: List<RenderDuration>?): Long {

        // Returns the largest duration, e.g. durations of 300, 1500 and 900 give 1500. The result
        // is 0 when the list is null or IterableUtils.max yields null.
        durations?.let {
            IterableUtils.max(durations.map { it.getDuration() })?.let {
                return it
            }
        }

        return 0L
    }

    private fun buildRequestInfo(
        renderData: AdRenderData,
        adOptions: List<AdOption>?
    ): RequestInfo {

        // firstOption is null when the options are null or IterableUtils.firstOrNull finds none.
        val firstOption = adOptions?.let { IterableUtils.firstOrNull(it) }
        val mediaTypeName = renderData.getMediaType()

        // The media type name is upper-cased before lookup, so a name such as "video" matches
        // VIDEO.
        val mediaType = MediaType.fromName(mediaTypeName.toUpperCase(Locale.getDefault()))

        // Only video carries a duration, the first entry of the render data's durations. Other
        // media types pass null.
        val duration = if (mediaType == MediaType.VIDEO) {
            renderData.getDurations()[0]
        } else {
            null
        }

        // The longest duration is taken over the ad options, not the render data. It is 0 when
        // there are no options.
        val longestDuration = maxDuration(adOptions)

        return requestInfoFactory.create(mediaType, longestDuration, duration, firstOption)
    }

    private fun buildDefaultRequest(
        renderData: AdRenderData,
        params: AdRequestParams?
    ): RequestWrapper {

        val format = renderData.getAdFormat()
        val renderDataId = renderData.getId()
        val requestInfo = buildRequestInfo(renderData, params?.getAdOptions())

        // With params present, the media options follow the format ordinal in buildMediaOptions.
        // Null params give an empty list.
        val mediaOptions = params?.let { buildMediaOptions(renderData, it.isEnabled(), it.getCount(), it.getTimeSpan()) } ?: EmptyListProvider.emptyList()

        val deliveryMode = DeliveryMode.NONE
        val extras = params?.getExtras()

        // Id, ad-after seconds and upload cache cap are fixed at 0, and delivery mode at NONE, for
        // every spec built here.
        val id = 0
        val adAfterSecs = 0L
        val uploadCacheCap = 0L

        val requestSpec = RequestSpec(id, format, renderDataId, adAfterSecs, requestInfo, mediaOptions, deliveryMode, uploadCacheCap, extras)

        return RequestWrapper(requestSpec)
    }

    private fun buildRequestWithTimeout(
        renderData: AdRenderData,
        options: AdRequestOptions?,
        timeLimit: Long?
    ): RequestWrapper {

        val format = renderData.getAdFormat()
        val renderDataId = renderData.getId()
        // With a limit, the request info is copied with latencyMillis set to it, e.g. 1000. With
        // null it is used as built.
        val requestInfo = timeLimit?.let {
            buildRequestInfo(
                renderData,
                options?.getAdOptions()
            ).copy(latencyMillis = it)
        } ?: buildRequestInfo(renderData, options?.getAdOptions())

        val mediaOptions = options?.let { buildMediaOptions(renderData, it.isEnabled(), it.getCount(), it.getTimeSpan()) } ?: EmptyListProvider.emptyList()
        val deliveryMode = DeliveryMode.NONE
        val extras = options?.getExtras()

        val id = 0
        val adAfterSecs = 0L
        val uploadCacheCap = 0L

        // Apart from the latency and the options source, this spec is built the same way as in
        // buildDefaultRequest.
        val requestSpec = RequestSpec(id, format, renderDataId, adAfterSecs, requestInfo, mediaOptions, deliveryMode, uploadCacheCap, extras)

        return RequestWrapper(requestSpec)
    }


    // The media option depends on the ordinal of the ad format; other formats get none.
    private fun buildMediaOptions(
        renderData: AdRenderData,
        enabled: Boolean,
        count: Int,
        timeSpan: TimeSpanConfig
    ): List<MediaOption> {

        // The when either yields one MediaOption, which the final let wraps into a one-element
        // list, or returns an empty list from the function directly, skipping that wrap.
        return renderData.getAdFormat().ordinal.let {
            when (it) {
                // For ordinal 1 the count follows the flag: enabled gives MediaOption(true, 1, 0)
                // and disabled gives MediaOption(false, 0, 0). The caller's count and time span
                // are ignored.
                1 -> MediaOption(enabled, if (enabled) 1 else 0, 0L)

                // Ordinal 0 is always disabled, whatever the caller passed.
                0 -> MediaOption(false, 0, 0L)

                // Ordinal 3 is the only case that uses the caller's count and time span. For
                // example, count 5 over 0 to 60000 ms gives MediaOption(enabled, 5, 0, endMillis =
                // 60000).
                3 -> MediaOption(
                    enabled,
                    count,
                    timeSpan.getStartMillis(),
                    endMillis = timeSpan.getEndMillis()
                )

                else -> return EmptyListProvider.emptyList()
            }
        }.let { ListUtils.listOf(it) }
    }

}
