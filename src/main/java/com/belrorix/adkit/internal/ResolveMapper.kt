package com.belrorix.adkit.internal

import app.valvoria.AdPayloadResolver

/**
 * Asks the ad server for a payload with the given request.
 */
class ResolveMapper(private val resolver: AdPayloadResolver) :
    MapperFunction<AdServerRequest, ResultSingle<AdPayload>> {

    override fun apply(value: AdServerRequest): ResultSingle<AdPayload> {
        // Loading goes through the resolver's source factory, not through the resolver itself.
        return resolver.sourceFactory.loadAd(value)
    }
}
