package app.social.reactions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Wraps plain content so it can be passed as the receiver-scoped content of an avatar.
fun AvatarContentSlot(content: @Composable () -> Unit): @Composable BoxScope.() -> Unit = { content() }
