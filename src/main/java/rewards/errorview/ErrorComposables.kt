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
 * Passes [event] to the navigator once per [key]; the effect is keyed on [key].
 */
@SuppressLint("ComposableNaming")
@Composable
fun displayErrorState(event: AnalyticsEvent, key: Any?) {
    // Avoid this when rendering compose preview
    if (LocalInspectionMode.current) return

    val navigationService = getNavigator()

    // Keying on [key] makes the effect run again whenever a different key is passed.
    LaunchedEffect(key) {
        navigationService.onFinished(event)
    }
}
