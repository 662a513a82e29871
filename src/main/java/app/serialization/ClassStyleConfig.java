/*
 * ConfigurableBase subclass adding a public map from classes to fb1.d_2 values.
 */
package app.serialization;

import java.util.Map;

public final class ClassStyleConfig extends ConfigurableBase {
    public Map<Class<? extends Object>, fb1.d_2> typeSerializers;

    public final class InnerMarker {
    }
}
