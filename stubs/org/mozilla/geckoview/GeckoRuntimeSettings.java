// Stand-in: GeckoView's GeckoRuntimeSettings (not served: maven.mozilla.org only), the runtime's settings; it keeps what is set.
package org.mozilla.geckoview;

public class GeckoRuntimeSettings {
    private String[] locales;

    /** The locales (language tags, in order of preference) that the runtime's content is given. */
    public String[] getLocales() {
        return locales;
    }

    public void setLocales(String[] locales) {
        this.locales = locales;
    }
}
