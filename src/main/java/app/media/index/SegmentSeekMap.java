/*
 * Maps playback times to byte positions for input split into equal-size segments. The duration
 * comes from the segment count, and each seek point comes from a segment index.
 */
package app.media.index;

import java.math.RoundingMode;

import v8.d0_2;

import y7.e0_2;

public final class SegmentSeekMap implements d0_2 {
    public final long durationUs;
    public final int scale;
    public final ca.b_2 segmentInfo;
    public final long startPosition;
    public final long segmentCount;

    public SegmentSeekMap(
            ca.b_2 segmentIndexInfo, int scale, long startPosition, long endPosition) {
        this.segmentInfo = segmentIndexInfo;
        this.scale = scale;
        this.startPosition = startPosition;
        // Integer division drops a trailing partial segment: start 100, end 1150 and segment size
        // 100 give 10 segments.
        this.segmentCount = (endPosition - startPosition) / segmentIndexInfo.c;
        this.durationUs = getTimeUs(this.segmentCount);
    }

    @Override
    public final long k() {
        return this.durationUs;
    }

    @Override
    public final d0_2.a_2 d(long timeUs) {
        ca.b_2 segmentIndexInfo = this.segmentInfo;
        long rate = segmentIndexInfo.b;
        int scale = this.scale;
        long segmentSize = segmentIndexInfo.c;
        // The raw index is timeUs times rate over scale times one million, in integer maths,
        // passed to e0_2.k with 0 and segmentCount - 1. For example, 2,500,000 us at rate 4 and
        // scale 1 gives 10.
        long segmentIndex = e0_2.k((timeUs * rate) / (((long) scale) * 1000000L), (long) 0, this.segmentCount - (long) 1);
        long seekTimeUs = getTimeUs(segmentIndex);
        v8.e0_2 seekPoint = new v8.e0_2(seekTimeUs, this.startPosition + (segmentSize * segmentIndex));
        // One point is enough when the segment start is not before the target or no later segment
        // exists; otherwise the next segment becomes the second point.
        if (seekTimeUs >= timeUs || segmentIndex == this.segmentCount - ((long) 1)) {
            return new d0_2.a_2(seekPoint, seekPoint);
        }
        long nextSegmentIndex = segmentIndex + ((long) 1);
        return new d0_2.a_2(seekPoint, new v8.e0_2(getTimeUs(nextSegmentIndex), this.startPosition + (segmentSize * nextSegmentIndex)));
    }

    public final long getTimeUs(long segmentIndex) {
        return e0_2.V(segmentIndex * this.scale, 1000000L, this.segmentInfo.b, RoundingMode.FLOOR);
    }

    @Override
    public final boolean g() {
        return true;
    }
}
