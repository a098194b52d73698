/*
 * Static helpers that let code outside InterstitialAdsActivity assign its fields directly, one
 * helper per field, covering its event source, ad loading, current ad, callback and view
 * components. Each helper only stores the given value, with no null check and no required order
 * between calls, so calling a helper again replaces the value an earlier call stored.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdCallback;
import com.belrorix.adkit.load.AdLoader;
import com.belrorix.adkit.internal.EventStream;
import com.belrorix.adkit.internal.ValueProvider;

import shared.kit.core.footer.AdFooterComponent;
import shared.kit.core.ui.AdBodyComponent;
import shared.kit.core.ui.AdContainerComponent;
import shared.kit.core.ui.AdTitleComponent;
import shared.kit.core.ui.AdViewComponent;

public final class InterstitialActivitySetters {

    public static void setEventSource(InterstitialAdsActivity interstitialAdsActivity, EventStream<ExternalEventType> eventSource) {
        // The stream is typed to ExternalEventType, the events that toEventList turns into
        // SnapAdEvent lists.
        interstitialAdsActivity.eventSource = eventSource;
    }

    public static void setAdLoader(InterstitialAdsActivity interstitialAdsActivity, AdLoader adLoader) {
        interstitialAdsActivity.adLoader = adLoader;
    }

    public static void setCurrentAd(InterstitialAdsActivity interstitialAdsActivity, ValueProvider<AdKitAd> currentAd) {
        interstitialAdsActivity.currentAd = currentAd;
    }

    public static void setAdCallback(InterstitialAdsActivity interstitialAdsActivity, AdCallback adCallback) {
        interstitialAdsActivity.adCallback = adCallback;
    }

    public static void setAdView(InterstitialAdsActivity interstitialAdsActivity, AdViewComponent adView) {
        interstitialAdsActivity.adView = adView;
    }

    public static void setAdContainer(InterstitialAdsActivity interstitialAdsActivity, AdContainerComponent adContainer) {
        interstitialAdsActivity.adContainer = adContainer;
    }

    public static void setAdTitleView(InterstitialAdsActivity interstitialAdsActivity, AdTitleComponent adTitleView) {
        interstitialAdsActivity.adTitleView = adTitleView;
    }

    public static void setAdBodyView(InterstitialAdsActivity interstitialAdsActivity, AdBodyComponent adBodyView) {
        interstitialAdsActivity.adBodyView = adBodyView;
    }

    public static void setAdFooterView(InterstitialAdsActivity interstitialAdsActivity, AdFooterComponent adFooterView) {
        interstitialAdsActivity.adFooterView = adFooterView;
    }
}
