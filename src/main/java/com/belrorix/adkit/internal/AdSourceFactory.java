package com.belrorix.adkit.internal;

/**
 * The ad server's side, handed in by the app: answers a request with one payload.
 */
public interface AdSourceFactory {

    /**
     * The response inside the payload may still be null; see AdPayload.
     */
    ResultSingle<AdPayload> loadAd(AdServerRequest request);
}
