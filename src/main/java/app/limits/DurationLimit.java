/*
 * Holds six per-unit time limits, where Long.MAX_VALUE means unbounded. Only daysLimit can take a
 * caller value; all the others are fixed at Long.MAX_VALUE. equals, hashCode and toString each
 * cover the six fields in the same order.
 */
package app.limits;

import app.animation3.ListJoiner;

import org.jetbrains.annotations.NotNull;

public final class DurationLimit {
    public final long minutesLimit;
    public final long hoursLimit;
    public final long daysLimit;
    public final long weeksLimit;
    public final long monthsLimit;
    public final long yearsLimit;

    public DurationLimit() {
        // 63 has bit 4 set (63 & 4 = 4), so the 0L is discarded and every limit, days included, is
        // Long.MAX_VALUE.
        this(63, 0L);
    }

    // When (mask & 4) is set, the given daysLimit is ignored and left unbounded; all other limits are unbounded.
    public DurationLimit(int mask, long daysLimit) {
        // For example, mask 0 with daysLimit 7 gives daysLimit 7, while mask 4 with daysLimit 7
        // gives Long.MAX_VALUE; bits other than 4 change nothing.
        long days = (mask & 4) != 0 ? Long.MAX_VALUE : daysLimit;
        minutesLimit = Long.MAX_VALUE;
        hoursLimit = Long.MAX_VALUE;
        this.daysLimit = days;
        weeksLimit = Long.MAX_VALUE;
        monthsLimit = Long.MAX_VALUE;
        yearsLimit = Long.MAX_VALUE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationLimit)) {
            return false;
        }
        // Fields are compared one by one, and the first mismatch returns false.
        DurationLimit limit = (DurationLimit) other;
        if (minutesLimit != limit.minutesLimit) {
            return false;
        }
        if (hoursLimit != limit.hoursLimit) {
            return false;
        }
        if (daysLimit != limit.daysLimit) {
            return false;
        }
        if (weeksLimit != limit.weeksLimit) {
            return false;
        }
        if (monthsLimit != limit.monthsLimit) {
            return false;
        }
        return yearsLimit == limit.yearsLimit;
    }

    @Override
    public final int hashCode() {
        // Seeds with minutesLimit's hash times 31 and folds in the next four fields through
        // ListJoiner.hashLong with factor 31. It then adds yearsLimit's hash unmultiplied.
        int hash = Long.hashCode(minutesLimit) * 31;
        hash = ListJoiner.hashLong(hash, 31, hoursLimit);
        hash = ListJoiner.hashLong(hash, 31, daysLimit);
        hash = ListJoiner.hashLong(hash, 31, weeksLimit);
        hash = ListJoiner.hashLong(hash, 31, monthsLimit);
        return hash + Long.hashCode(yearsLimit);
    }

    @Override
    public final @NotNull String toString() {
        StringBuilder sb = new StringBuilder("DurationLimit(minutesLimit=");
        sb.append(minutesLimit);
        sb.append(", hoursLimit=");
        sb.append(hoursLimit);
        sb.append(", daysLimit=");
        sb.append(daysLimit);
        sb.append(", weeksLimit=");
        sb.append(weeksLimit);
        sb.append(", monthsLimit=");
        sb.append(monthsLimit);
        sb.append(", yearsLimit=");
        sb.append(yearsLimit);
        sb.append(")");
        return sb.toString();
    }
}
