package app.boost.ui

import androidx.compose.runtime.Composable
import app.ui.layout.ContentScope

// Slot content that renders nothing.
val EmptyContent: @Composable ContentScope.() -> Unit = {}
