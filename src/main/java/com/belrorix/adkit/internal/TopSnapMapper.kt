/*
 * Builds the format-specific media metadata from the loaded media assets, taking text fields from
 * the top snap through the resolver's topSnapResolver. AdTypeSwitchMap maps the format to a case
 * number. Cases 1, 2 and 3 each pick a metadata type, and any other case throws
 * UnmatchedBranchException.
 */
package com.belrorix.adkit.internal

import app.valvoria.AdPayloadResolver
import com.belrorix.adkit.external.AdKitMediaAssets
import com.belrorix.adkit.external.AdMediaMetaData
import com.belrorix.adkit.external.AdTypeSwitchMap
import com.belrorix.adkit.external.AppInstallMediaMetaData
import com.belrorix.adkit.external.ThreeVMediaMetaData
import com.belrorix.adkit.external.WebViewMediaMetaData

/**
 * Wraps the media assets in the metadata of the ad's format, with the top snap's texts.
 */
class TopSnapMapper(
    private val resolver: AdPayloadResolver,
    private val format: AdType,
    private val topSnap: TopSnap
) : MapperFunction<AdKitMediaAssets, AdMediaMetaData> {

    override fun apply(value: AdKitMediaAssets): AdMediaMetaData {
        val texts = resolver.topSnapResolver
        // Lookup is by ordinal, so the switch map needs an entry at every AdType ordinal; the case
        // numbers are its values, not the ordinals.
        return when (AdTypeSwitchMap.CASE_BY_AD_TYPE[format.ordinal]) {
            1 -> ThreeVMediaMetaData(value)
            // The brand headline is used here and in case 3.
            2 -> AppInstallMediaMetaData(
                value, texts.brandHeadline(topSnap), texts.appTitle(topSnap), texts.packageId(topSnap)
            )
            3 -> WebViewMediaMetaData(
                value, texts.brandName(topSnap), texts.brandHeadline(topSnap), texts.url(topSnap)
            )
            else -> throw UnmatchedBranchException()
        }
    }
}
