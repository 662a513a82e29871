package app.dailyreward.game

import auth.SignInViewModel
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import common.ValueProvider
import dialogs.ScopedDialogContent
import events.ShowComposableEvent
import host.ScreenHost
import app.social.viewmodels.LeaderboardViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Shared no-argument callback: reads a secondary value, posts a composable event,
 * starts a Facebook sign-in or reloads the leaderboard, depending on the variant.
 */
class LeaderboardFragmentAction(
    val target: Any?,
    val variant: Int,
) : () -> Any? {
    /**
     * Only variant 0 yields a value; every other branch runs a side effect and returns Unit.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> return (target as ValueProvider).secondaryValue()
            1 -> {
                // The dialog is shown by posting to the default EventBus, so it appears only if a
                // subscriber on that bus handles ShowComposableEvent.
                val eventBus = EventBus.getDefault()
                val host = target as ScreenHost
                eventBus.post(ShowComposableEvent { ScopedDialogContent(host) })
                return Unit
            }
            2 -> {
                (target as SignInViewModel).signInWith(UserAuthenticationMethod.FACEBOOK)
                return Unit
            }
            else -> {
                (target as LeaderboardViewModel).reload()
                return Unit
            }
        }
    }
}
