package scripts

import app.repos.continuations.ReceiptRepository

/** Names one provider script; the value is the provider's script path, e.g. "<providerId>_scan". */
data class ScriptKey(val value: String)

data class ScriptRequest(val key: ScriptKey)

/** Scripts by key; a key the server didn't return is absent. */
data class ScriptValue(val data: Map<ScriptKey, String>)

/**
 * Fetches provider scripts from the server and keeps them in memory; refresh forces a new fetch.
 */
class ScriptManager(
    private val receiptRepository: ReceiptRepository,
) {
    /**
     * Entries are only added or overwritten, never removed, so scripts from earlier fetches stay.
     */
    private val cache = mutableMapOf<ScriptKey, String>()

    suspend fun getScripts(request: ScriptRequest, refresh: Boolean): ScriptValue {
        // A key still absent after a fetch is fetched again on the next call.
        if (refresh || request.key !in cache) {
            receiptRepository.getPelmedorScrapingScriptsForProvider(request.key.value)
                .forEach { (name, script) -> cache[ScriptKey(name)] = script }
        }
        // toMap copies, so later fetches don't change a map a caller already holds.
        return ScriptValue(cache.toMap())
    }
}
