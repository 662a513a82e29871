/*
 * Enumerates four feature states, each holding a fixed string returned by getValue; ENABLED and
 * DISABLED hold the strings true and false, and $ENTRIES lists all four in declaration order.
 */
package app.feature;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeatureStatus {

    IN_USE("in-use"),
    NOT_DETERMINED("statusNotDetermined"),
    ENABLED("true"),
    DISABLED("false");

    @NotNull
    private final String value;

    private static final /* synthetic */ EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    FeatureStatus(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
