/*
 * Holds one processed frame: its bitmap, blur score, orientation, timing stats, frame id, optional
 * edge detection and optional full-resolution bitmap. The creation time is stamped in the
 * constructor. Only the bitmap and the edge detection can change afterwards. start(), stop() and
 * duration() all act on the shared StatsResults object, so duration reflects whatever start and
 * end calls that object has seen.
 */
package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.microblink.core.internal.DateUtils;

import java.security.SecureRandom;

public final class CameraFrameResult implements BitmapResult {
    /**
     * Records when this object was constructed, not when the camera captured the frame.
     */
    private final long creationTimeStamp;
    private final int blurScore;
    private final StatsResults stats;
    private final long frameId;
    private final CameraOrientation orientation;

    @Nullable
    private Bitmap bitmap;

    @Nullable
    private Bitmap frame1080p;

    @Nullable
    private EdgeDetection edgeDetection;

    public CameraFrameResult(int blurScore,
                             @Nullable Bitmap bitmap,
                             CameraOrientation orientation,
                             StatsResults stats,
                             long frameId) {
        // Both edge detection and the full-resolution bitmap are left null.
        this(blurScore, bitmap, orientation, stats, frameId, null, null);
    }

    public CameraFrameResult(int blurScore,
                             @Nullable Bitmap bitmap,
                             CameraOrientation orientation,
                             StatsResults stats,
                             long frameId,
                             @Nullable EdgeDetection edgeDetection,
                             @Nullable Bitmap frame1080p) {
        this.blurScore = blurScore;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.stats = stats;
        this.frameId = frameId;
        this.edgeDetection = edgeDetection;
        this.creationTimeStamp = DateUtils.nowInMilliseconds();
        this.frame1080p = frame1080p;
    }

    public CameraFrameResult(Bitmap bitmap, CameraOrientation orientation) {
        // A blur score of -1 falls below the queue's default threshold of 70. The frame id is
        // random, so it never matches a camera frame id except by chance.
        this(-1, bitmap, orientation, StatsResults.create(), new SecureRandom().nextLong(), null, null);
    }

    @Nullable
    @Override
    public Bitmap bitmap() {
        return bitmap;
    }

    /**
     * Replacing the bitmap does not touch frame1080p, so the two can drift apart.
     */
    public void bitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int blurScore() {
        return blurScore;
    }

    @Override
    public long creationDateTime() {
        return creationTimeStamp;
    }

    @Override
    public long duration() {
        // Delegates to the stats object; it measures the span between the last start and end calls
        // that stats received.
        return stats.duration();
    }

    @Nullable
    @Override
    public EdgeDetection edgeDetection() {
        return edgeDetection;
    }

    @Override
    public void edgeDetection(@Nullable EdgeDetection edgeDetection) {
        this.edgeDetection = edgeDetection;
    }

    @Nullable
    public Bitmap frame1080p() {
        return frame1080p;
    }

    @Override
    public long frameId() {
        return frameId;
    }

    @Override
    public CameraOrientation orientation() {
        return orientation;
    }

    @Override
    public void start() {
        stats.start();
    }

    public StatsResults stats() {
        return stats;
    }

    @Override
    public void stop() {
        stats.end();
    }

    @Override
    public String toString() {
        // Prints frame1080p but not the main bitmap.
        return "CameraFrameResult{" +
                "creationTimeStamp=" + creationTimeStamp +
                ", blurScore=" + blurScore +
                ", stats=" + stats +
                ", frameId=" + frameId +
                ", orientation=" + orientation +
                ", frame1080p=" + frame1080p +
                ", edgeDetection=" + edgeDetection +
                '}';
    }
}
