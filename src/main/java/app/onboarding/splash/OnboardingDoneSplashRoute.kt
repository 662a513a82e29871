/*
 * Shows a loading indicator and calls onFinish after two seconds.
 */
package app.onboarding.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.loading.LoadingIndicator
import com.lanlevan.lanlevan.onboarding.views.fragments.DiscoverNavigationAction
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Composable
fun OnboardingDoneSplashRoute(onFinish: DiscoverNavigationAction) {
    // Keyed on Unit, so it starts once; if the route leaves composition earlier, the delay is
    // cancelled and onFinish is skipped.
    LaunchedEffect(Unit) {
        delay(2.seconds)
        onFinish()
    }
    LoadingIndicator()
}
