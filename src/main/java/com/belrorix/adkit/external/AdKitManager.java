/*
 * Public facade that turns host-app calls into ad initialization, loading and state changes, and
 * relays the resulting events back to the host. Outcomes are never returned directly: init and
 * load results are emitted on eventSubject. Once subscribeToEvents has run, forwardEvent expands
 * each emitted event into public SnapAdEvents and hands them to the listener, tagged with the ad
 * tag held in stateSubject. Pause, resume and updateAdState rewrite that shared state through
 * copies. Every subscription is added to one DisposableBag.
 */
package com.belrorix.adkit.external;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;

import com.belrorix.adkit.context.ContextHolder;
import com.belrorix.adkit.init.AdInitializer;
import com.belrorix.adkit.init.InitStore;
import com.belrorix.adkit.internal.AdKitLogger;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.AdditionalFormatType;
import com.belrorix.adkit.internal.AsyncSource;
import com.belrorix.adkit.internal.AsyncValues;
import com.belrorix.adkit.internal.CompletionAction;
import com.belrorix.adkit.internal.ConstructorMarker;
import com.belrorix.adkit.internal.DisposableBag;
import com.belrorix.adkit.internal.EventSubject;
import com.belrorix.adkit.internal.ItemConsumer;
import com.belrorix.adkit.internal.LazyProvider;
import com.belrorix.adkit.internal.Mapper;
import com.belrorix.adkit.internal.ObjectUtils;
import com.belrorix.adkit.internal.SchedulingProvider;
import com.belrorix.adkit.internal.ThrowableFormatter;
import com.belrorix.adkit.internal.ValueSubject;
import com.belrorix.adkit.load.AdLoader;
import com.belrorix.adkit.location.LocationTracker;
import com.belrorix.adkit.module.AdKitModule;
import com.belrorix.adkit.state.AdLayoutInfo;
import com.belrorix.adkit.state.AdState;
import com.belrorix.adkit.state.FlagState;

public final class AdKitManager {

  public final AdKitLogger logger;

  /**
   * Collects every subscription this manager starts for event forwarding, init and loading, so
   * they can be cleared together by whoever owns the bag.
   */
  public final DisposableBag disposables;

  /**
   * Read afresh for each forwarded event; while it is null, forwarded events are dropped rather
   * than queued.
   */
  public AdEventListener listener;

  public final AdInitializer adInitializer;

  public final LazyProvider<ContextHolder> contextProvider;

  public final InitStore initStore;

  /**
   * Holds the latest AdState. Its ad tag is attached to every event delivered to the listener, and
   * pause, resume and updateAdState replace it with modified copies.
   */
  public final ValueSubject<AdState> stateSubject;

  /**
   * Internal stream for init and load outcomes. They reach the listener only through the
   * subscription that subscribeToEvents creates.
   */
  public final EventSubject<ExternalEventType> eventSubject;

  public final SchedulingProvider scheduling;

  public final LocationTracker locationTracker;

  public final AdLoader adLoader;


  static {
    new Companion(null);
  }


  /**
   * Turns a NO_FILL ad into a failed source whose message is exactly "No Fill"; any other ad type
   * passes through as success. The error hook in loadAdIfPortrait matches that exact string, so
   * the two must be changed together.
   */
  public static final class AdLoadResultMapper<T, R> implements Mapper<AdKitAd, AsyncSource<? extends AdKitAd>> {

    public static final AdLoadResultMapper INSTANCE = new AdLoadResultMapper();

    @Override
    public final AsyncSource<? extends AdKitAd> apply(AdKitAd adKitAd) {
      return adKitAd.getAdType() == AdType.NO_FILL ? AsyncValues
          .failure(new IllegalStateException("No Fill")) : AsyncValues.success(adKitAd);
    }
  }

  /**
   * Reads the screen-size bits of the configuration and counts LARGE or XLARGE as a tablet.
   * Without a context it answers false, so initAd goes ahead.
   */
  private final boolean isTablet() {
    Context context = this.contextProvider.get().getContext();
    if (context == null) {
      return false;
    }
    int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    return screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * Loads only in portrait. A missing context, resources or configuration takes the same path as
   * landscape: it logs and emits AdsLoadedFailed with an orientation message.
   */
  private final void loadAdIfPortrait() {
    Context context = this.contextProvider.get().getContext();
    if(context != null) {
      Resources resources = context.getResources();
      if(resources != null) {
        Configuration configuration = resources.getConfiguration();
        if(configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
          // Loading runs on the work scheduler and results are consumed on the result scheduler.
          // The error hook sees load failures before the subscriber does, and only a message equal
          // to "No Fill" triggers showInterstitialAd.
          disposables.add(adLoader.loadAd()
                  .flatMap(AdLoadResultMapper.INSTANCE)
                  .scheduleOn(scheduling.workScheduler("SnapAdKit"))
          .doOnError(new ItemConsumer<Throwable>()
                   {
                     @Override
                     public void accept(Throwable throwable) {
                       if(ObjectUtils.areEqual(throwable.getMessage(), "No Fill")) {
                         showInterstitialAd();
                       }
                     }
           }).scheduleOn(scheduling.resultScheduler("SnapAdKit")).subscribe( new ItemConsumer<AdKitAd>(){@Override
           public void accept(AdKitAd adKitAd) {
           // A success emits the shared AdsLoadedSucceed singleton; the loaded AdKitAd itself is
           // not passed on.
           eventSubject.emit(AdsLoadedSucceed.INSTANCE);
         }
         },
           new ItemConsumer<Throwable>()
              {
                  @Override
                   public void accept(Throwable th)
                    {
                     eventSubject.emit(new AdsLoadedFailed(th));
                     // A null message is logged as an empty string.
                     String message = th.getMessage();
                     logger.log("SnapAdKit", message == null ? "" : message);
                    }
              }));
          return;
        }
      }
    }
    this.logger.log("SnapAdKit", "Unsupported orientation, please use Configuration.ORIENTATION_PORTRAIT");
    this.eventSubject.emit(new AdsLoadedFailed(new Throwable("Unsupported orientation, please load ads in portrait orientation only")));
  }

  /**
   * Must run before the listener can receive anything. It stores the app package name in
   * initStore, then subscribes forwardEvent to eventSubject on the event scheduler. With a null
   * context or package name it only logs and subscribes nothing. Each successful call adds another
   * forwarding subscription.
   */
  public final void subscribeToEvents() {
    Context context = this.contextProvider.get().getContext();
    if (context != null) {
      String packageName = context.getPackageName();
      if (packageName != null) {
        initStore.setPackageName(packageName);
        disposables.add(eventSubject.scheduleOn(scheduling.eventScheduler("SnapAdKit")).subscribe(new ItemConsumer<ExternalEventType>() {
          @Override
          public final void accept(ExternalEventType externalEventType) {
            forwardEvent(externalEventType);
          }
        }, new ItemConsumer<Throwable>() {
          @Override
          public final void accept(Throwable th) {
            logger.log("SnapAdKit", "Unable to emit external events " + th);
          }
        }));
        return;
      }
      logger.log("SnapAdKit", "Application package name cannot be null");
      return;
    }
    this.logger.log("SnapAdKit", "Application context is null, aborting init");
  }

  /**
   * One internal event can expand into several public SnapAdEvents. Each is delivered with the ad
   * tag read from stateSubject at that moment, or null when no state exists yet.
   */
  private final void forwardEvent(ExternalEventType externalEventType) {
    for (SnapAdEvent event : externalEventType.toEventList()) {
      AdEventListener adEventListener = listener;
      if (adEventListener != null) {
        AdState adState = stateSubject.getValue();
        String adTag = null;
        if (adState != null) {
          adTag = adState.getAdTag();
        }
        adEventListener.onEvent(event, adTag);
      }
    }
  }

  public final void setListener(AdEventListener adEventListener) {
    this.listener = adEventListener;
  }

  /**
   * On an existing state only the tag is replaced. When there is no state yet, a fresh one is
   * built around the tag with both FlagState values FALSE and a default AdLayoutInfo.
   */
  public final void updateAdState(String adTag) {
    AdState currentValue = stateSubject.getValue();
    if (currentValue != null) {
      stateSubject.emit(AdState.copy(currentValue, adTag, null, null, 0, null, null, false, null, 254, null));
    } else {
      stateSubject.emit(new AdState(adTag, FlagState.FALSE, null, 20, FlagState.FALSE, new AdLayoutInfo(null, 0, 0, 0, 0, 31, null), false, null, 196, null));
    }
  }

  /**
   * The init id and its changed flag are recorded before the tablet check, so even a rejected init
   * updates initStore. A null location clears any previously tracked one. The initializer's
   * success or failure is reported only as AdsInitSucceed or AdsInitFailed on eventSubject.
   */
  public final void initAd(String initId, Location location) {
    // Example: two calls with the same id mark it changed on the first call and unchanged on the
    // second, because the stored id then already matches.
    initStore.setInitIdChanged(!ObjectUtils.areEqual(initStore.getInitId(), initId));
    initStore.setInitId(initId);
    if (isTablet()) {
      eventSubject.emit(new AdsInitFailed(new Throwable("Ad init failed, Ad Kit cannot be used on tablets")));
      return;
    }
    if (location != null) {
      locationTracker.setLocation(location);
    } else {
      locationTracker.clearLocation();
    }
    disposables.add(adInitializer.initialize().subscribe(new CompletionAction() {
      @Override
      public final void run() {
        eventSubject.emit(AdsInitSucceed.INSTANCE);
      }
    }, new ItemConsumer<Throwable>() {
      @Override
      public final void accept(Throwable th) {
        logger.log("SnapAdKit", "Ad init failed " + ThrowableFormatter.format(th));
        eventSubject.emit(new AdsInitFailed(th));
      }
    }));
  }

  /**
   * Clears the paused flag and resets the format type to unset, then starts a portrait load. With
   * no state yet, only the load happens.
   */
  public final void resumeAd() {
    AdState currentValue = stateSubject.getValue();
    if (currentValue != null) {
      stateSubject.emit(AdState.copy(currentValue, null, null, null, 0, null, null, false, AdditionalFormatType.ADDITIONAL_FORMAT_TYPE_UNSET, 63, null));
    }
    loadAdIfPortrait();
  }

  /**
   * Works like resumeAd except that the flag is set to true; a load is still started afterwards.
   */
  public final void pauseAd() {
    AdState currentValue = stateSubject.getValue();
    if (currentValue != null) {
      stateSubject.emit(AdState.copy(currentValue, null, null, null, 0, null, null, true, AdditionalFormatType.ADDITIONAL_FORMAT_TYPE_UNSET, 63, null));
    }
    loadAdIfPortrait();
  }

  /**
   * Launches InterstitialAdsActivity from whatever context the holder provides; with no context it
   * only logs.
   */
  public final void showInterstitialAd() {
    Context context = this.contextProvider.get().getContext();
    if(context == null) {
      this.logger.log("SnapAdKit", "Context is not loaded!");
      return;
    }
    Intent intent = new Intent(context, InterstitialAdsActivity.class);
    // The context may not be an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Only stores collaborators. Nothing starts until subscribeToEvents, initAd, resumeAd or pauseAd
   * is called.
   */
  public AdKitManager(AdKitLogger logger, AdKitModule module, DisposableBag disposables, AdInitializer adInitializer, LazyProvider<ContextHolder> contextProvider, InitStore initStore, ValueSubject<AdState> stateSubject, EventSubject<ExternalEventType> eventSubject, SchedulingProvider scheduling, LocationTracker locationTracker, AdLoader adLoader) {
    this.logger = logger;
    this.disposables = disposables;
    this.adInitializer = adInitializer;
    this.contextProvider = contextProvider;
    this.initStore = initStore;
    this.stateSubject = stateSubject;
    this.eventSubject = eventSubject;
    this.scheduling = scheduling;
    this.locationTracker = locationTracker;
    this.adLoader = adLoader;
  }


  public static final class Companion {
    public Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }
  }
}
