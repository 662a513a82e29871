/*
 * Renders content in a Column stacked from the top and aligned to the start edge, but first passes
 * the caller's modifier through automationId with primary_body_id and false.
 */
package app.brands.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import automation.automationId

object TaggedBodyLayout {
    @Composable
    fun renderBody(modifier: Modifier, content: @Composable () -> Unit) {
        val automationModifier = modifier.automationId("primary_body_id", false)
        Column(
            modifier = automationModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
