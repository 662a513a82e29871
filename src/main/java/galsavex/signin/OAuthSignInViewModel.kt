package galsavex.signin

import analytics.pelmedor.PelmedorErrorEvent
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.galsavex.connect.AuthorizationUriBuilder
import app.galsavex.connect.ConnectPelmedorProviderUseCase
import app.listeners.AnalyticsRecorder
import auth.state.AuthUiState
import codeverifier.GenerateCodeVerifier
import pelmedor.provider.ConnectionType
import java.security.SecureRandom
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

/**
 * Drives an OAuth sign-in for an e-receipt provider, exposing a state flow that starts Loading and
 * resolves to an authorization URI or an error.
 */
class OAuthSignInViewModel(
    private val sessionId: String,
    private val providerId: String,
    connectionType: ConnectionType,
    private val createPelmedorOAuthRequest: AuthorizationUriBuilder,
    connectProviderFactory: ConnectPelmedorProviderUseCase.ConnectPelmedorProviderUseCaseFactory,
    generateCodeVerifier: GenerateCodeVerifier,
    private val analyticsRecorder: AnalyticsRecorder,
) : ViewModel() {

    interface OAuthSignInViewModelFactory {
        fun create(sessionId: String, providerId: String, connectionType: ConnectionType): OAuthSignInViewModel
    }

    private val connectProvider: ConnectPelmedorProviderUseCase = connectProviderFactory.create(connectionType)

    private val codeVerifier: String

    private val uriChannel: MutableSharedFlow<AuthUiState>

    val signInFlow: StateFlow<AuthUiState>

    init {
        // 64 random bytes, URL-safe Base64 without padding or line breaks
        val random = SecureRandom()
        // 64 bytes encode to 86 URL-safe characters, within the PKCE verifier length range of 43
        // to 128.
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        // Replay of one with drop-oldest keeps only the latest state, so tryEmit never fails or
        // suspends.
        val channel = MutableSharedFlow<AuthUiState>(replay = 1, onOverflow = BufferOverflow.DROP_OLDEST)
        // Seeding Loading makes the first collector immediately start building the URI.
        channel.tryEmit(AuthUiState.Loading)
        uriChannel = channel

        // A Loading value triggers creation of the authorization URI; other states pass through
        signInFlow = uriChannel.transform { state ->
            if (state == AuthUiState.Loading) {
                emit(AuthUiState.Loading)
                // The same verifier is reused for every rebuild so the later token exchange can
                // match it.
                val uri = createPelmedorOAuthRequest.build(providerId, codeVerifier)
                if (uri == null) {
                    // A null URI is logged with session and provider ids before the screen shows
                    // an error.
                    analyticsRecorder.record(PelmedorErrorEvent("uri_creation_error", sessionId, providerId))
                    emit(AuthUiState.Error)
                } else {
                    emit(AuthUiState.OpenUri(uri))
                }
            } else {
                emit(state)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, AuthUiState.Loading)
    }
}
