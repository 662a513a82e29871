/*
 * Small helpers: a hash step that folds in a long, two StringBuilder appenders that return the
 * whole built text, and a one-entry HashMap from a class to a field descriptor.
 */
package app.animation3;

import java.util.HashMap;
import java.util.List;

import app.core.FieldDescriptor;

public final class ListJoiner {
    public static int hashLong(int value, int multiplier, long longValue) {
        // Long.hashCode XORs the high and low 32 bits, so 1L << 32 hashes to 1.
        return (value + Long.hashCode(longValue)) * multiplier;
    }

    public static String appendList(String str, StringBuilder builder, List list) {
        builder.append(list);
        builder.append(str);
        return builder.toString();
    }

    public static String appendInteger(StringBuilder builder, Integer num, String str) {
        builder.append(num);
        builder.append(str);
        return builder.toString();
    }

    public static HashMap singletonMap(Class cls, FieldDescriptor descriptor) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, descriptor);
        return hashMap;
    }
}
