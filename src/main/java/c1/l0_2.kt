package c1

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * A callback of the Gmail connection screen (showConnectScreen's onConnect), [kind] picks its body: 4 starts Google's
 * sign-in activity of the client in [target] through the activity-result launcher it is handed.
 */
class l0_2(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            // Unchecked casts: p must be the launcher and target the client, or a
            // ClassCastException follows. Any other kind throws IllegalArgumentException.
            4 -> (p as ActivityResultLauncher<Intent>).launch((target as GoogleSignInClient).signInIntent)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
