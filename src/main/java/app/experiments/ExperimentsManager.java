package app.experiments;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.bridge2.e_2;

import x61.w1_2;

/**
 * A single type that combines reading variables, building message helpers and lifecycle hooks;
 * implementors must provide all three.
 */
public interface ExperimentsManager extends ExperimentsDataSource, MessageHelperFactory, ExperimentsLifecycle {
    
    /**
     * Whether the experiment fetching is enabled
     */
    boolean isFetchEnabled();
    
    /**
     * Apply pending experiments
     */
    @NotNull
    w1_2 applyPendingExperiments();
    
    /**
     * Returns a non-null w1_2 for the given fetchCount.
     */
    @NotNull
    w1_2 applyLocalExperiments(int fetchCount);
    
    /**
     * Listener for fetch and apply results
     */
    interface ExperimentsListener {
        /**
         * Called when experiments have been fetched
         */
        void onExperimentsFetched();
        
        /**
         * Called when experiment updates have been applied
         */
        void onUpdatesApplied(@NotNull List<e_2> updates);
    }
}
