package semaphores

import app.analytics.FirebaseCrashlyticsFilter
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import userapi.UserRepository
import flags.data.FlagRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

/**
 * Bundles the dependencies that InitializeSemaphoreInvoke reads.
 */
class InitializeSemaphoreUseCase(
    val userRepository: UserRepository,
    val flagRepository: FlagRepositoryImpl,
    override val remoteConfig: RemoteConfig,
    val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    val errorHandlingUtils: ErrorReporter,
    private val applicationScope: CoroutineScope,
    val coroutineContextProvider: CoroutineContextProvider,
) : RemoteConfigProvider {
    /**
     * One lock per use case instance, so a second invoke on the same instance suspends at lock.
     */
    val coroutineLock = Mutex()

    /**
     * Starts keeping the stored flags in step with the signed-in user's semaphores, in the
     * application scope so it outlives the screen that starts it.
     */
    operator fun invoke() {
        applicationScope.launch(coroutineContextProvider.ioContext) { InitializeSemaphoreInvoke(this@InitializeSemaphoreUseCase)() }
    }
}
