/*
 * Draws the given styled search text as a list header, with 16.dp of bottom spacing, an automation
 * id tag and the text color from the current design tokens.
 */
package app.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder

@Composable
fun BrandSearchHeaderItem(searchText: AnnotatedString) {
    val baseModifier = Modifier.padding(bottom = 16.dp).automationId("brand_search_text_header_id", false)
    val text = searchText
    val modifier = baseModifier
    val color = DesignTokensHolder.LocalDesignTokens.current.text.color
    TextComponent(text, modifier, color)
}
