package app.serialization;

import java.util.IdentityHashMap;

import qb1.d_2;
import qb1.i_2;

/**
 * Identity map whose values must be d_2 entries; any other value makes put throw a
 * ClassCastException.
 */
public final class ConvertingIdentityMap extends IdentityHashMap {
    private static final long serialVersionUID = -5576159264232131854L;

    // Stores a rebuilt copy of each entry instead of the given one.
    @Override // java.util.IdentityHashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        d_2 entry = (d_2) obj2;
        i_2 serializer = entry.a;
        jb1.a_2 valueDeserializer = entry.c;
        jb1.a_2 keyDeserializer = entry.b;
        // The key and value deserializers are passed in swapped positions compared with the fields
        // they were read from.
        return (d_2) super.put(obj, new qb1.a_2(serializer, keyDeserializer, valueDeserializer));
    }
}
