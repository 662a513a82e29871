/*
 * Destination content that ignores its scope, back-stack entry and changed value. It shows
 * HelpCenterDetailScreen with null, the captured RewardDetailMultiAction, the composer and 0, and
 * SupportNavGraphContent registers it for the My Tickets page.
 */
package app.helpcenter.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.helpcenter4.HelpCenterDetailScreen
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailMultiAction

class RewardsDetailRoute(
    private val onBack: RewardDetailMultiAction
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        HelpCenterDetailScreen(null, onBack, composer, 0)
    }
}
