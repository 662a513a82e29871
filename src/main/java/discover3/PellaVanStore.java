package discover3;

import a71.MutableStateFlow;

import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Store for the Discover Feed state.
 */
public interface PellaVanStore {
    /**
     * Returns the flow holding the Discover Feed state.
     */
    @NotNull
    MutableStateFlow getFeed();

    /**
     * Updates the current state of the Discover Feed.
     *
     * @param feed The new feed to update.
     */
    Unit updateFeed(@NotNull NetworkPellaVan feed);

    /**
     * Invalidate the store.
     */
    Unit invalidate();
}
