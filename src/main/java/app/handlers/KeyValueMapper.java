/*
 * Holds a two-entry map helper, a GeckoResult value mapper that takes Boolean values, and a
 * listener event that only casts.
 */
package app.handlers;

import java.util.HashMap;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;

import util.ListenerRegistry;

public final class KeyValueMapper implements ListenerRegistry.Event, GeckoResult.OnValueMapper {
    /**
     * For example, (7, 3, "a", "b") leaves {"a":3, "b":7}. If firstKey equals secondKey, the
     * second put wins and keeps value.
     */
    public static void putKeyValue(int value, Integer firstValue, String firstKey, String secondKey, HashMap map) {
        map.put(firstKey, firstValue);
        map.put(secondKey, value);
    }

    @Override
    public Object onValue_2(Object obj) {
        // Casts to Boolean, so any other type throws ClassCastException.
        return TranslationsController.RuntimeTranslation.i((Boolean) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
