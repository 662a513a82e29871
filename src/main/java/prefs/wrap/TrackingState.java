package prefs.wrap;

import kotlin.collections.h0_2;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a map of tracked items that starts empty.
 */
public final class TrackingState {

    @NotNull
    public final h0_2 items = MapsKt.emptyMap();
}
