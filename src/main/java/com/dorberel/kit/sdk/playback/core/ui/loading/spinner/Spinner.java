/*
 * Loading indicator drawable that paints two concentric half-circle arcs spinning in opposite
 * directions. Resizing the bounds recomputes the arc boxes and stroke width, draw derives the
 * rotation from the time elapsed since construction, and start/stop drive a frame loop in which
 * run invalidates the drawable and reposts itself. Scheduling goes through the drawable's
 * callback, so the loop only advances while one is attached.
 */
package com.dorberel.kit.sdk.playback.core.ui.loading.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.belrorix.adkit.internal.AdKitColor;
import com.belrorix.adkit.internal.ConstructorMarker;

public final class Spinner extends Drawable implements Runnable {
    public final Paint paint;
    public final long startTime;
    public final RectF firstArc = new RectF();
    public final RectF secondArc = new RectF();
    public boolean running;

    public Spinner(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(AdKitColor.SPINNER.colorResId()));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        // Rotation phase counts from construction, not from start(), so restarting continues the
        // same timeline.
        startTime = SystemClock.elapsedRealtime();
    }

    // Both arcs and the stroke scale with a twelfth of the bounds.
    private void updateSizes(int width, int height) {
        // Stroke width comes from the width alone, while vertical extents use the height share.
        // For 120x120 bounds: stroke 10, firstArc (30,30,90,90), secondArc (10,10,110,110), and
        // the outer ring's half-stroke of 5 stays inside the bounds.
        float strokeWidth = width / 12.0F;
        float strokeHeight = height / 12.0F;
        paint.setStrokeWidth(strokeWidth);
        firstArc.set(3 * strokeWidth, 3 * strokeHeight, 9 * strokeWidth, 9 * strokeHeight);
        secondArc.set(strokeWidth, strokeHeight, 11 * strokeWidth, 11 * strokeHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        // One full turn per second; the two arcs spin in opposite directions.
        float rotation = 360 * ((SystemClock.elapsedRealtime() - startTime) / 1000.0F);
        // At 250 ms the rotation is 90, so the inner arc starts at 180 and sweeps clockwise while
        // the outer starts at 0 and sweeps counter-clockwise.
        canvas.drawArc(firstArc, (90 + rotation), 180.0F, false, paint);
        canvas.drawArc(secondArc, (90 - rotation), -180.0F, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the stroke is painted and the rest stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Until bounds are set, both RectFs are all zeros and the arcs draw nothing visible.
        updateSizes(bounds.width(), bounds.height());
    }

    // Redraws and, while running, schedules itself again after 16 ms.
    @Override
    public void run() {
        // The frame time uses uptimeMillis because scheduleSelf posts against that clock; it is
        // taken before invalidating so drawing time doesn't delay the next frame.
        final long nextFrameTime = SystemClock.uptimeMillis() + 16L;
        invalidateSelf();
        // After stop(), one final pending run still redraws but no longer reposts.
        if (running) {
            scheduleSelf(this, nextFrameTime);
        }
    }

    public final void start() {
        // The guard keeps repeated start() calls from launching parallel frame chains.
        if (!running) {
            running = true;
            run();
        }
    }

    public final void stop() {
        if (running) {
            running = false;
            // This removes the pending frame; a run already executing sees running false and
            // doesn't repost.
            unscheduleSelf(this);
        }
    }

    public  final  void  setColor(int  color) {
        paint.setColor(color);
    }

    public static final class DefaultMarker {
        public DefaultMarker() {
        }

        public DefaultMarker(ConstructorMarker marker) {
            this();
        }
    }

    static {
        // Built once when the class loads and then discarded.
        new DefaultMarker(null);
    }
}
