package com.belrorix.adkit.load;

import app.valvoria.AdPayloadResolver;
import com.belrorix.adkit.external.AdKitAd;
import com.belrorix.adkit.internal.ResultSingle;

/**
 * Loads one ad through the payload resolver and keeps the last one loaded as the current ad.
 */
public final class AdLoader {

    private final AdPayloadResolver resolver;

    /**
     * Volatile, because it is written on the thread that delivers the ad and read from the
     * screens.
     */
    private volatile AdKitAd currentAd;

    public AdLoader(AdPayloadResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The first ad the resolver yields; it becomes the current ad when it arrives.
     */
    public ResultSingle<AdKitAd> loadAd() {
        // Only one ad is taken before the stream is left; currentAd changes only on success, so a
        // failed load keeps the ad loaded before.
        return resolver.loadAdResults().first().map(ad -> {
            currentAd = ad;
            return ad;
        });
    }

    public AdKitAd getCurrentAd() {
        return currentAd;
    }
}
