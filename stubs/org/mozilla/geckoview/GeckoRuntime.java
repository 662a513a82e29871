// Stand-in: GeckoView's GeckoRuntime (not served: maven.mozilla.org only), the engine that sessions open in; no Gecko runs behind it.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final Context context;
    private final WebExtensionController webExtensionController = new WebExtensionController();

    private GeckoRuntime(Context context) {
        this.context = context;
    }

    public static GeckoRuntime create(Context context) {
        return new GeckoRuntime(context.getApplicationContext());
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
