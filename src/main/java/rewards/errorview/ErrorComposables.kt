package rewards.errorview

import analytics2.AnalyticsEvent
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.runtime.LaunchedEffect
import app.di3.getNavigator

/**
 * Provider of the app's router ([ResultListener]).
 */
val LocalErrorComposition = staticCompositionLocalOf {
    // Lazy wrapper so the router is only looked up on first read, not when the local is created.
    lazy(ApplicationServiceProvider)
}

/**
 * Passes [event] to the navigator when [hasRetry] is set.
 */
@SuppressLint("ComposableNaming")
@Composable
fun displayError(event: AnalyticsEvent, hasRetry: Boolean) {
    // Avoid this when rendering compose preview
    if (LocalInspectionMode.current) return

    // Fetched each composition; the navigator held at that moment is the one the callback uses.
    val navigationService = getNavigator()

    LaunchedEffect(hasRetry) {
        // With hasRetry false the callback does nothing, so no event reaches the navigator.
        if (hasRetry) navigationService.onFinished(event)
    }
}

/**
 * Passes [event] to the navigator once; [key] is ignored and the effect is keyed on [Unit].
 */
@SuppressLint("ComposableNaming")
@Composable
fun displayErrorState(event: AnalyticsEvent, key: Any?) {
    // Avoid this when rendering compose preview
    if (LocalInspectionMode.current) return

    val navigationService = getNavigator()

    // A Unit key makes the effect run once per composition lifetime, whatever key is passed.
    LaunchedEffect(Unit) {
        navigationService.onFinished(event)
    }
}
