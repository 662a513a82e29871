package app.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.screens.OnboardingAboutScreen
import onboarding2.OnboardingAboutViewModel
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction

class ViewModelScreen(
    onBack: NavigateToMainActivityAction,
    val navController: NavHostController,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    val onBack: () -> Unit = onBack

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val onboardingViewModel = OnboardingViewModelProvider.obtainOnboardingViewModel(
            entry,
            navController,
            composer
        )
        composer.startReplaceableGroup(-1410840534)
        // Get the parent entry that scopes the viewModel instance.
        val parentId = entry.destination.parent!!.id
        composer.startReplaceableGroup(1157296644)
        val entryChanged = composer.changed(entry)
        var rememberedEntry = composer.rememberedValue()
        // The parent entry is looked up again only when the entry changes. Otherwise the
        // remembered entry is reused across recompositions.
        if (entryChanged || rememberedEntry === Composer.Empty) {
            rememberedEntry = navController.getBackStackEntry(parentId)
            composer.updateRememberedValue(rememberedEntry)
        }
        composer.endReplaceableGroup()
        val navBackStackEntry = rememberedEntry as NavBackStackEntry
        composer.startReplaceableGroup(1890788296)
        val factory = i7.a_2.a(navBackStackEntry, composer)
        composer.startReplaceableGroup(1729797275)
        // Entries with a default factory supply their own creation extras; others use empty
        // extras.
        val extras = if (navBackStackEntry is HasDefaultViewModelProviderFactory) {
            navBackStackEntry.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The view model is scoped to the parent graph entry, not this destination, so screens in
        // the same graph share one instance.
        val viewModel = viewModel(
            OnboardingAboutViewModel::class.java,
            navBackStackEntry,
            null,
            factory,
            extras,
            composer
        )
        androidx.appcompat.widget.u_2.c(composer)

        OnboardingAboutScreen(
            viewModel,
            OnboardingAboutSubmitAction(onBack as NavigateToMainActivityAction, navController, onboardingViewModel),
            navController::navigateUp,
            NavigateToRoute(navController),
            composer,
            8
        )
    }
}
