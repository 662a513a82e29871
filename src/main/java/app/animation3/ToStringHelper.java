/*
 * Small builder helpers: append a boolean and a char and return the text, map a class to a
 * protobuf tag in a one-entry HashMap, and start a StringBuilder from a string.
 */
package app.animation3;

import java.util.HashMap;

import app.codec.ProtobufTag;

public final class ToStringHelper {
    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMapOf(Class cls, ProtobufTag tag) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, tag);
        return hashMap;
    }

    public static StringBuilder newStringBuilder(String str) {
        // A null str is appended as the text "null" rather than throwing.
        return new StringBuilder().append(str);
    }
}
