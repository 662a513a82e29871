/*
 * Ties a result callback's registration in the registry to its owner's lifecycle. On start, it
 * puts the contract and callback under key and delivers any result already waiting for that key.
 * On stop, it removes that entry, and on destroy it unregisters the key.
 */
package app.activity.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.result.contract.ActivityResultContract

public class ActivityResultObserver<I, O>(
    public val registry: ActivityResultRegistry,
    public val key: String,
    public val callback: ActivityResultCallback<O>,
    public val contract: ActivityResultContract<I, O>
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (Lifecycle.Event.ON_START == event) {
            registry.contractEntries.put(
                key,
                ActivityResultRegistry.ContractEntry(
                    contract,
                    callback
                )
            )
            val pendingResults = registry.pendingResults
            // Pending results are already of output type O, so they reach the callback without
            // parsing. The key is removed before dispatch, so each one is delivered at most once.
            if (pendingResults.containsKey(key)) {
                val pendingResult = pendingResults.get(key)
                pendingResults.remove(key)
                callback.onActivityResult(pendingResult as O)
            }
            val savedState = registry.savedState
            val activityResult = k5.b_2.a(key, savedState) as ActivityResult?
            if (activityResult != null) {
                // The saved entry is dropped before dispatch, so a later ON_START does not deliver
                // the same result twice.
                savedState.remove(key)
                // Saved entries hold a raw result code and data, so the contract parses them
                // before the callback sees them.
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data))
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // Between ON_STOP and the next ON_START, no contract entry exists for key.
            registry.contractEntries.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
