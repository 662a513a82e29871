/*
 * Drives an OAuth sign-in with a provider. It generates a code verifier once at creation and
 * exposes the sign-in progress as a StateFlow of AuthUiState. Requests travel through a replaying
 * shared flow: the transform turns each Loading into Loading followed by either InteractiveSignIn
 * with the built URI or Error, and also reports the failure to the analytics recorder. A retry
 * pushes Loading again, which rebuilds the URI with the same verifier.
 */
package galsavex.signin

import analytics.pelmedor.AnalyticsEventC as PelmedorErrorEvent
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galsavex.connect.AuthorizationUriBuilder
import app.galsavex.connect.ConnectPelmedorProviderUseCase
import app.core.CodeVerifier as GenerateCodeVerifier
import app.listeners.ResultListener as AnalyticsRecorder
import auth.state.AuthUiState
import pelmedor.provider.ConnectionType
import java.security.SecureRandom
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class OAuthSignInViewModel(
    internal val sessionId: String,
    internal val providerId: String,
    connectionType: ConnectionType,
    private val createPelmedorOAuthRequest: AuthorizationUriBuilder,
    connectProviderFactory: ConnectPelmedorProviderUseCase.ConnectPelmedorProviderUseCaseFactory,
    generateCodeVerifier: GenerateCodeVerifier,
    internal val analyticsRecorder: AnalyticsRecorder,
) : ViewModel() {

    /**
     * Callers supply only the per-session values; the implementation supplies the remaining
     * constructor dependencies.
     */
    interface OAuthSignInViewModelFactory {
        fun create(sessionId: String, providerId: String, connectionType: ConnectionType): OAuthSignInViewModel
    }

    internal val connectProvider: ConnectPelmedorProviderUseCase = connectProviderFactory.create(connectionType)

    /**
     * Set once in init, so the first URI and every retry use the same verifier.
     */
    internal val codeVerifier: String

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a new
     * collector sees only the latest request.
     */
    internal val uriChannel: MutableSharedFlow<AuthUiState>

    val signInFlow: StateFlow<AuthUiState>

    init {
        // 64 random bytes, URL-safe Base64 without padding or line breaks
        val random = SecureRandom()
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        // Without padding, 64 bytes encode to 86 characters (512 bits / 6, rounded up).
        codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        val channel = MutableSharedFlow<AuthUiState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // Seeding Loading makes the first collection of signInFlow build the URI immediately.
        channel.tryEmit(AuthUiState.Loading)
        // signInFlow below starts collecting on its first subscriber, then stays active for the
        // life of viewModelScope; until a value arrives it holds Loading.
        uriChannel = channel

        // A Loading value triggers creation of the authorization URI; other states pass through
        signInFlow = uriChannel.transform { state ->
            if (state == AuthUiState.Loading) {
                // Re-emitting Loading puts the UI back into a loading state on a retry, even after
                // an Error.
                emit(AuthUiState.Loading)
                val uri = createPelmedorOAuthRequest.buildAuthorizationUri(providerId, codeVerifier)
                if (uri == null) {
                    // A null URI is reported with the session and provider ids before the Error
                    // state is shown.
                    analyticsRecorder.onFinished(PelmedorErrorEvent("uri_creation_error", sessionId, providerId))
                    emit(AuthUiState.Error)
                } else {
                    emit(AuthUiState.InteractiveSignIn(uri))
                }
            } else {
                emit(state)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, AuthUiState.Loading)
    }

    /** Builds the authorization URI again: the denied sign-in's retry. */
    fun onRetry() {
        // The transform then emits Loading and builds the URI again, using the verifier created in
        // init.
        uriChannel.tryEmit(AuthUiState.Loading)
    }
}
