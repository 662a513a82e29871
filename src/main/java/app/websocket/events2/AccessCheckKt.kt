/*
 * Reads a feature flag's enabled state from the FlagsProvider context's repository, either as a
 * live Flow or as one suspended read of its first value.
 */
package app.websocket.events2

import app.flags8.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import semaphores.SemaphoreFlagRepository

context(FlagsProvider)
fun FeatureFlag.accessFlow(): Flow<Boolean> = (flagRepository() as SemaphoreFlagRepository).isEnabled(this)

context(FlagsProvider)
suspend fun hasAccess(flag: FeatureFlag): Boolean = (flagRepository() as SemaphoreFlagRepository).isEnabled(flag).first()
