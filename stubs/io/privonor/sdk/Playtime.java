// Stand-in for the Playtime rewarded-games SDK (renamed io.privonor.sdk; no artifact serves it): init, a catalog intent that no
// activity handles (no games are offered), user events dropped.
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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

    /** The catalog screen's intent at the params' placement: an action nothing handles here. */
    public static Intent getCatalogIntent(Context context, PlaytimeParams params) throws PlaytimeNotInitializedException {
        if (options == null) {
            throw new PlaytimeNotInitializedException("Playtime is not initialized");
        }
        return new Intent("io.privonor.sdk.CATALOG").putExtra("placement", params.placement);
    }

    /** The SDK's user events (the teaser shown): there is no SDK backend to send them to. */
    public static void sendUserEvent(Context context, int event, Bundle extras) throws PlaytimeNotInitializedException {
        if (options == null) {
            throw new PlaytimeNotInitializedException("Playtime is not initialized");
        }
    }
}
