/*
 * Stores an event time and an output object so that a listener registry can deliver them later to
 * AnalyticsListener.onRenderedFirstFrame.
 */
package app.handlers;

import util.ListenerRegistry;

public final class ObjectEventDispatch implements ListenerRegistry.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    public ObjectEventDispatch(AnalyticsListener.EventTime eventTime, Object payload, long ignored) {
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame(eventTime, payload);
    }
}
