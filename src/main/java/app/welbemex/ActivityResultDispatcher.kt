/*
 * Delivers a synchronously produced activity result to whoever registered for its request code, or
 * parks it until a callback is registered.
 */
package app.welbemex

import contracts.ResultContract
import results.ResultCallback

public class ActivityResultDispatcher(
    @JvmField
    public val registry: HostActivity.ActivityRegistry,
    @JvmField
    public val keyIndex: Int,
    @JvmField
    public val result: ResultContract.SyncResult,
) : Runnable {

    public override fun run() {
        val value = result.value
        // A request code with no mapped key drops the result without effect.
        val key = registry.keysByRequestCode[keyIndex]
        if (key != null) {
            val entry = registry.callbacksByKey[key]
            // With no live callback the value is kept in parsedResults for later delivery, and the
            // pending entry is cleared.
            if (entry?.callback == null) {
                registry.pendingResults.remove(key)
                registry.parsedResults.put(key, value)
            } else {
                @Suppress("UNCHECKED_CAST")
                val callback = entry.callback as ResultCallback<Any?>
                // Removing from launchedKeys succeeds only once, so each launch delivers its
                // result at most once.
                if (registry.launchedKeys.remove(key)) {
                    callback.onResult(value)
                }
            }
        }
    }
}
