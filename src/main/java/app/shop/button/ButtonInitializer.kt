/*
 * Configures the Button SDK on the IO context unless the INITIALIZER flag is on, and clears SDK
 * data and sets the user identifier on the default context. initialize(context) takes a mutex,
 * checks the flag and the cached result, then turns the SDK's configure callback into a suspend
 * Boolean and reports failures to Crashlytics.
 */
package app.shop.button

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.features.FeatureKey
import app.infra.CoroutineContextProvider
import app.initializer.Initializer
import com.rallelio.sdk.Button
import semaphores.SemaphoreFlagRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class ButtonInitializer(
    private val buttonAppId: String,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isFeatureEnabled: SemaphoreFlagRepository,
) : Initializer {
    /**
     * Serializes initialize(context), so concurrent callers never start two configure calls; a
     * waiting caller then sees the cached configured value.
     */
    private val initMutex = Mutex()
    /**
     * Set true only by a callback with no error, so after any failure the next initialize(context)
     * retries configure.
     */
    private var configured = false
    private val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun isConfigured(): Boolean {
        return configured
    }

    override suspend fun initialize() {
        withContext(coroutineContextProvider.defaultContext()) {
            Button.clearAllData()
        }
    }

    override suspend fun updateAppId(appId: String) {
        withContext(coroutineContextProvider.defaultContext()) {
            Button.user().setIdentifier(appId)
        }
    }

    override suspend fun initialize(context: Context): Boolean = withContext(coroutineContextProvider.ioContext()) {
        initMutex.withLock {
            // While the flag is on, Button is not configured
            if (isFeatureEnabled.isEnabled(FeatureKey.INITIALIZER).first()) {
                // The flag is checked before the cached result, so even an already configured SDK
                // reports false while the flag is on.
                return@withContext false
            }
            if (configured) {
                return@withContext true
            }

            suspendCancellableCoroutine { cont ->
                try {
                    Button.configure(
                        context,
                        buttonAppId,
                        object : Button.OnConfigureListener {
                            override fun onComplete(error: Throwable?) {
                                // Skips the resume if the coroutine was cancelled or already
                                // resumed, for example by a second callback.
                                if (cont.isActive) {
                                    val success = error == null
                                    if (error != null) firebase.recordException(error)
                                    configured = success
                                    cont.resume(success)
                                }
                            }
                        },
                    )
                } catch (
                    @Suppress("TooGenericExceptionCaught") error: Throwable,
                ) {
                    // Handles configure throwing synchronously; the guard matters because the
                    // callback may already have resumed before the throw.
                    if (cont.isActive) {
                        firebase.recordException(error)
                        configured = false
                        cont.resume(false)
                    }
                }
            }
        }
    }
}
