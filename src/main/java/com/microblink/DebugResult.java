/*
 * Mutable per-frame diagnostic record that implements RecognizerResult. The frame id is fixed at
 * construction. The statistics for edge detection, OCR, blink and processing, the EdgeDetection
 * output, the blur score and the captured flag are filled in afterwards. Each of these has a
 * getter and a setter of the same name that take no argument and one argument respectively. Values
 * stay at their defaults until their setter is called.
 */
package com.microblink;

public final class DebugResult
        implements RecognizerResult {

    /**
     * Frame series unique id.
     */
    private long frameId;

    private StatsResults edgeDetectionStats;

    private StatsResults ocrStats;

    private StatsResults blinkStats;

    private StatsResults processingStats;

    private EdgeDetection edgeDetection;

    /**
     * Stays -1 until blurScore(int) is called.
     */
    private int blurScore = -1;

    /**
     * Stays false until captured(true) is called.
     */
    private boolean isCaptured;

    /**
     * Constructor for <code>DebugResult</code>.
     *
     * @param frameId {@link Long} frame series unique id.
     */
    public DebugResult(final long frameId) {
        // Only the frame id is set here, and the stats and edge detection fields start as null.
        this.frameId = frameId;
    }

    public StatsResults blinkStats() {
        return blinkStats;
    }

    public void blinkStats(final StatsResults stats) {
        blinkStats = stats;
    }

    public int blurScore() {
        return blurScore;
    }

    public void blurScore(final int blurScore) {
        // Any int is stored as it is, with no range check.
        this.blurScore = blurScore;
    }

    public void captured(final boolean isCaptured) {
        this.isCaptured = isCaptured;
    }

    public boolean captured() {
        return isCaptured;
    }

    public EdgeDetection edgeDetection() {
        return edgeDetection;
    }

    public void edgeDetection(final EdgeDetection edgeDetection) {
        this.edgeDetection = edgeDetection;
    }

    public StatsResults edgeDetectionStats() {
        return edgeDetectionStats;
    }

    public void edgeDetectionStats(final StatsResults stats) {
        edgeDetectionStats = stats;
    }

    public long frameId() {
        return frameId;
    }

    public StatsResults ocrStats() {
        return ocrStats;
    }

    public void ocrStats(final StatsResults stats) {
        ocrStats = stats;
    }

    public StatsResults processingStats() {
        return processingStats;
    }

    public void processingStats(final StatsResults stats) {
        processingStats = stats;
    }

    @Override
    public String toString() {
        // Prints every field, including the ones whose setters were never called, which show as
        // null, -1 or false.
        return "DebugResult{" +
                "frameId=" + frameId +
                ", edgeDetectionStats=" + edgeDetectionStats +
                ", ocrStats=" + ocrStats +
                ", blinkStats=" + blinkStats +
                ", processingStats=" + processingStats +
                ", edgeDetection=" + edgeDetection +
                ", blurScore=" + blurScore +
                ", isCaptured=" + isCaptured +
                '}';
    }
}
