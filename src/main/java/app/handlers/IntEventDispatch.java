/*
 * Stores an event time and an int so that a listener registry can deliver them later to
 * AnalyticsListener.onAudioSessionIdChanged.
 */
package app.handlers;

import common.MediaItem;
import util.ListenerRegistry;

public final class IntEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public IntEventDispatch(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioSessionIdChanged(eventTime, this.value);
    }
}
