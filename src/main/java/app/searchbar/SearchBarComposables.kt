package app.searchbar

import androidx.compose.runtime.Composable

/** Composable content slots used by SearchBar and its clear-focus button. */
object SearchBarComposables {
    /**
     * Held as stable object-level lambdas so default parameters keep the same instance across
     * recompositions.
     */
    val clearIconLambda: @Composable () -> Unit = { ClearIconContent() }
    val clearFocusIconLambda: @Composable () -> Unit = { ClearFocusIconContent() }
    val clearFocusButtonLambda: @Composable (onClick: () -> Unit) -> Unit = { onClick -> ClearFocusButtonContent(onClick) }
}
