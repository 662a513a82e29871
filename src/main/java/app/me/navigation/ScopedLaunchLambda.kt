/*
 * Dispatches on kind. With 0, owner must be a CoroutineScope, target the aliased
 * MultiActionHandler and argument a NavController; it launches launchNavigation in that scope. Any
 * other kind treats owner as a SocialActionListener and reports onRequestSent with two nulls,
 * argument as a String and target as the aliased SocialRequest.
 */
package app.me.navigation

import androidx.navigation.NavController
import app.me.viewmodels.PointsHistoryViewModel as MultiActionHandler
import app.social.SocialActionListener
import com.lanlevan.lanlevan.models.social.NavigationHint as SocialRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopedLaunchLambda(
    private val kind: Int,
    private val owner: Any,
    private val target: Any?,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val handler = target as MultiActionHandler
                val navController = argument as NavController
                (owner as CoroutineScope).launch {
                    handler.launchNavigation(navController)
                }
            }

            else -> {
                (owner as SocialActionListener).onRequestSent(
                    null,
                    null,
                    argument as String,
                    target as SocialRequest,
                )
            }
        }
    }
}
