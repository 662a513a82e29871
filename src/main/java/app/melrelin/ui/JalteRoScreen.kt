/*
 * Renders the correction landing screen and a loading skeleton. JalteRoScreen passes every
 * callback through unchanged to ReceiptEditContent, and it only animates when the state itself
 * changes. correctionPlaceholder draws grey bars and a spinner as a skeleton layout.
 */
package app.melrelin.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.CircularProgressIndicator
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoState

/**
 * The correction landing screen (JalteRoLandingRoute's content): one layout per [state].
 */
@Composable
internal fun JalteRoScreen(
    state: JalteRoState,
    isLoading: Boolean,
    onCloseClicked: () -> Unit,
    onExit: () -> Unit,
    onRetryRequest: () -> Unit,
    onViewReceiptImage: (() -> Unit)?,
    onEditItem: (ReceiptItem) -> Unit,
    onReplaceItem: (ReceiptItem) -> Unit,
    onSubmitCorrection: () -> Unit,
    onBack: () -> Unit,
) {
    // Crossfade keys on state alone, so a change to isLoading alone redraws without a fade. The
    // content uses targetState, so while a fade runs, each layer draws its own state.
    Crossfade(
        targetState = state,
        modifier = Modifier.fillMaxSize(),
        label = "landingUiStateTransition"
    ) { targetState ->
        ReceiptEditContent(
            state = targetState,
            isEnabled = !isLoading,
            onRetry = onRetryRequest,
            onExit = onExit,
            onClose = onCloseClicked,
            onBack = onBack,
            onSubmit = onSubmitCorrection,
            onEditItem = onEditItem,
            onReplaceItem = onReplaceItem,
            onViewReceiptImage = onViewReceiptImage,
        )
    }
}

/**
 * Stacks the skeleton pieces 16dp apart, below 56dp of top padding.
 */
@Composable
internal fun correctionPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 56.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The width fraction is applied before the padding. For a 400dp parent, the entry is 120dp
        // wide and the grey bar is 120 − 32 = 88dp, starting 16dp in. At 0.6f, it is 240 − 32 =
        // 208dp.
        PlaceholderLine(Modifier.fillMaxWidth(0.3f).padding(horizontal = 16.dp))
        PlaceholderLine(Modifier.fillMaxWidth(0.6f).padding(horizontal = 16.dp))
        // The block is 32dp tall with the horizontal inset taken from inside its full width.
        Box(
            Modifier.fillMaxWidth().height(32.dp).padding(horizontal = 16.dp)
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
        )
        // With the Column's default start alignment, the spinner sits at the left, inset 16dp.
        CircularProgressIndicator(Modifier.padding(horizontal = 16.dp))
    }
}

/** One grey text-line skeleton. */
@Composable
private fun PlaceholderLine(modifier: Modifier) {
    // The caller's modifier comes first, so its width and padding apply before this 16dp height
    // and the background.
    Box(modifier.height(16.dp).background(Color.LightGray.copy(alpha = 0.5f)))
}
