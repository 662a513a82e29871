/*
 * Defines a composable lambda that draws an empty Box with no modifiers.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val contentLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
    ) {

    }
}
