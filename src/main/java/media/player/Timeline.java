/*
 * Describes media as windows, each spanning a run of periods from firstPeriodIndex to
 * lastPeriodIndex. Subclasses supply counts and lookups that fill Window2 and Period objects
 * passed in by the caller, and the helpers here reuse those objects. The helpers find the next
 * period under a repeat mode and turn a window position into a period uid and offset by walking
 * period durations. Period also locates ad groups relative to a position.
 */
package media.player;

import android.util.Pair;
import app.ads2.AdGroupState;

public abstract class Timeline {
    /**
     * Every indexed lookup throws and getIndexOfPeriod returns -1, so callers must check isEmpty
     * or the counts first.
     */
    public static final Timeline EMPTY = new Timeline() {
        @Override // media.player.Timeline
        public final int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override // media.player.Timeline
        public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override // media.player.Timeline
        public final int getPeriodCount() {
            return 0;
        }

        @Override // media.player.Timeline
        public final Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }

        @Override // media.player.Timeline
        public final Window2 getWindow(int windowIndex, Window2 window2, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override // media.player.Timeline
        public final int getWindowCount() {
            return 0;
        }
    };

    public abstract int getIndexOfPeriod(Object uid);

    /**
     * Inside a window the result is simply periodIndex + 1. At a window's last period, the window
     * index moves by repeat mode and the new window's first period is returned, or -1 if playback
     * ends. With windows covering periods 0-1 and 2-3, period 1 gives 2. Period 3 gives -1 in mode
     * 0, 0 in mode 2 and 2 in mode 1. Any other mode throws IllegalStateException, but only at a
     * window's end.
     */
    public final int getNextWindowIndex(int periodIndex, Period period, Window2 window2, int repeatMode, boolean shuffle) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window2, 0L).lastPeriodIndex == periodIndex) {
            // 0 stops after the last window, 1 stays on the same window, 2 wraps around to the first
            if (repeatMode == 0) {
                if (windowIndex == (isEmpty() ? -1 : getWindowCount() - 1)) {
                    windowIndex = -1;
                } else {
                    windowIndex++;
                }
            } else if (repeatMode != 1) {
                if (repeatMode == 2) {
                    if (windowIndex == (isEmpty() ? -1 : getWindowCount() - 1)) {
                        windowIndex = isEmpty() ? -1 : 0;
                    } else {
                        windowIndex++;
                    }
                } else {
                    throw new IllegalStateException();
                }
            }
            if (windowIndex == -1) {
                return -1;
            }
            return getWindow(windowIndex, window2, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getPeriodCount();

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window2 getWindow(int windowIndex, Window2 window2, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    public static final class Window2 {
        public static final Object PLACEHOLDER_UID = new Object();
        public Object manifest;
        public Object tag;
        public boolean isPlaceholder;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public Object uid = PLACEHOLDER_UID;
        public long durationUs = 0;
        public long positionInFirstPeriodUs = 0;
        public long defaultPositionUs = 0;
    }

    /**
     * The uid must be present in this timeline: an unknown uid becomes index -1, which is then
     * passed to getPeriod.
     */
    public final Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /**
     * Like getPeriodPositionUs with no projection, except that a null result throws
     * NullPointerException at the getClass call.
     */
    public final Pair<Object, Long> getPeriodPosition(Window2 window2, Period period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> periodPositionUs = getPeriodPositionUs(window2, period, windowIndex, windowPositionUs, 0L);
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    /**
     * Adds the window's offset into its first period, then subtracts whole period durations while
     * moving to later periods. With offset 0, periods of 10 s and 20 s, and position 25 s, the
     * result is 15 s into the second period. The walk stops at the window's last period or at a
     * period of unset duration, so the offset can exceed that period's length.
     */
    public final Pair<Object, Long> getPeriodPositionUs(Window2 window2, Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        int windowCount = getWindowCount();
        if (windowIndex < 0 || windowIndex >= windowCount) {
            throw new IndexOutOfBoundsException();
        }
        // Fills window2. An unset windowPositionUs then falls back to the window's default
        // position, and null is returned if that is unset too.
        getWindow(windowIndex, window2, defaultPositionProjectionUs);
        // -9223372036854775807L marks an unset position
        if (windowPositionUs == -9223372036854775807L && (windowPositionUs = window2.defaultPositionUs) == -9223372036854775807L) {
            return null;
        }
        int periodIndex = window2.firstPeriodIndex;
        long periodPositionUs = window2.positionInFirstPeriodUs + windowPositionUs;
        long periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        while (periodDurationUs != -9223372036854775807L && periodPositionUs >= periodDurationUs && periodIndex < window2.lastPeriodIndex) {
            periodPositionUs -= periodDurationUs;
            periodIndex++;
            periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        }
        // Period holds the last period fetched with setIds true, so its id is the uid of the
        // period where the walk stopped.
        Object id = period.id;
        id.getClass();
        return Pair.create(id, Long.valueOf(periodPositionUs));
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public static final class Period {
        public Object id;
        public long durationUs = 0;
        public long positionInWindowUs = 0;
        public AdGroupState adPlaybackState = AdGroupState.EMPTY;
        public int windowIndex = 0;

        /**
         * Scans groups in stored order and returns the index where the scan stops, or -1 if it
         * runs past the end. A position of Long.MIN_VALUE, or one at or past a known duration,
         * returns -1 at once. A group time of Long.MIN_VALUE stops the scan and that index is
         * returned without checking its ads. With times {0, 30 s}, position 10 s and ads left in
         * group 1, the result is 1.
         */
        public final int getAdGroupIndexForPositionUs(long positionUs) {
            AdGroupState adGroupState = this.adPlaybackState;
            long periodDurationUs = this.durationUs;
            adGroupState.getClass();
            if (positionUs == Long.MIN_VALUE || (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs)) {
                return -1;
            }
            int pendingAdGroupIndex = 0;
            long[] groupTimesUs;
            while (true) {
                groupTimesUs = adGroupState.adGroupTimesUs;
                if (pendingAdGroupIndex >= groupTimesUs.length || groupTimesUs[pendingAdGroupIndex] == Long.MIN_VALUE) {
                    break;
                }
                // Stop at the first later group that still has ads to play
                if (positionUs < groupTimesUs[pendingAdGroupIndex]) {
                    AdGroupState.AdGroup adGroup = adGroupState.adGroups[pendingAdGroupIndex];
                    int count = adGroup.count;
                    // A count of -1 stops the scan, and so does a findNextPendingIndex(-1) result
                    // below the count.
                    if (count == -1 || adGroup.findNextPendingIndex(-1) < count) {
                        break;
                    }
                }
                pendingAdGroupIndex++;
            }
            if (pendingAdGroupIndex < groupTimesUs.length) {
                return pendingAdGroupIndex;
            }
            return -1;
        }

        /**
         * Scans from the last group backward for the latest group at or before positionUs, then
         * returns it only if it passes the same count check, else -1. A group time of
         * Long.MIN_VALUE matches only once the position reaches a known content duration. With
         * times {0, 30 s} and position 40 s, index 1 is checked. A position of Long.MIN_VALUE
         * skips the scan and checks the last group.
         */
        public final int getAdGroupIndexAfterPositionUs(long positionUs) {
            AdGroupState adGroupState = this.adPlaybackState;
            long[] groupTimesUs = adGroupState.adGroupTimesUs;
            int index;
            for (index = groupTimesUs.length - 1; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
                long groupTimeUs = groupTimesUs[index];
                if (groupTimeUs == Long.MIN_VALUE) {
                    long contentDurationUs = adGroupState.contentDurationUs;
                    if (contentDurationUs != -9223372036854775807L && positionUs >= contentDurationUs) {
                        break;
                    }
                } else if (positionUs >= groupTimeUs) {
                    break;
                }
            }
            if (index >= 0) {
                AdGroupState.AdGroup adGroup = adGroupState.adGroups[index];
                int count = adGroup.count;
                if (count == -1 || adGroup.findNextPendingIndex(-1) < count) {
                    return index;
                }
            }
            return -1;
        }

        /**
         * A group with unknown count (-1) returns the unset marker without indexing durationsUs.
         */
        public final long getAdDurationUs(int adGroupIndex, int adIndex) {
            AdGroupState.AdGroup adGroup = this.adPlaybackState.adGroups[adGroupIndex];
            if (adGroup.count != -1) {
                return adGroup.durationsUs[adIndex];
            }
            return -9223372036854775807L;
        }

        /**
         * False for a group with unknown count; otherwise true when that ad's state is not 0.
         */
        public final boolean isAdAvailable(int adGroupIndex, int adIndex) {
            AdGroupState.AdGroup adGroup = this.adPlaybackState.adGroups[adGroupIndex];
            return adGroup.count != -1 && adGroup.states[adIndex] != 0;
        }
    }
}
