package app.melrelin.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Placeholder
import app.ui.loading.LoadingIndicator
import app.style.wego.WeGoStyleDefaults
import app.offers.ui2.ReceiptActionCallback
import app.helpcenter.callbacks.ViewModelActionRef
import corrections.routes.ReplaceItemReference
import corrections.routes.ViewModelActionReference
import navigation.BackPressedAction
import receipt.correction.JalteRoState
import app.offers.ui2.ZeroArgActionAdapter
import viewmodel.receiptCorrectionViewModelProvider

@Composable
internal fun correctionScreen(
    state: JalteRoState,
    isEnabled: Boolean,
    onBackPressed: BackPressedAction,
    onExitCorrections: () -> Unit,
    onRetry: ViewModelActionReference,
    onSubmitButtonInitiated: (() -> Unit)?,
    onAddItem: ReceiptActionCallback,
    onReplaceItem: ReplaceItemReference,
    onSubmitChanges: ViewModelActionRef,
    onToggleBasicSection: ZeroArgActionAdapter
) {
    // Looked up on every composition of this screen and passed down as the generic listener.
    val viewModel = receiptCorrectionViewModelProvider()
    // The content lambda ignores its crossfade parameter and reads the outer state, so during a
    // transition both faded layers show the newest state.
    Crossfade(
        targetState = state,
        modifier = Modifier.fillMaxSize(),
        label = "landingUiStateTransition"
    ) {
        ReceiptEditContent(
            state = state,
            onSubmitListener = onRetry,
            onSubmitButtonClicked = onExitCorrections,
            onSubmitButtonInitiated = onSubmitButtonInitiated,
            onAcknowledgeChange = onSubmitChanges,
            onBackPressed = onBackPressed,
            onListener = viewModel,
            onAddItem = onAddItem,
            onReplaceItem = onReplaceItem,
            isActionBarVisible = isEnabled,
            onExpandToggle = onToggleBasicSection
        )
    }
}

@Composable
internal fun correctionPlaceholder() {
    // Skeleton layout used while corrections load; widths of 30% and 60% suggest a title and a
    // subtitle line.
    Column(
        modifier = Modifier
            .padding(top = 56.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Placeholder(
            modifier = Modifier
                .fillMaxWidth(0.3f)
                .padding(horizontal = 16.dp),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title
        )
        Placeholder(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(horizontal = 16.dp),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body
        )
        // Height is set before padding, so the block is 32dp tall with the horizontal inset taken
        // from inside its full width.
        Placeholder(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(horizontal = 16.dp),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body
        )
        // The spinner sits under the skeletons, 16dp below the last one.
        LoadingIndicator()
    }
}
