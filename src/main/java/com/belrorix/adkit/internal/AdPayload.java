package com.belrorix.adkit.internal;

/**
 * One answer of the ad server; the response is null when the server sent none.
 */
public final class AdPayload implements AdEntity {

    /**
     * Null when the server sent no response; readers must check before use.
     */
    private final AdResponse adResponse;

    public AdPayload(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }
}
