/*
 * Robolectric tests for AdKitManager wired inside AdKitModule. start() sets a listener that
 * records each SnapAdEvent and an "event/tag" string, then calls subscribeToEvents. Events arrive
 * only when the main looper runs, so awaitEvents polls it until enough events are in or time runs
 * out. The tests cover forwarding with the latest tag, initAd storing an id and a location,
 * rejections on tablets and in landscape, and loads on resume and pause. They also cover opening
 * the interstitial screen and what happens when the context supplier gives no context.
 */
package com.belrorix.adkit.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.belrorix.adkit.context.ContextHolder;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.MediaTopSnapData;
import com.belrorix.adkit.internal.MediaType;
import com.belrorix.adkit.internal.StandInAdServer;
import com.belrorix.adkit.module.AdKitModule;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdKitManagerTest {

    /**
     * JUnit makes a new instance per test, so each test starts with an empty server and empty
     * event lists.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInAdServer server = new StandInAdServer();
    private final List<String> events = new ArrayList<>();
    private final List<SnapAdEvent> received = new ArrayList<>();

    private AdKitManager start(AdKitManager manager) {
        // received keeps the event objects so the asserts can cast them and read their throwable.
        // events keeps the text form for comparing with lists.
        manager.setListener((event, tag) -> {
            received.add(event);
            events.add(event + "/" + tag);
        });
        manager.subscribeToEvents();
        return manager;
    }

    /** Runs the main looper until count events have arrived, or five seconds have passed. */
    private void awaitEvents(int count) throws InterruptedException {
        // 500 rounds of 10 ms give at most about five seconds. The last idle delivers anything
        // posted during the final sleep.
        for (int i = 0; i < 500 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addVideoAd() throws Exception {
        File media = new File(app.getCacheDir(), "video.mp4");
        Files.write(media.toPath(), new byte[]{1, 2, 3});
        MediaLocation location = new MediaLocation(media.toURI().toString());
        server.addAd(AdType.THREE_V, new MediaTopSnapData(MediaType.VIDEO, location, null, null, null),
                Collections.emptyMap(), Collections.emptyList());
    }

    @Test
    public void eventsReachTheListenerWithTheCurrentTagOnTheEventScheduler() throws Exception {
        AdKitModule module = new AdKitModule(app, server);
        // The tag is updated twice before the event is emitted, and the listener gets "banner-1",
        // the latest tag. A single AdsVisible yields two events, visible and then impression.
        start(module.manager).updateAdState("first");
        module.manager.updateAdState("banner-1");
        module.eventSubject.emit(AdsVisible.INSTANCE);
        // Nothing is delivered before the main looper runs, so events are still empty here.
        assertTrue(events.isEmpty());
        awaitEvents(2);
        assertEquals(List.of("SnapAdVisible/banner-1", "SnapAdImpressionHappened/banner-1"), events);
        assertEquals(app.getPackageName(), module.initStore.getPackageName());
    }

    @Test
    public void initAdStoresTheIdAndLocationAndReportsTheInitializer() throws Exception {
        AdKitModule module = new AdKitModule(app, server);
        AdKitManager manager = start(module.manager);
        Location location = new Location("gps");
        manager.initAd("init-1", location);
        // A new id marks the init id as changed, and passing the same id again clears that mark.
        // The location follows each call and becomes null on the second one.
        assertTrue(module.initStore.isInitIdChanged());
        assertSame(location, module.locationTracker.getLocation());
        manager.initAd("init-1", null);
        assertFalse(module.initStore.isInitIdChanged());
        assertNull(module.locationTracker.getLocation());
        manager.initAd(null, null);
        // The first two calls report success. initAd with a null id reports SnapAdInitFailed with
        // "No init id".
        awaitEvents(3);
        assertEquals("SnapAdInitSucceeded", events.get(0).split("/")[0]);
        assertEquals("SnapAdInitSucceeded", events.get(1).split("/")[0]);
        assertEquals("No init id", ((SnapAdInitFailed) received.get(2)).throwable.getMessage());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void initAdOnATabletFailsBeforeTheLocationAndInitializer() throws Exception {
        // Under the xlarge qualifier the tablet check fails before the location is stored. Only
        // one event arrives, and the location stays null.
        AdKitModule module = new AdKitModule(app, server);
        start(module.manager).initAd("init-1", new Location("gps"));
        awaitEvents(1);
        assertEquals(1, received.size());
        assertEquals("Ad init failed, Ad Kit cannot be used on tablets", ((SnapAdInitFailed) received.get(0)).throwable.getMessage());
        assertNull(module.locationTracker.getLocation());
    }

    @Test
    public void resumeAndPauseLoadAndANoFillOpensTheInterstitialScreen() throws Exception {
        // One video ad is added, so the first load after resumeAd succeeds and the current ad is
        // THREE_V.
        addVideoAd();
        AdKitModule module = new AdKitModule(app, server);
        AdKitManager manager = start(module.manager);
        manager.updateAdState("tag");
        manager.resumeAd();
        awaitEvents(1);
        assertEquals(List.of("SnapAdLoadSucceeded/tag"), events);
        assertEquals(AdType.THREE_V, module.adLoader.getCurrentAd().getAdType());
        // After pauseAd the state is paused, and the next event is a load failure, "No Fill",
        // since the single ad was already served. InterstitialAdsActivity is started as well.
        manager.pauseAd();
        awaitEvents(2);
        assertTrue(module.stateSubject.getValue().paused);
        assertEquals("No Fill", ((SnapAdLoadFailed) received.get(1)).throwable.getMessage());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InterstitialAdsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "land")
    public void aLoadOutsidePortraitFailsWithoutAskingTheServer() throws Exception {
        List<Object> requests = new ArrayList<>();
        // The lambda records every request before passing it on. An empty list afterwards shows
        // that a landscape load fails before the server is asked.
        AdKitModule module = new AdKitModule(app, request -> {
            requests.add(request);
            return server.loadAd(request);
        });
        start(module.manager).resumeAd();
        awaitEvents(1);
        assertEquals("Unsupported orientation, please load ads in portrait orientation only",
                ((SnapAdLoadFailed) received.get(0)).throwable.getMessage());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void showInterstitialAdStartsTheScreenInANewTask() {
        new AdKitModule(app, server).manager.showInterstitialAd();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InterstitialAdsActivity.class.getName(), started.getComponent().getClassName());
        // The mask isolates FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from an Application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void withoutAContextNothingIsForwardedAndTheReasonIsLogged() throws Exception {
        AdKitModule module = new AdKitModule(app, server);
        // The manager is built from the module's parts except for a context supplier that returns
        // ContextHolder(null). Neither the event nor showInterstitialAd reaches the listener.
        AdKitManager manager = new AdKitManager(module.logger, module, module.disposables, module.adInitializer,
                () -> new ContextHolder(null), module.initStore, module.stateSubject, module.eventSubject,
                module.scheduling, module.locationTracker, module.adLoader);
        start(manager);
        module.eventSubject.emit(AdsVisible.INSTANCE);
        manager.showInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
        List<String> logged = new ArrayList<>();
        // ShadowLog collects the lines logged under "SnapAdKit". The two messages must appear in
        // this order and be the only ones.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SnapAdKit")) {
            logged.add(item.msg);
        }
        assertEquals(List.of("Application context is null, aborting init", "Context is not loaded!"), logged);
    }
}
