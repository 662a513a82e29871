/*
 * Lists three user states, each carrying a fixed lowercase string key that getKey returns.
 */
package app.collection;

import org.jetbrains.annotations.NotNull;

public enum UserStatus {

    ACTIVE("active"),

    LAPSED("lapsed"),

    NEW("new");

    @NotNull
    private final String key;

    UserStatus(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
