/*
 * Holds an items map set once to Kotlin's empty read-only map.
 */
package prefs.wrap;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class TrackingState {

    @NotNull
    public final java.util.Map items = MapsKt.emptyMap();
}
