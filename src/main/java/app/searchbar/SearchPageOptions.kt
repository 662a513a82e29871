/*
 * Holds a search page's bar style and optional composable trailing icon.
 */
package app.searchbar

import androidx.compose.runtime.Composable

data class SearchPageOptions(
    val style: SearchBarStyle = SearchBarStyle.Default,
    val trailingIcon: @Composable (() -> Unit)? = null,
)
