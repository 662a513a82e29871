package app.onboarding2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.auth.google.GoogleSignInClientProvider
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** The sign-in that answers through an activity result: Google's client. */
typealias ActivitySignInClient = GoogleSignInClient

/** The Google client for signing in (no forced refresh token), made once per context. */
@Composable
fun rememberActivitySignInClient(): ActivitySignInClient {
    val context = LocalContext.current
    // Keyed on context: a different context builds a new client, and the same one reuses it across
    // recompositions.
    return remember(context) { GoogleSignInClientProvider(context).createSignInClient(false) }
}

/** The sign-in that answers through callbacks: Facebook login. */
interface SignInCallbackManager {
    fun logIn(context: Context, onToken: (String) -> Unit, onError: () -> Unit)
}

/**
 * Stand-in for Facebook login: the Facebook SDK is not in this build (README, Stand-ins), so every login
 * ends in [onError][SignInCallbackManager.logIn], which shows the Facebook error.
 */
class DefaultSignInCallbackManager : SignInCallbackManager {
    override fun logIn(context: Context, onToken: (String) -> Unit, onError: () -> Unit) = onError()
}

/** Opens the landing's debug menu. */
fun interface ExternalAppLauncher {
    /**
     * A fun interface, so a lambda can implement it, as rememberExternalAppLauncher does.
     */
    fun launch(context: Context)
}

/**
 * The debug menu is not part of a release build (debugmenu.DebugActivity reports and closes itself when
 * created), so this launcher opens nothing.
 */
@Composable
fun rememberExternalAppLauncher(): ExternalAppLauncher = remember { ExternalAppLauncher { } }
