package app.auth.google

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.internal.measurement.n_2

class GoogleSignInClientProvider(val context: Context) {
    /**
     * Create Google Sign-In client that asks for the e-mail, Gmail read-only access and a server auth code.
     *
     * @param requestServerAuthCode Whether a refresh token is forced together with the server auth code.
     */
    fun createSignInClient(requestServerAuthCode: Boolean): GoogleSignInClient {
        val serverClientId = n_2.c("`__`fddfeddga\\B<a4:cB`Geb;4dF@`Fh@c2h=9aefG?d4]2AAD]8@@8=6FD6C4@?E6?E]4@>")
        // The builder starts from the default sign-in options and asks for the e-mail and Gmail
        // read-only scopes; a server auth code is requested on every call, and only the
        // refresh-token forcing depends on requestServerAuthCode. An empty server client id
        // fails in the builder, before any client is created.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/gmail.readonly"))
            .requestServerAuthCode(serverClientId, requestServerAuthCode)
            .build()
        return GoogleSignIn.getClient(context, options)
    }
}
