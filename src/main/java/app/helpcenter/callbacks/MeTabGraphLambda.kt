/*
 * Destination content for the support landing page. It ignores its scope, back-stack entry and
 * changed value, and passes the seven captured callbacks to SupportScreen, followed by null, the
 * composer and 0.
 */
package app.helpcenter.callbacks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.account.settings.SupportScreen
import com.lanlevan.lanlevan.me.views.fragments.NavControllerAction

class MeTabGraphLambda(
    private val onBack: NavControllerAction,
    private val onProfile: ContactSupportAction,
    private val onHelp: FaqAction,
    private val onSupport: PrivacyPolicyAction,
    private val onRewards: TermsAction,
    private val onSettings: RewardsRulesAction,
    private val onLogout: ReceiptHelpAction
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Argument order decides which SupportScreen slot each callback fills, not the field
        // names, so reordering the fields or this list moves actions between slots.
        SupportScreen(onBack, onProfile, onHelp, onSupport, onRewards, onSettings, onLogout, null, composer, 0)
    }
}
