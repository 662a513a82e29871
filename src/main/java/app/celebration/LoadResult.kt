package app.celebration

import com.airbnb.lottie.LottieComposition as LoadedCelebration
import java.util.Date
import kotlinx.coroutines.Deferred

sealed interface LoadResult {
    val type: String

    /// Finished means we are done loading and there is no need to wait
    sealed interface Finished : LoadResult

    /// Loading means the calling context may wait for the deferred to complete
    data class Loading(
        val startTime: Long,
        val deferred: Deferred<Finished>
    ) : LoadResult {
        /**
         * Loading is the only result that is not Finished; callers may await deferred to get one.
         */
        override val type = "Loading"
        /**
         * Computed once when the Loading value is created, so it reports elapsed time at creation,
         * not when read.
         */
        val description = "${Date().time - startTime}ms spent trying to load"
    }

    data class Success(val lottie: LoadedCelebration) : Finished {
        override val type = "Success"
    }

    /// Failure means we cannot display anything even if we could start loading
    sealed interface Failure : Finished {
        val message: String

        /**
         * Fixed failures are singletons and compare by identity.
         */
        object VisualEffectsDisabled : Failure {
            override val type: String = "VisualEffectsDisabled"
            override val message: String = "visual effects setting was disabled when trying to load"
        }

        object MissingCelebration : Failure {
            override val type: String = "MissingCelebration"
            override val message: String = "celebration id did not match any that we tried to load"
        }

        object LoadingCanceled : Failure {
            override val type: String = "LoadingCanceled"
            override val message: String = "loading job was cancelled before it could complete"
        }

        /**
         * The throwable's message may be null, which then appears as "null" in message.
         */
        data class TaskFailure(val throwable: Throwable) : Failure {
            override val type = "TaskFailure"
            override val message = "lottieTask failed message:${throwable.message}"
        }

        /**
         * message is supplied by the caller rather than fixed.
         */
        data class FileError(override val message: String) : Failure {
            override val type = "FileError"
        }
    }
}
