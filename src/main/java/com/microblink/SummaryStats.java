/*
 * Collects scan-session statistics: a frame counter, an overall session timer, and accumulated OCR
 * timings whose average is reported. Each OCR pass is bracketed by startOcrTimer and endOcrTimer,
 * and reset begins a fresh session.
 */
package com.microblink;

final class SummaryStats implements StatsTimer {
    private int frameCount;
    private StatsResults stats;
    private long totalOcrTimings;
    private int ocrTimingCount;
    private StatsResults ocrTimer;

    SummaryStats() {
        reset();
    }

    /**
     * Uses integer division, so a total of 250 over 3 passes gives 83; with no passes it returns 0
     * instead of dividing by zero.
     */
    final long averageOcrTime() {
        return ocrTimingCount != 0 ? totalOcrTimings / ocrTimingCount : 0;
    }

    @Override
    public final long duration() {
        return stats.duration();
    }

    final void endOcrTimer() {
        if (ocrTimer != null) {
            ocrTimer.end();
            totalOcrTimings += ocrTimer.duration();
        }
        ocrTimer = null;
    }

    final int frameCount() {
        return frameCount;
    }

    final void incrementFrameCount() {
        frameCount += 1;
    }

    final void reset() {
        frameCount = 0;
        stats = StatsResults.create();
        ocrTimingCount = 0;
        totalOcrTimings = 0;
    }

    @Override
    public final void start() {
        stats.start();
    }

    final void startOcrTimer() {
        if (ocrTimer == null) {
            ocrTimer = new StatsResults();
        }
        // The count grows on every start, but a duration is only added by endOcrTimer, which then
        // drops the timer so the next start creates a new one.
        ocrTimingCount += 1;
        ocrTimer.start();
    }

    @Override
    public final void stop() {
        stats.end();
    }

    @Override
    public final String toString() {
        return "SummaryStats{"
                + "frameCount=" + frameCount
                + ", stats=" + stats
                + ", totalOcrTimings=" + totalOcrTimings
                + ", ocrTimingCount=" + ocrTimingCount
                + '}';
    }
}
