/*
 * Shows the phone-verification help content under a top bar with a back button, passing in the
 * formatted number and the support callback. Lifecycle events reach onLifecycleChangedEvent
 * through ScreenLifecycleEffect, and both the top-bar button and the system back gesture call
 * onBackPressed.
 */
package app.phoneverification

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import app.ui.effects.ScreenLifecycleEffect
import app.ui.topbar.BackNavigationTopBar
import androidx.compose.foundation.rememberScrollState

@Composable
fun PhoneVerificationErrorScreen(
    formattedPhoneNumber: String,
    onLifecycleChangedEvent: (Lifecycle.Event) -> Unit,
    onBackPressed: () -> Unit,
    onContactSupportClicked: () -> Unit,
) {
    // Remembered here so the help content keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = { BackNavigationTopBar(onBackPressed = onBackPressed) },
    ) { innerPadding ->
        PhoneVerificationHelpScreen(
            scrollState = scrollState,
            formattedPhoneNumber = formattedPhoneNumber,
            onContactSupportClicked = onContactSupportClicked,
            contentPadding = innerPadding,
        )
    }
    ScreenLifecycleEffect(onEvent = onLifecycleChangedEvent)
    BackHandler(onBack = remember(onBackPressed) { { onBackPressed() } })
}
