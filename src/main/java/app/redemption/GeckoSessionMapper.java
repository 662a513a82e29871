/*
 * Adapts GeckoView results: as a value mapper it passes each incoming GeckoBundle to
 * GeckoSession.f, and its static helper wraps its arguments in an AnalyticsEvent handed to a
 * listener.
 */
package app.redemption;

import analytics2.AnalyticsEvent;

import app.listeners.ResultListener;

import java.util.Map;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class GeckoSessionMapper implements GeckoResult.OnValueMapper {
    @Override
    public Object onValue_2(Object obj) {
        return GeckoSession.f((GeckoBundle) obj);
    }

    public static void dispatch(String name, Map map, String source, int lineNumber, ResultListener handler) {
        handler.onFinished(new AnalyticsEvent(name, map, source, lineNumber));
    }
}
