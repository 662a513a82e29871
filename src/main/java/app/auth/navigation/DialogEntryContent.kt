/*
 * Content for a dialog navigation entry: it removes the dialog window's background dim, then
 * launches the onboarding start-route logic once with the graph's onboarding view model.
 */
package app.auth.navigation

import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import kotlinx.coroutines.CoroutineScope

internal class DialogEntryContent(private val onDismiss: NavigateToMainActivityAction, private val navController: NavHostController) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val view = LocalView.current
        val parent: ViewParent? = view.parent
        val parentDialog = parent as? DialogWindowProvider
        // The view's parent is a DialogWindowProvider only when hosted in a Compose dialog;
        // otherwise dimming is left untouched.
        if (parentDialog != null) {
            val window = parentDialog.window
            window?.setDimAmount(0.0f)
        }
        val viewModelForGraph = with(OnboardingViewModelProvider) { entry.obtainOnboardingViewModel(navController) }
        // Keyed on Unit, so the launch runs once on entering composition and is not restarted by
        // recomposition.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = OnboardingStartRouteLaunch(viewModelForGraph, navController, onDismiss, null) as suspend CoroutineScope.() -> Unit)
    }
}
