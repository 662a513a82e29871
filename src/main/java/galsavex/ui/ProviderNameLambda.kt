/*
 * Builds a reusable composable that shows a provider name with a given style and a test tag.
 */
package galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent

/**
 * The function returns a lambda instead of composing directly, so callers can pass it into a slot.
 * Every instance gets the same fixed automation id.
 */
internal fun providerNameLambda(
    providerName: String,
    textStyle: TextStyle,
): @Composable () -> Unit = {
    TextComponent(
        text = providerName,
        modifier = Modifier.padding(4.dp).automationId("pelmedor_provider_name_id"),
        style = textStyle,
    )
}
