/*
 * Holds small helpers that write two map entries or three composer flags. It also acts as a
 * listener event that only casts, and as a state processor that sets AppContext.enabled when it
 * gets true.
 */
package app.handlers;

import java.util.HashMap;

import context.AppContext;
import monitor.StateMonitor;
import app.dailyreward.db.ComposeWriter;
import util.ListenerRegistry;

public final class ConfigFlagSetter implements ListenerRegistry.Event, StateMonitor.Processor {
    /**
     * Puts number→firstKey, then value→secondKey, and returns the boxed value. For example, (5, 2,
     * "a", "b") leaves {2:"a", 5:"b"} and returns 5. If number equals value, secondKey overwrites
     * firstKey.
     */
    public static Integer putEntries(int value, Integer number, String firstKey, String secondKey, HashMap map) {
        map.put(number, firstKey);
        Integer key2 = value;
        map.put(key2, secondKey);
        return key2;
    }

    /**
     * Writes the flags in argument order.
     */
    public static void setFlags(ComposeWriter composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.writeFlag(flag1);
        composer.writeFlag(flag2);
        composer.writeFlag(flag3);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void onStateChanged(boolean value) {
        // Only true changes AppContext.enabled; false leaves it as it was.
        if (value) {
            AppContext.enabled = true;
            return;
        }
        AppContext appContext = AppContext.INSTANCE;
    }
}
