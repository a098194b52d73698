/*
 * Robolectric tests for the interstitial ad screen and AdKitView. Each test first builds an
 * AdKitModule over a StandInAdServer queued with one app-install ad, whose media is a small file
 * in the app cache. Every event the module's manager reports is recorded as its string form.
 * Loading and event delivery happen asynchronously, so tests call await to pump the main looper
 * until the expected state appears before asserting. startWithAnAppInstallAd must run before
 * anything touches module.
 */
package com.belrorix.adkit.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.MediaTopSnapData;
import com.belrorix.adkit.internal.MediaType;
import com.belrorix.adkit.internal.StandInAdServer;
import com.belrorix.adkit.internal.ThreadUtils;
import com.belrorix.adkit.internal.TopSnap;
import com.belrorix.adkit.module.AdKitModule;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsActivityTest {

    /**
     * A thread-safe list, so await can poll its size while the listener appends from whatever
     * thread delivers events.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private AdKitModule module;

    private void startWithAnAppInstallAd() throws Exception {
        File media = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        // Writes a tiny file so the media location below points at a file that exists.
        Files.write(media.toPath(), new byte[]{1, 2, 3});
        // Only the main media location is set, with thumbnail, icon and zip null. The metadata
        // supplies the title and headline the activity is expected to show.
        StandInAdServer server = new StandInAdServer().addAd(AdType.APP_INSTALL,
                new MediaTopSnapData(MediaType.UNKNOWN, new MediaLocation(media.toURI().toString()), null, null, null),
                Map.of(TopSnap.APP_TITLE, "Puzzle Town", TopSnap.BRAND_HEADLINE, "Play now"), Collections.emptyList());
        module = new AdKitModule(RuntimeEnvironment.getApplication(), server);
        // Each event is stored by its toString, which gives the names compared in the first test.
        module.manager.setListener((event, tag) -> events.add(event.toString()));
        module.manager.subscribeToEvents();
    }

    /** Runs the main looper until the condition holds, or five seconds have passed. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of roughly 10 ms bound the wait at about five seconds. On timeout the loop
        // simply returns, so a failure surfaces in the next assertion, not here.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void afterALoadTheScreenShowsTheAdAndReportsVisibleClickedAndDismissed() throws Exception {
        startWithAnAppInstallAd();
        // The ad is requested before the activity exists, and the first event,
        // SnapAdLoadSucceeded, shows it is ready.
        module.manager.resumeAd();
        await(() -> events.size() == 1);
        // setup() drives the activity through create, start and resume, so the views are already
        // bound to the loaded ad.
        ActivityController<InterstitialAdsActivity> controller =
                Robolectric.buildActivity(InterstitialAdsActivity.class).setup();
        InterstitialAdsActivity activity = controller.get();
        assertEquals("Puzzle Town", activity.adTitleView.getView().getText().toString());
        assertEquals("Play now", activity.adBodyView.getView().getText().toString());

        // The first check runs 100 ms after tracking starts; the countdown then takes a second.
        shadowOf(ThreadUtils.looper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Clicking the footer is what produces SnapAdClicked, the fourth recorded event.
        activity.adFooterView.getView().performClick();
        activity.finish();
        // Finishing and then destroying the activity yields SnapAdDismissed, the fifth and last
        // event awaited below.
        controller.pause().stop().destroy();
        await(() -> events.size() == 5);
        assertEquals(List.of("SnapAdLoadSucceeded", "SnapAdVisible", "SnapAdImpressionHappened",
                "SnapAdClicked", "SnapAdDismissed"), events);
    }

    @Test
    public void withoutACurrentAdTheScreenLoadsOne() throws Exception {
        startWithAnAppInstallAd();
        // There is no resumeAd call here, so the activity starts without a current ad and has to
        // request one itself.
        InterstitialAdsActivity activity = Robolectric.buildActivity(InterstitialAdsActivity.class).setup().get();
        // This waits on the title text rather than on events, because what matters here is that
        // the screen filled itself in.
        await(() -> activity.adTitleView.getView().getText().length() > 0);
        assertEquals("Puzzle Town", activity.adTitleView.getView().getText().toString());
    }

    @Test
    public void anAdKitViewShowsItsInjectedImage() throws Exception {
        startWithAnAppInstallAd();
        AdKitView view = new AdKitView(RuntimeEnvironment.getApplication());
        // The injected image view is expected as the first child of the AdKitView.
        assertSame(view.nativeAdImage.getView(), view.getChildAt(0));
    }
}
