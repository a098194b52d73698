/*
 * Checks Spinner, a Drawable that is also the Runnable it schedules for its frames. One test
 * covers its paint colour and how setBounds derives the stroke width and two arc rectangles. The
 * other checks that start, run and stop talk to the Drawable.Callback in the right order, and that
 * repeated start or stop calls add no extra scheduling.
 */
package com.dorberel.kit.sdk.playback.core.ui.loading.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerTest {

    private final Spinner spinner = new Spinner(RuntimeEnvironment.getApplication());

    @Test
    public void paintsInTheKitColourAndSizesArcsFromItsBounds() {
        assertEquals(0xFFFFFC00, spinner.paint.getColor());
        // For 120×240 bounds, both arcs centre on (60, 120). The first spans 60×120 and the second
        // 100×200, and the stroke is 10.
        spinner.setBounds(0, 0, 120, 240);
        assertEquals(10f, spinner.paint.getStrokeWidth(), 0f);
        assertEquals(new RectF(30, 60, 90, 180), spinner.firstArc);
        assertEquals(new RectF(10, 20, 110, 220), spinner.secondArc);
    }

    @Test
    public void startSchedulesFramesOnceAndStopUnschedulesThem() {
        List<String> calls = new ArrayList<>();
        Drawable.Callback callback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                calls.add("invalidate");
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                assertSame(spinner, what);
                calls.add("schedule");
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                calls.add("unschedule");
            }
        };
        spinner.setCallback(callback);

        // The first start invalidates and schedules the first frame.
        spinner.start();
        // A second start while running adds no calls.
        spinner.start();
        // A frame while running invalidates and schedules the next one.
        spinner.run();
        spinner.stop();
        // A second stop adds nothing.
        spinner.stop();
        // A frame after stop still invalidates but schedules no further frame.
        spinner.run();
        assertEquals(Arrays.asList("invalidate", "schedule", "invalidate", "schedule", "unschedule",
                "invalidate"), calls);
        assertSame(callback, spinner.getCallback());
    }
}
