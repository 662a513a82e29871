package designsystem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of list screens; only what callers use (LoadingItemsHolder's trailing item).
 * The bottom gap's value (16 dp) is a guess; the design system that held it is not in the tree.
 */
class ListSpacing(val bottom: Dp) {
    @Composable
    fun BottomSpacer() {
        Spacer(Modifier.height(bottom))
    }
}

fun listSpacing(): ListSpacing = ListSpacing(16.dp)
