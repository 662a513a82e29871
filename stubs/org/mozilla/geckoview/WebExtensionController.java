// Stand-in: GeckoView's WebExtensionController (not served): this runtime hosts no web extensions, so installing one fails.
package org.mozilla.geckoview;

public class WebExtensionController {
    /** Installs the extension bundled at [uri]: fails with UnsupportedOperationException (no extension runs here). */
    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        return GeckoResult.fromException(new UnsupportedOperationException("web extensions need GeckoView, which is not served"));
    }

    /** Uninstalls [extension]; none is ever installed here. */
    public GeckoResult<Void> uninstall(WebExtension extension) {
        return GeckoResult.fromValue(null);
    }
}
