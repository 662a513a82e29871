/*
 * Base config state: hashed and insertion-ordered type maps, style and visibility modes that
 * default to PLAIN and AUTO, a registered flag, and a g_2 config made on demand.
 */
package app.serialization;

import java.util.HashMap;
import java.util.LinkedHashMap;

import pb1.g_2;

public abstract class SerializationConfigBase {

    public g_2 config;
    public final HashMap typeMappings = new HashMap();
    public final LinkedHashMap orderedTypeMappings = new LinkedHashMap();
    public fb1.b_2 styleMode = fb1.b_2.PLAIN;
    public fb1.a_2 visibilityMode = fb1.a_2.AUTO;
    public boolean registered;

    public SerializationConfigBase() {
        // The map is created and not kept.
        new ConvertingIdentityMap();
        this.registered = false;
    }

    /**
     * Creates a g_2 only while the field is null; otherwise returns the stored one.
     */
    public final g_2 getConfig() {
        if (this.config == null) {
            this.config = new g_2();
        }
        return this.config;
    }
}
