package com.belrorix.adkit.internal

import app.request.RequestBuilder

/**
 * Builds a RequestBuilder's config from its config factory.
 */
class ConfigInitializer(private val builder: RequestBuilder) : LazyProvider<AdConfig> {

    /**
     * Calls the factory on every get; wrap it in Lazies to build once.
     */
    override fun get(): AdConfig {
        return builder.configFactory.get()
    }
}
