/*
 * One shared, thread-safe ConcurrentHashMap, raw-typed, so any key and value types.
 */
package app.signature2;

import java.util.concurrent.ConcurrentHashMap;

public final class SignatureCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
