/*
 * Computes four duration constants once at class load, each built from a Kotlin Duration and
 * passed through Duration.s.
 */
package app.timing2;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeConstants {
    public static final long ONE_DAY;
    public static final long ONE_SECOND;
    public static final long ZERO_SECONDS;
    public static final long FULL_DAY;

    static {
        Duration.Companion companion = Duration.Companion;
        DurationUnit hours = DurationUnit.HOURS;
        ONE_DAY = Duration.s(DurationKt.toDuration(24, hours));
        DurationUnit seconds = DurationUnit.SECONDS;
        ONE_SECOND = Duration.s(DurationKt.toDuration(1, seconds));
        ZERO_SECONDS = Duration.s(DurationKt.toDuration(0, seconds));
        // FULL_DAY repeats ONE_DAY's 24-hour input, so the two constants hold the same value.
        FULL_DAY = Duration.s(DurationKt.toDuration(24, hours));
    }
}
