/*
 * Provides a ColumnScope content lambda that places the cloud notification screen with 16dp
 * horizontal padding; the drawn content does not use the column receiver.
 */
package app.onboarding4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.onboarding.CloudNotificationScreen

internal object CloudScaffoldComposables {
    val cloudScaffoldLambda: @Composable ColumnScope.() -> Unit = {
        CloudScaffoldSpacerLambda()
    }

    @Composable
    private fun CloudScaffoldSpacerLambda() {
        CloudNotificationScreen(
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
