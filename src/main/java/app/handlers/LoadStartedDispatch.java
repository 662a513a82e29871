/*
 * Stores an event time, load info and media load data so that a listener registry can deliver them
 * later to AnalyticsListener.onLoadStarted.
 */
package app.handlers;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import util.ListenerRegistry;

public final class LoadStartedDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadStartedDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * All three values are passed through unchanged, in the order they were given to the
     * constructor.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }
}
