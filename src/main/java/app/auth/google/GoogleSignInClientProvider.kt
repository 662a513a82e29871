package app.auth.google

import android.accounts.Account
import android.content.Context
import app.auth.client.CoroutineScopeHolder
import app.common.Checks
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.measurement.n_2
import java.util.Arrays

class GoogleSignInClientProvider(val context: Context) {
    /**
     * Create Google Sign-In client that asks for the e-mail, Gmail read-only access and a server auth code.
     *
     * @param requestServerAuthCode Whether a refresh token is forced together with the server auth code.
     */
    fun createSignInClient(requestServerAuthCode: Boolean): CoroutineScopeHolder {
        // The two bare collections below are built and thrown away and have no effect on the
        // options.
        val options = GoogleSignInOptions.x
        HashSet<Scope>()
        HashMap<Any, Any>()
        Checks.ensureNotNull(options)

        // Start from the scopes and settings of the base options
        val scopes = HashSet<Scope>(options.b)
        val idTokenRequested = options.d
        val idToken = options.i
        val account: Account? = options.c
        val hostedDomain = options.q
        val containedExtensions = GoogleSignInOptions.H1(options.r)
        val logSessionId = options.v

        val serverClientId = n_2.c("`__`fddfeddga\\B<a4:cB`Geb;4dF@`Fh@c2h=9aefG?d4]2AAD]8@@8=6FD6C4@?E6?E]4@>")
        // An empty server client id fails here, before any client is created.
        Checks.ensureNotEmpty(serverClientId)

        // Requesting an id token for a different server client id than the one used for the auth
        // code is rejected.
        Checks.checkArgument(
            "two different server client ids provided",
            idToken == null || idToken == serverClientId
        )

        scopes.add(GoogleSignInOptions.y)
        scopes.add(Scope(1, "https://www.googleapis.com/auth/gmail.readonly"))
        scopes.addAll(Arrays.asList(*emptyArray<Scope>()))

        // When scope H is present, scope B is dropped so that only one of the two is requested.
        if (scopes.contains(GoogleSignInOptions.H)) {
            val overlappingScope = GoogleSignInOptions.B
            if (scopes.contains(overlappingScope)) {
                scopes.remove(overlappingScope)
            }
        }

        // An id token request with no account, or with any scopes at all, also adds scope A.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.A)
        }

        // The fifth argument is always true, so a server auth code is requested on every call;
        // only the refresh-token forcing depends on requestServerAuthCode.
        return GoogleSignIn.getClient(
            context,
            GoogleSignInOptions(
                3,
                ArrayList(scopes),
                account,
                idTokenRequested,
                true,
                requestServerAuthCode,
                serverClientId,
                hostedDomain,
                containedExtensions,
                logSessionId
            )
        )
    }
}
