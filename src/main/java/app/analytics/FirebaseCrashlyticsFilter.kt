/*
 * Wraps Crashlytics so that log lines, exceptions and custom keys are checked against regex
 * patterns before being sent. Each call launches a coroutine on the application scope. The first
 * call that awaits the lazy deferred starts the pattern load, and later calls reuse its result.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class FirebaseCrashlyticsFilter(
    override val remoteConfig: RemoteConfig,
    private val applicationScope: CoroutineScope,
) : RemoteConfigProvider {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    // Regex patterns for content that must not reach Crashlytics, loaded on first use.
    private val filters =
        applicationScope.async(start = CoroutineStart.LAZY) { CrashlyticsRegexLoader(this@FirebaseCrashlyticsFilter).load() }

    /**
     * Drops the message when any pattern matches it. Regex.matches tests the whole string, so a
     * pattern must cover the full message, not just part of it.
     */
    fun log(message: String) {
        applicationScope.launch {
            val patterns = filters.await()
            if (patterns.any { it.matches(message) }) return@launch
            crashlytics.log(message)
        }
    }

    fun recordException(throwable: Throwable) {
        applicationScope.launch {
            val patterns = filters.await()
            // A null message counts as no match. If the top-level message or any cause's message
            // matches, the whole throwable is dropped, not just that cause.
            if (throwable.localizedMessage?.let { patterns.any { r -> r.matches(it) } } != true) {
                var cause: Throwable? = throwable.cause
                while (cause != null) {
                    if (cause.localizedMessage?.let { patterns.any { r -> r.matches(it) } } == true) {
                        return@launch
                    }
                    cause = cause.cause
                }
                crashlytics.recordException(throwable)
            }
        }
    }

    fun setUserId(userId: String) {
        applicationScope.launch { crashlytics.setUserId(userId) }
    }

    fun setCustomKey(key: String, value: String) {
        applicationScope.launch {
            val patterns = filters.await()
            // Key and value are checked separately, so each is replaced by its own fixed
            // placeholder only when it matches.
            val filteredKey = if (patterns.any { it.matches(key) }) "redacted_key" else key
            val filteredValue = if (patterns.any { it.matches(value) }) "redacted_value" else value
            crashlytics.setCustomKey(filteredKey, filteredValue)
        }
    }
}
