package composables

import androidx.compose.runtime.Composable

/** Posted on the event bus for the host screen to show [content] (a sheet or dialog) in its own composition. */
class ComposableEvent(val content: @Composable () -> Unit)
