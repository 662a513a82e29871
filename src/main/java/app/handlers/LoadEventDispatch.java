/*
 * Stores an event time and media load data so that a listener registry can deliver them later to
 * AnalyticsListener.onUpstreamDiscarded.
 */
package app.handlers;

import androidx.media3.exoplayer.source.MediaLoadData;
import util.ListenerRegistry;

public final class LoadEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public LoadEventDispatch(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Casts each listener and throws ClassCastException for a non-listener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onUpstreamDiscarded(eventTime, mediaLoadData);
    }
}
