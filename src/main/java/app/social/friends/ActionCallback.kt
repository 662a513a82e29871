/*
 * Packs four unrelated callbacks into one no-argument function object, chosen by kind, with first
 * and second as untyped operands cast inside each branch. Kind 0 opens the catalog, kind 1 tracks
 * an auth-method event, kind 2 passes a notification to a handler, and any other kind advances a
 * selected index.
 */
package app.social.friends

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import app.ads.CatalogPlacement
import app.auth.AuthEntryPoint
import app.auth.events.AuthenticationEvent
import app.me.viewmodels.UpdateMeViewModel
import app.social.viewmodels.PlayViewModel
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

class ActionCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null activity makes this a no-op, and second is only cast once first is
                // present.
                if (first != null) {
                    (second as PlayViewModel).launchCatalog(
                        first as Activity,
                        CatalogPlacement.PLACEMENT_PRIVONOR_APPS,
                    )
                }
            }
            1 -> {
                val viewModel = first as UpdateMeViewModel
                val method = second as UserAuthenticationMethod

                viewModel
                    .analytics
                    .track(AuthenticationEvent.AuthMethod(method, AuthEntryPoint.UPDATE_ME))
            }
            2 -> (first as Function1<InboxNotification, Unit>).invoke(second as InboxNotification)
            else -> {
                // Cycles the selected index through the options
                val selectedIndex = first as MutableIntState
                val options = second as Array<*>
                // Wraps at the end: with three options and index 2, (2 + 1) % 3 gives 0. An empty
                // array makes the modulo throw.
                val nextIndex = (selectedIndex.intValue + 1) % options.size

                selectedIndex.intValue = nextIndex
            }
        }
    }
}
