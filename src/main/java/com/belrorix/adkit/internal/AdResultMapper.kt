package com.belrorix.adkit.internal

import com.belrorix.adkit.external.AdKitAd
import com.belrorix.adkit.external.AdMediaMetaData

/**
 * Makes the loaded ad from its payload, media type, format and metadata.
 */
class AdResultMapper(
    private val adPayload: AdPayload,
    private val mediaSnapData: MediaTopSnapData,
    private val format: AdType
) : MapperFunction<AdMediaMetaData, AdKitAd> {

    /**
     * Payload, media type and format are fixed at construction; only the metadata differs per
     * call.
     */
    override fun apply(value: AdMediaMetaData): AdKitAd {
        return AdKitAd(adPayload, mediaSnapData.getMediaType(), format, value)
    }
}
