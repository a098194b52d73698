/*
 * Builds the kit's whole object graph in dependency order. Shared stores and subjects are field
 * initialisers, then come the resolver, the loader and the manager that use them.
 * stateSubject::getValue is passed as a supplier in several places, so each reader sees the last
 * emitted AdState rather than a snapshot. The module publishes itself as the static instance last.
 * The inject methods then fill in activities and views that Android creates, using the same
 * subjects and loader.
 */
package com.belrorix.adkit.module;

import android.content.Context;

import com.belrorix.adkit.context.ContextHolder;
import com.belrorix.adkit.external.AdKitManager;
import com.belrorix.adkit.external.AdKitView;
import com.belrorix.adkit.external.AppInstallClicked;
import com.belrorix.adkit.external.ExternalEventType;
import com.belrorix.adkit.external.InterstitialActivitySetters;
import com.belrorix.adkit.external.InterstitialAdsActivity;
import com.belrorix.adkit.external.ViewFieldSetters;
import com.belrorix.adkit.init.AdInitializer;
import com.belrorix.adkit.init.InitStore;
import com.belrorix.adkit.internal.AdKitLogger;
import com.belrorix.adkit.internal.AdSourceFactory;
import com.belrorix.adkit.internal.DisposableBag;
import com.belrorix.adkit.internal.EventSubject;
import com.belrorix.adkit.internal.SchedulingProvider;
import com.belrorix.adkit.internal.ValueSubject;
import com.belrorix.adkit.load.AdLoader;
import com.belrorix.adkit.location.LocationTracker;
import com.belrorix.adkit.state.AdState;

import java.io.File;

import app.source.AdSourceResolver;
import app.source.ContentSourceResolver;
import app.source.MediaSourceResolver;
import app.valvoria.AdPayloadResolver;
import app.valvoria.AdRequestContext;
import app.valvoria.TopSnapResolver;
import shared.kit.core.footer.AdFooterComponent;
import shared.kit.core.media.NativeAdImageComponent;
import shared.kit.core.ui.AdBodyComponent;
import shared.kit.core.ui.AdContainerComponent;
import shared.kit.core.ui.AdTitleComponent;
import shared.kit.core.ui.AdViewComponent;

/**
 * The kit's start. The app builds it once with its context and the ad server's side; it creates
 * every part of the kit once, hands out the AdKitManager, and injects the interstitial screen and
 * AdKitView, which Android creates, through their setters.
 */
public final class AdKitModule {

    /**
     * Volatile, so a module built on one thread is seen by getInstance on another; it is null
     * until a module is constructed and is replaced by each later one.
     */
    private static volatile AdKitModule instance;

    public final AdKitLogger logger = new AdKitLogger();
    public final DisposableBag disposables = new DisposableBag();
    public final ContextHolder contextHolder;
    public final InitStore initStore = new InitStore();
    /**
     * getValue is null until the first emit, so every supplier built from it can return null.
     */
    public final ValueSubject<AdState> stateSubject = ValueSubject.create();
    /**
     * Carries external events, including the app-install click emitted through the interstitial's
     * callback.
     */
    public final EventSubject<ExternalEventType> eventSubject = EventSubject.create();
    public final SchedulingProvider scheduling = new SchedulingProvider();
    public final LocationTracker locationTracker = new LocationTracker();
    public final AdInitializer adInitializer = new AdInitializer(initStore);
    public final AdPayloadResolver resolver;
    public final AdLoader adLoader;
    public final AdKitManager manager;

    /**
     * Media files go under the context's cache folder.
     */
    public AdKitModule(Context context, AdSourceFactory adSource) {
        contextHolder = new ContextHolder(context);
        // The media and content resolvers get this same directory.
        File mediaDir = new File(context.getCacheDir(), "adkit");
        // The field initialisers have already run, so initStore, locationTracker and stateSubject
        // exist here.
        resolver = new AdPayloadResolver(new AdRequestContext(initStore, locationTracker, stateSubject::getValue),
                adSource, new TopSnapResolver(), new MediaSourceResolver(mediaDir), new ContentSourceResolver(mediaDir),
                new AdSourceResolver(), stateSubject::getValue);
        adLoader = new AdLoader(resolver);
        // The manager gets the module itself and a supplier of the context holder rather than the
        // holder.
        manager = new AdKitManager(logger, this, disposables, adInitializer, () -> contextHolder, initStore,
                stateSubject, eventSubject, scheduling, locationTracker, adLoader);
        // Set after every final field is assigned, so a module fetched through getInstance has all
        // its fields.
        instance = this;
    }

    /**
     * The module built last, for the screens that Android creates.
     */
    public static AdKitModule getInstance() {
        return instance;
    }

    public void inject(InterstitialAdsActivity activity) {
        InterstitialActivitySetters.setEventSource(activity, eventSubject);
        InterstitialActivitySetters.setAdLoader(activity, adLoader);
        // A method reference, so the activity reads whichever ad loaded last when it asks, not the
        // ad that was current at injection.
        InterstitialActivitySetters.setCurrentAd(activity, adLoader::getCurrentAd);
        // Clicks become AppInstallClicked events on the shared event subject.
        InterstitialActivitySetters.setAdCallback(activity, () -> eventSubject.emit(AppInstallClicked.INSTANCE));
        // Each injection builds new components bound to this activity.
        InterstitialActivitySetters.setAdView(activity, new AdViewComponent(activity));
        InterstitialActivitySetters.setAdContainer(activity, new AdContainerComponent(activity));
        InterstitialActivitySetters.setAdTitleView(activity, new AdTitleComponent(activity));
        InterstitialActivitySetters.setAdBodyView(activity, new AdBodyComponent(activity));
        InterstitialActivitySetters.setAdFooterView(activity, new AdFooterComponent(activity));
    }

    public void inject(AdKitView view) {
        // The view reads state on demand through this supplier.
        ViewFieldSetters.setStateProvider(view, stateSubject::getValue);
        ViewFieldSetters.setNativeAdImage(view, new NativeAdImageComponent(view.getContext()));
    }
}
