// Stand-in: GeckoView's GeckoRuntime (not served: maven.mozilla.org only), the engine that sessions open in; no Gecko runs behind it.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final WebExtensionController webExtensionController = new WebExtensionController();
    private final GeckoRuntimeSettings settings = new GeckoRuntimeSettings();

    /** The app-wide runtime (one per process on a device; AppComponent keeps one). */
    public static GeckoRuntime create(Context context) {
        // Every call gives a new runtime; GeckoView allows one per process.
        return new GeckoRuntime();
    }

    public GeckoRuntimeSettings getSettings() {
        return settings;
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
