package com.belrorix.adkit.internal

import app.valvoria.AdPayloadResolver
import com.belrorix.adkit.external.AdKitAd

/**
 * Turns a payload into the loaded ad through the resolver.
 */
class ResolveFilter(private val resolver: AdPayloadResolver) :
    MapperFunction<AdPayload, ResultSingle<AdKitAd>> {

    /**
     * Each payload gets its own single, whose value or error is the outcome for that ad.
     */
    override fun apply(value: AdPayload): ResultSingle<AdKitAd> {
        return resolver.createAdResult(value)
    }
}
