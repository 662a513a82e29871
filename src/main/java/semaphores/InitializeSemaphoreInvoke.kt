/*
 * Mirrors the signed-in user's semaphores into the flag store and into crash-report custom keys
 * for as long as the result is collected. The call first takes the use case's shared mutex. Each
 * user emission becomes a list of flag pairs. That list is paired with the remote-config list of
 * keys to log, then synced and filtered on the default context. The call suspends until the user
 * flow finishes.
 */
package semaphores

import app.flags6.FlagDto
import app.coroutines2.combineWithMap
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.CrashlyticsSemaphoreKeys
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import remote.flow.asFlow

class InitializeSemaphoreInvoke(private val useCase: InitializeSemaphoreUseCase) {
    suspend operator fun invoke() {
        // The lock is taken and never released.
        useCase.coroutineLock.lock(null)
        // mapLatest cancels any mapping still running when a new user value arrives, so only the
        // newest user's semaphores go on.
        useCase.userRepository.getUserFlow()
            .mapLatest { user: User? ->
                if (user == null) {
                    // With no signed-in user the list is empty, so sync below still runs and
                    // receives no flags.
                    emptyList()
                } else {
                    val semaphores = user.semaphores

                    if (semaphores == null) {
                        // Null semaphores are reported and then handled the same way as a
                        // signed-out user.
                        useCase.errorHandlingUtils.reportError(
                            exception = IllegalStateException("Semaphores were null when attempting to retrieve semaphore value"),
                            extraInformation = mapOf("message" to "Semaphores Null")
                        )
                        emptyList()
                    } else {
                        // Each map entry becomes one FlagDto with the same key and value.
                        semaphores.map { (key, value) ->
                            FlagDto(key, value)
                        }
                    }
                }
            }
            .combineWithMap(with(useCase) { CrashlyticsSemaphoreKeys.asFlow() }) { semaphores, crashlyticsSemaphoreKeys ->
                val result = useCase.flagRepository.sync(semaphores)
                // A failed sync is only reported, so the flow keeps collecting later emissions.
                val syncException = result.exceptionOrNull()
                if (syncException != null) {
                    useCase.errorHandlingUtils.reportError(syncException, null)
                }

                // The keys arrive as JSON text, for example ["beta","dark"]. The literal null or
                // malformed text ends up as null here, which skips the custom keys.
                val crashlyticsKeys = try {
                    Json.decodeFromString(
                        ListSerializer(String.serializer()).nullable,
                        crashlyticsSemaphoreKeys
                    )
                } catch (exception: Exception) {
                    null
                }

                // Only semaphores whose key is in the list are set, so with the list ["beta"] a
                // flag "dark" is ignored.
                if (!crashlyticsKeys.isNullOrEmpty()) {
                    semaphores.forEach { flagDto ->
                        if (crashlyticsKeys.contains(flagDto.key)) {
                            useCase.firebaseCrashlyticsFilter.setCustomKey(
                                flagDto.key,
                                flagDto.value
                            )
                        }
                    }
                }
            }
            .flowOn(useCase.coroutineContextProvider.defaultContext)
            .collect()
    }
}
