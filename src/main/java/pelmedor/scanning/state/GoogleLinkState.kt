/*
 * Tracks whether a Google account is linked: Disconnected holds nothing, while Connected pairs the
 * stored credential entity with the signed-in GoogleSignInAccount.
 */
package pelmedor.scanning.state

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

internal sealed class GoogleLinkState {
    object Disconnected : GoogleLinkState()
    data class Connected(
        val credential: PelmedorCredentialEntity,
        val account: GoogleSignInAccount
    ) : GoogleLinkState()
}
