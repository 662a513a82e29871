/*
 * Shows WebView filling all available space inside the given padding. The string held at
 * construction is passed as WebView's first argument.
 */
package app.auth.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components2.WebView

internal class TextScreenContent(private val title: String) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifierPadding = Modifier.fillMaxSize(1.0f).padding(paddingValues)
        WebView(title, modifierPadding)
    }
}
