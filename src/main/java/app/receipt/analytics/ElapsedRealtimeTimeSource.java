/*
 * Time source whose readings come from SystemClock.elapsedRealtime, a monotonic count since boot
 * that includes deep sleep and ignores wall-clock changes.
 */
package app.receipt.analytics;

import android.os.SystemClock;

import kotlin.time.AbstractLongTimeSource;
import kotlin.time.DurationUnit;

public final class ElapsedRealtimeTimeSource extends AbstractLongTimeSource {
    @Override // kotlin.time.AbstractLongTimeSource
    public final long read() {
        return SystemClock.elapsedRealtime();
    }

    public ElapsedRealtimeTimeSource(DurationUnit unit) {
        super(unit);
    }
}
