/*
 * Fans one dispatch call out to every listener in its list, in insertion order. The list holds at
 * most one EventHandler, added only when flags.isEnabled() is true at construction, so otherwise
 * dispatch does nothing.
 */
package app.collect;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements EventListener {
    public final ArrayList listeners;

    public CompositeListener(Context context, FeatureFlags flags) {
        this.listeners = new ArrayList();
        if (flags.isEnabled()) {
            this.listeners.add(new EventHandler(context, flags));
        }
    }

    @Override
    public final void dispatch(ReportContext report) {
        for (EventListener listener : (ArrayList<EventListener>) this.listeners) {
            listener.dispatch(report);
        }
    }
}
