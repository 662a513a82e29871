/*
 * Supplies the body of the profile destination. Given a back stack entry, it finds the entry of
 * the enclosing graph and builds a Hilt-backed MeProfileViewModel owned by that entry. It then
 * renders MeProfileScreen with that view model and the injected callbacks in a fixed positional
 * order. The parent entry is remembered per back stack entry, so the lookup repeats only when the
 * entry changes.
 */
package app.me.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.common.actions.ScreenCallbackAction
import app.me.ui.MeProfileScreen
import app.me.viewmodel.MeProfileViewModel

internal class MeProfileContent(
    private val navController: NavHostController,
    private val backAction: ScreenCallbackAction,
    private val legalRoute: NavigateToLegalRoute,
    private val extraAction: () -> Unit,
    private val profileRoute: NavigateToProfileRoute,
    private val privacyRoute: NavigateToPrivacyRoute,
    private val termsRoute: NavigateToTermsRoute,
    private val faqRoute: NavigateToFaqRoute,
    private val contactRoute: NavigateToContactRoute,
    private val messageAction: ShowMessageToastAction,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceableGroup(-1410840534)
        // Requires the destination to sit inside a nested graph; if it has no parent, the !!
        // throws NullPointerException before anything is drawn.
        val parentId = backStackEntry.destination.parent!!.id
        // The view model is shared through the parent graph's back stack entry
        composer.startReplaceableGroup(1157296644)
        // The cached parent entry is refreshed when backStackEntry differs from the last
        // composition or nothing has been stored yet; otherwise the earlier lookup is reused.
        val entryChanged = composer.changed(backStackEntry)
        var remembered = composer.rememberedValue()
        if (entryChanged || remembered === Composer.Empty) {
            remembered = navController.getBackStackEntry(parentId)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val parentEntry = remembered as NavBackStackEntry
        composer.startReplaceableGroup(1890788296)
        val factory = createHiltViewModelFactory(parentEntry, composer)
        composer.startReplaceableGroup(1729797275)
        // Creation extras come from the parent entry when it offers defaults, else from the empty
        // set, so the factory receives whatever that entry supplies.
        val extras = if (parentEntry is HasDefaultViewModelProviderFactory) {
            parentEntry.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(MeProfileViewModel::class.java, parentEntry, null, factory, extras, composer)
        // These close, innermost first, the group opened for the extras, the one opened for the
        // factory and the outermost one from the top of invoke; every start must be matched or the
        // composer's group structure breaks.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Arguments are positional and must follow MeProfileScreen's parameter order; the three
        // null slots leave those parameters unset.
        MeProfileScreen(
            viewModel,
            null,
            backAction,
            legalRoute,
            extraAction,
            profileRoute,
            privacyRoute,
            termsRoute,
            faqRoute,
            contactRoute,
            messageAction,
            null,
            null,
            composer,
            8,
            0,
        )
    }
}
