/*
 * Tags values with a type postfix such as "_INT" and recovers the type and the bare value from
 * such a tagged string. appendTypePostfix adds the postfix, and parseType reads the text after the
 * last underscore, matches it case-sensitively against the identifiers in TypeIdentifiers, and
 * strips the postfix again with removePostfixFromValue. For example, "count_INT" parses to INT
 * with the value "count", and INT.appendTypePostfix("count") produces it again.
 */
package com.microblink.core.internal;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pair.KeyValuePair;

@Keep
public enum DataType {
    BOOLEAN("_BOOL"),
    FLOAT("_FLOAT"),
    INT("_INT"),
    LONG("_LONG"),
    STRING("_STR");

    @NonNull
    public final String postfix;

    DataType(@NonNull final String postfix) {
        this.postfix = postfix;
    }

    @Nullable
    public static KeyValuePair<DataType, String> parseType(@NonNull final String stringWithType){
        // Only the segment after the last underscore is taken as the type, so "a_b_FLOAT" gives
        // FLOAT with the value "a_b". An unknown or lowercase identifier such as "x_int" matches
        // no case, and the method returns null.
        final String[] parts = stringWithType.split("_");
        final String type = parts[parts.length - 1];
        switch (type) {
            case TypeIdentifiers.BOOL_ID:
                return new KeyValuePair<>(BOOLEAN, TypeIdentifiers.removePostfixFromValue(BOOLEAN, stringWithType));
            case TypeIdentifiers.INT_ID:
                return new KeyValuePair<>(INT, TypeIdentifiers.removePostfixFromValue(INT, stringWithType));
            case TypeIdentifiers.LONG_ID:
                return new KeyValuePair<>(LONG, TypeIdentifiers.removePostfixFromValue(LONG, stringWithType));
            case TypeIdentifiers.FLOAT_ID:
                return new KeyValuePair<>(FLOAT, TypeIdentifiers.removePostfixFromValue(FLOAT, stringWithType));
            case TypeIdentifiers.STR_ID:
                return new KeyValuePair<>(STRING, TypeIdentifiers.removePostfixFromValue(STRING, stringWithType));
        }
        return null;
    }

    @NonNull
    public String appendTypePostfix(@NonNull final String value){
        return value + postfix;
    }

    @Keep
    public static class TypeIdentifiers {
        /**
         * These postfixes must stay identical to the enum's postfix strings: for example, "_" +
         * "FLOAT" equals FLOAT's "_FLOAT". That way parseType undoes appendTypePostfix.
         */
        private static final String PREFIX = "_";

        private static final String BOOL_ID = "BOOL";
        private static final String INT_ID = "INT";
        private static final String LONG_ID = "LONG";
        private static final String FLOAT_ID = "FLOAT";
        private static final String STR_ID = "STR";

        private static final String BOOL_POSTFIX = PREFIX + BOOL_ID;
        private static final String INT_POSTFIX = PREFIX + INT_ID;
        private static final String LONG_POSTFIX = PREFIX + LONG_ID;
        private static final String FLOAT_POSTFIX = PREFIX + FLOAT_ID;
        private static final String STR_POSTFIX = PREFIX + STR_ID;

        private TypeIdentifiers() {}

        /**
         * Cuts off as many trailing characters as the type's postfix is long and does not compare
         * their content. This relies on parseType having already matched the final segment, so
         * "price_FLOAT" loses its six characters and becomes "price".
         */
        @Nullable
        private static String removePostfixFromValue(
                @NonNull final DataType type,
                @NonNull final String stringWithType) {

            switch (type) {
                case FLOAT:
                    return stringWithType.substring(0, stringWithType.length() - FLOAT_POSTFIX.length());
                case BOOLEAN:
                    return stringWithType.substring(0, stringWithType.length() - BOOL_POSTFIX.length());
                case INT:
                    return stringWithType.substring(0, stringWithType.length() - INT_POSTFIX.length());
                case LONG:
                    return stringWithType.substring(0, stringWithType.length() - LONG_POSTFIX.length());
                case STRING:
                    return stringWithType.substring(0, stringWithType.length() - STR_POSTFIX.length());
            }
            return null;
        }
    }
}
