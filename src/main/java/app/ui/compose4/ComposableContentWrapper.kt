package app.ui.compose4

import androidx.compose.runtime.Composable

// Renders the optional slot content, if any.
@Composable
internal inline fun ComposableContentWrapper(
    noinline content: (@Composable () -> Unit)?
) {
    // A null slot renders nothing and emits no composition group.
    content?.invoke()
}
