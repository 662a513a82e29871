/*
 * An immutable SensorSettings.Setting that pairs cache settings with a text label, both fixed at
 * construction.
 */
package app.sensor;

import app.cache.CacheSettings;

public final class PairedSetting
implements SensorSettings.Setting {
    public final CacheSettings settings;
    public final String label;

    public PairedSetting(CacheSettings settings, String label) {
        this.settings = settings;
        this.label = label;
    }
}
