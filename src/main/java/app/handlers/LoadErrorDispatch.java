/*
 * Stores an event time, load info and media load data so that a listener registry can deliver them
 * later to AnalyticsListener.onLoadCompleted.
 */
package app.handlers;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import util.ListenerRegistry;

public final class LoadErrorDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public LoadErrorDispatch(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * Calls onLoadCompleted for every listener in the registry and passes all three stored values.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
    }
}
