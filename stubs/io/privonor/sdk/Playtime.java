// Stand-in for the Playtime rewarded-games SDK (renamed io.privonor.sdk; no artifact serves it): init only.
package io.privonor.sdk;

import android.content.Context;

public final class Playtime {
    private static PlaytimeOptions options;

    private Playtime() {
    }

    /** Keeps the options and reports the SDK ready at once; no games are offered. */
    public static void init(Context context, String appId, PlaytimeOptions options, PlaytimeInitialisationListener listener) {
        Playtime.options = options;
        if (listener != null) {
            listener.onInitialisationFinished();
        }
    }

    public static boolean isInitialized() {
        return options != null;
    }
}
