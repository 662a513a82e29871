/*
 * A listener event whose only effect is casting each object to AnalyticsListener.
 */
package app.handlers;

import util.ListenerRegistry;

public final class NoOpListener implements ListenerRegistry.Event {
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
