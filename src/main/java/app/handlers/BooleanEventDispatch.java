/*
 * Stores an event time and a playing flag so that a listener registry can deliver them later to
 * AnalyticsListener.onIsPlayingChanged.
 */
package app.handlers;

import util.ListenerRegistry;

public final class BooleanEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playing;

    public BooleanEventDispatch(AnalyticsListener.EventTime eventTime, boolean playing) {
        this.eventTime = eventTime;
        this.playing = playing;
    }

    /**
     * Casts each registered object to AnalyticsListener. A non-listener throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onIsPlayingChanged(eventTime, playing);
    }
}
