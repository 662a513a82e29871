/*
 * Runnable that carries one of two jobs, fixed by kind at construction and done later on whichever
 * thread runs it. Kind 0 appends a timed value to a per-key buffer in an EventAggregator and, when
 * the aggregator allows, hands a FlushTask to the ML executor. Kind 1 logs a screen_view event
 * through a ScreenTracker. The shared Object fields hold different things per kind, so run casts
 * them to match the constructor used.
 */
package app.core;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;

public final class ScreenViewTask implements Runnable {

    // 0: buffers a value and may schedule a flush; otherwise logs a screen view.
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final long time;

    public final Object target;

    /**
     * For kind 0, first is the aggregator, second the key, third the value and target the
     * listener.
     */
    public ScreenViewTask(EventAggregator aggregator, EventKey key, FetchLocalizationManagerService value, long time, listeners.ResultListener listener) {
        this.kind = 0;
        this.first = aggregator;
        this.second = key;
        this.third = value;
        this.time = time;
        this.target = listener;
    }

    /**
     * For kind 1, first is the parameter bundle, second the current screen, third the previous one
     * and target the tracker.
     */
    public ScreenViewTask(analytics.ScreenTracker tracker, Bundle parameters, analytics.ScreenInfo current, analytics.ScreenInfo previous, long time) {
        this.kind = 1;
        this.first = parameters;
        this.second = current;
        this.third = previous;
        this.time = time;
        this.target = tracker;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            EventAggregator aggregator = (EventAggregator) this.first;
            HashMap buffers = aggregator.buffers;
            EventKey key = (EventKey) this.second;
            // A key's buffer is created on the first value added for it, and it is reused
            // afterwards.
            if (!buffers.containsKey(key)) {
                buffers.put(key, new LoginSource(new MapDelegate()));
            }
            ((EventBuffer) buffers.get(key)).add(this.time, this.third);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (aggregator.shouldFlush(key, elapsedRealtime)) {
                // The time is recorded before the flush task is submitted.
                aggregator.lastRunTimes.put(key, elapsedRealtime);
                app.mlkit.core.MlExecutor.INSTANCE.execute(new FlushTask(aggregator, key, (listeners.ResultListener) this.target));
            }
            return;
        }
        Bundle bundle = (Bundle) this.first;
        if (bundle != null) {
            // These keys are removed from the caller's own bundle, not from a copy.
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }
        analytics.ScreenTracker tracker = (analytics.ScreenTracker) this.target;
        Bundle eventBundle = tracker.events().buildEventBundle("screen_view", bundle, null, false);
        analytics.ScreenInfo previous = (analytics.ScreenInfo) this.third;
        long time = this.time;
        tracker.logScreenView((analytics.ScreenInfo) this.second, previous, time, true, eventBundle);
    }
}
