/*
 * Two holders for app bar content: one composes its stored lambda as is, the other composes a
 * transparent winner detail app bar button wired to a click callback.
 */
package app.rewards.winners

import androidx.compose.runtime.Composable

/**
 * Shows [content] unchanged.
 */
private class SwitchableComposable(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() = content()
}

/**
 * App bar button that calls [onClick].
 */
private class AppBarButtonContent(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() =
        WinnerDetailAppBarScaffold(
            navigationIcon,
            colors = appBarButtonColors(isTransparent = true),
            onClick = onClick,
        )
}
