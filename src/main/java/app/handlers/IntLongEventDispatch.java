/*
 * Stores an event time, a dropped-frame count and an elapsed time for later delivery to
 * AnalyticsListener.onDroppedVideoFrames.
 */
package app.handlers;

import util.ListenerRegistry;

public final class IntLongEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int droppedFrameCount;
    public final long elapsedMs;

    public IntLongEventDispatch(AnalyticsListener.EventTime eventTime, int droppedFrameCount, long elapsedMs, long ignored) {
        this.eventTime = eventTime;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Passes the arguments as count, then elapsed time, then event time, to match that callback's
     * order.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(droppedFrameCount, elapsedMs, eventTime);
    }
}
