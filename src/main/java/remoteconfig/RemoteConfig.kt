package remoteconfig

import app.infra.ErrorReporter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.eldatra.config.remote.RemoteBoolean
import com.eldatra.config.remote.RemoteDouble
import com.eldatra.config.remote.RemoteInt
import com.eldatra.config.remote.RemoteJsonArray
import com.eldatra.config.remote.RemoteLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Reads remote config values from a preferences [DataStore], applying overrides from [OverrideManager].
 *
 * The await style functions (see [awaitBoolean]) first wait for [syncJob] to complete, bounded by a timeout,
 * and then read the current value.
 */
class RemoteConfig(
        store: DataStore<Preferences>,
        private val errorHandlingUtils: ErrorReporter,
        val overrideManager: OverrideManager,
) {

    /**
     * The job that [waitForSync] waits on before values are read.
     */
    var syncJob: Job? = null

    /** The data flow of the underlying Preferences flow with relevant sub-types returned via [ConfigValueResolver]. */
    val preferencesFlow: PreferencesFlow = PreferencesFlow(store.data, this@RemoteConfig)

    /* --------------------------------------------------
     * await implementations
     * -------------------------------------------------- */

    /** See [waitForSync] for implementation details. */
    suspend fun awaitBoolean(remoteBoolean: RemoteBoolean): Boolean = waitForSync(timeout = Duration.INFINITE) {
        // The block reads through preferencesFlow, so it sees the current override map and
        // whatever the store holds once the wait ends.
        GetBooleanSuspend(this, remoteBoolean).invoke()
    }

    /** See [waitForSync] for implementation details. */
    suspend fun awaitInt(remoteInt: RemoteInt): Int = waitForSync(timeout = Duration.INFINITE) {
        GetIntSuspend(this, remoteInt).invoke()
    }

    /**
     * Uses the same infinite timeout as the other await functions, so a sync job that never
     * completes suspends the caller indefinitely.
     */
    suspend fun awaitLong(remoteLong: RemoteLong): Long = waitForSync(timeout = Duration.INFINITE) {
        LongReader(this, remoteLong).invoke()
    }

    /** See [waitForSync] for implementation details. */
    suspend fun awaitDouble(remoteDouble: RemoteDouble): Double = waitForSync(timeout = Duration.INFINITE) {
        preferencesFlow.first().getDouble(remoteDouble)
    }

    /** Blocks the calling thread until [awaitBoolean] returns. */
    fun getBooleanBlocking(remoteBoolean: RemoteBoolean): Boolean = runBlocking {
        GetBooleanBlockingSuspend(this@RemoteConfig, remoteBoolean).invoke()
    }

    /** Reads the current value without waiting for a sync. */
    suspend fun currentLong(remoteLong: RemoteLong): Long = LongReader(this, remoteLong).invoke()

    /** Reads the current array once a sync has finished, without waiting for one. */
    suspend fun currentJsonArray(remoteJsonArray: RemoteJsonArray): String =
        GetJsonArrayBlockingSuspend(this, remoteJsonArray).invoke()

    /**
     * Waits for [syncJob] to complete, at most for [timeout], and then returns the value specified by the block.
     *
     * A timeout is reported and the block still runs.
     */
    internal suspend fun <T> waitForSync(timeout: Duration, block: suspend () -> T): T {
        // With Duration.INFINITE the timeout never fires; only a finite timeout can reach the
        // report branch.
        try {
            withTimeout(timeout) {
                // A null syncJob means there is nothing to wait for and the read proceeds
                // immediately; a job that already finished returns at once.
                syncJob?.join()
            }
        } catch (exception: TimeoutCancellationException) {
            // The timeout is swallowed after reporting so callers still get a value, possibly the
            // stored or default one from before the sync.
            errorHandlingUtils.reportError(exception, null)
        }

        // Runs outside withTimeout, so the read itself is never cut short by the sync timeout.
        return block()
    }

    /**
     * Starts a sync with [sync] unless one is still running; the await functions wait for it.
     */
    fun prefill(sync: () -> Job) {
        if (syncJob?.isActive != true) {
            syncJob = sync()
        }
    }

    /**
     * A flow that emits a [ConfigValueResolver] for each emission of the backing preferences flow.
     */
    class PreferencesFlow(
            private val flow: Flow<Preferences>,
            private val config: RemoteConfig,
    ): Flow<ConfigValueResolver> {
        /**
         * Each collection starts a fresh collection of the store's data flow; nothing is cached
         * between collectors.
         */
        override suspend fun collect(collector: FlowCollector<ConfigValueResolver>) {
            flow.collect(PreferencesFlowCollector(collector = collector, config = config))
        }

        private class PreferencesFlowCollector(
                private val collector: FlowCollector<ConfigValueResolver>,
                private val config: RemoteConfig
        ): FlowCollector<Preferences> {
            /**
             * Each emission wraps the new Preferences with the manager itself, so overrides
             * changed later are seen by the resolver at read time.
             */
            override suspend fun emit(value: Preferences) {
                collector.emit(ConfigValueResolver(
                        backingPreferences = value,
                        overrideManager = config.overrideManager,
                ))
            }
        }
    }
}
