/*
 * Turns ad payloads into AdKitAd results. loadAdResults chains the request context's stream
 * through ResolveMapper and then ResolveFilter, both given this resolver, and exposes the result
 * as an observable. createAdResult takes the first top snap of a payload's render data and matches
 * a size option to the current AdState's ad size. It then resolves an ad source and routes it by
 * type to the content or media source resolver. The resolved value passes through TopSnapMapper
 * and AdResultMapper to become the AdKitAd.
 */
package app.valvoria

import app.source.AdSourceResolver
import app.source.ContentSourceResolver
import app.source.MediaSourceResolver
import com.belrorix.adkit.state.AdState
import com.belrorix.adkit.external.AdKitAd
import com.belrorix.adkit.external.BoltMediaSource
import com.belrorix.adkit.external.ZipMediaSource
import com.belrorix.adkit.internal.AdPayload
import com.belrorix.adkit.internal.AdResponseRenderData
import com.belrorix.adkit.internal.AdResultMapper
import com.belrorix.adkit.internal.AdSize
import com.belrorix.adkit.internal.AdSizeOption
import com.belrorix.adkit.internal.AdSourceFactory
import com.belrorix.adkit.internal.MediaTopSnapData
import com.belrorix.adkit.internal.MediaType
import com.belrorix.adkit.internal.ResolveFilter
import com.belrorix.adkit.internal.ResolveMapper
import com.belrorix.adkit.internal.ResultSingle
import com.belrorix.adkit.internal.StateProvider
import com.belrorix.adkit.internal.TopSnapMapper
import com.belrorix.adkit.internal.UnknownMediaSourceException
import com.belrorix.adkit.internal.ValueObservable

class AdPayloadResolver(
    private val requestContext: AdRequestContext,
    internal val sourceFactory: AdSourceFactory,
    internal val topSnapResolver: TopSnapResolver,
    private val mediaSourceResolver: MediaSourceResolver,
    private val contentSourceResolver: ContentSourceResolver,
    private val adSourceResolver: AdSourceResolver,
    private val stateProvider: StateProvider<AdState>
) {

    fun loadAdResults(): ValueObservable<AdKitAd> {

        // The mapper runs before the filter, and each receives this resolver.
        return requestContext.observe()
            .flatMap(ResolveMapper(this))
            .flatMap(ResolveFilter(this))
            .toObservable()
    }

    internal fun createAdResult(adPayload: AdPayload): ResultSingle<AdKitAd> {
        // A payload without a response yields an "Empty payload" error result instead of throwing.
        return adPayload.getAdResponse()?.let {
            // The render data must be an AdResponseRenderData, since this cast throws for any
            // other type.
            val renderData = it.getRenderData() as AdResponseRenderData
            // Empty render data still succeeds, as an ad of the render data's format (NO_FILL when
            // the server has no ad) with an UNKNOWN media type and no metadata.
            if (renderData.isEmpty()) {
                ResultSingle.success(AdKitAd(adPayload, MediaType.UNKNOWN, renderData.getAdFormat(), null))
            } else {
                // Only the first top snap is used, and its snap data must be a MediaTopSnapData.
                val mediaSnapData =
                    renderData.getTopSnaps()[0].getTopSnapData() as MediaTopSnapData
                val metadata = renderData.getTopSnaps()[0].getMetadata()
                val topSnap = renderData.getTopSnaps()[0]
                val stateInfo = stateProvider.get()
                // With no state or no ad size the ad size ordinal is null, and no size option is
                // matched.
                val adSizeOrdinal = stateInfo?.getAdSize()?.ordinal
                val sizeOption = findSizeOption(topSnap.getSizeOptions(), adSizeOrdinal)
                val format = topSnap.getAdFormat()
                // The source resolver gets the snap data, the metadata, the matched size option
                // (which may be null) and the render data's top snap render hints.
                val adSource =
                    adSourceResolver.resolve(adPayload, mediaSnapData, metadata, sizeOption, renderData.getTopSnapRenderHints())
                // Bolt sources go to the content resolver and zip sources to the media resolver. A
                // null source becomes an error result, while any other source type throws
                // UnknownMediaSourceException straight away rather than as an error result.
                when (adSource) {
                    is BoltMediaSource -> contentSourceResolver.resolve(adPayload, adSource)
                    is ZipMediaSource -> mediaSourceResolver.resolve(adPayload, adSource)
                    null -> ResultSingle.error(Throwable("Can not find media source"))
                    else -> throw UnknownMediaSourceException()
                }.map(
                    TopSnapMapper(
                        this, format, topSnap
                    )
                ).map(AdResultMapper(adPayload, mediaSnapData, format))
            }
        } ?: ResultSingle.error(Throwable("Empty payload"))
    }

    /**
     * Returns the first option whose size is the state's ad size, or null when either input is
     * null or nothing matches.
     */
    private fun findSizeOption(sizeOptions: List<AdSizeOption>?, adSizeOrdinal: Int?): AdSizeOption? {
        adSizeOrdinal?.let {
            sizeOptions?.let {
                for(sizeOption in it){
                    // The ordinal is turned back into an AdSize for each comparison, so options
                    // are matched by enum value.
                    if(sizeOption.getAdSize() == AdSize.fromOrdinal(adSizeOrdinal)){
                        return sizeOption
                    }
                }
            }
        }

        return null
    }
}
