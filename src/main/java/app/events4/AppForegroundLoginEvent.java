/*
 * Analytics event named app_foreground_login whose parameters are a version number parsed from a
 * fixed string and the device's SDK level.
 */
package app.events4;

import android.os.Build;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import analytics2.AnalyticsEvent;

import app.ui.util.StringExtensionsKt;

public final class AppForegroundLoginEvent extends AnalyticsEvent {
    public AppForegroundLoginEvent() {
        super("app_foreground_login", MapsKt.mapOf(createParams()), null);
    }

    /**
     * Builds the two key-value pairs that become the event's parameter map.
     */
    private static Pair<String, Object>[] createParams() {
        return new Pair[]{new Pair<>("appVersionNumber", Integer.valueOf(StringExtensionsKt.parseVersionNumber("3.77.0"))), new Pair<>("systemVersionNumber", Integer.valueOf(Build.VERSION.SDK_INT))};
    }
}
