/*
 * Null-tolerant equality: two nulls or one reference count as equal, and a null a never calls
 * equals.
 */
package app.database.migrations;

public final class ObjectEqualityKt {
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
