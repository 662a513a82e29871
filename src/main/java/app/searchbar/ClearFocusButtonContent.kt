/*
 * Renders the search bar's clear-focus button, an IconButton that runs the given callback on tap
 * and draws the shared clear-focus icon slot inside.
 */
package app.searchbar

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId

@Composable
fun ClearFocusButtonContent(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.automationId("search_bar_clear_focus_button", false),
        content = SearchBarComposables.clearFocusIconLambda,
    )
}
