/*
 * Tests VisibilityTracker. startTracking(view, a, b) leads to checks whose results come out of
 * observeVisibility(), and reset() stops tracking that is in progress. runCheckAndTimer advances
 * the looper of ThreadUtils by 100 ms and then the main looper by 1100 ms, the time each test
 * gives one round to run. One test checks the values emitted against the view's visible share and
 * a reset. The other drives a VisibilityCheckTask directly, with a reset made during its
 * measurement.
 */
package app.visibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.adkit.internal.ThreadUtils;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibilityTrackerTest {

    private static void runCheckAndTimer() {
        shadowOf(ThreadUtils.looper()).idleFor(Duration.ofMillis(100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void givesTrueOnlyAboveTheThresholdAndNotAfterAReset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        // 100 x 100 with its top 60 rows above the parent: 40 % of it is on screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        // A top margin of -60 puts 60 of the 100 rows above the parent, leaving 40 / 100 = 40 %
        // visible.
        params.topMargin = -60;
        root.addView(view, params);
        activity.setContentView(root);
        // Idling runs layout, so the view has its position before tracking starts.
        shadowOf(Looper.getMainLooper()).idle();
        VisibilityTracker tracker = new VisibilityTracker(activity);
        List<Boolean> values = new CopyOnWriteArrayList<>();
        tracker.observeVisibility().subscribe(values::add, error -> { });

        // 40 % is below 50, so this round adds only false.
        tracker.startTracking(view, 50, 50);
        runCheckAndTimer();
        assertEquals(List.of(false), values);

        tracker.startTracking(view, 30, 30);
        // A reset straight after startTracking leaves the next round with nothing to emit, so the
        // list stays [false].
        tracker.reset();
        runCheckAndTimer();
        assertEquals(List.of(false), values);

        tracker.startTracking(view, 30, 30);
        // 40 % meets 30, and this round adds two values, false and then true.
        runCheckAndTimer();
        assertEquals(List.of(false, false, true), values);
    }

    @Test
    public void aResetWhileACheckMeasuresTheViewEndsTheCheck() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VisibilityTracker tracker = new VisibilityTracker(activity);
        // Stands for a reset on the main thread that lands while the check is measuring the view.
        View view = new View(activity) {
            @Override
            public boolean isShown() {
                tracker.reset();
                return false;
            }
        };
        view.layout(0, 0, 100, 100);
        tracker.startTracking(view, 50, 50);

        // The task runs on the test thread, outside any looper. The test passes if run() returns
        // without throwing after the view resets the tracker.
        new VisibilityCheckTask(tracker).run();
    }
}
