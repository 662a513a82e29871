/*
 * Lays out the given content top to bottom in a Column, stacked from the top and aligned to the
 * start edge, with the caller's modifier applied unchanged.
 */
package app.brands.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BodyLayout {
    @Composable
    fun renderBody(modifier: Modifier, content: @Composable () -> Unit) {
        val plainModifier = modifier
        Column(
            modifier = plainModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
