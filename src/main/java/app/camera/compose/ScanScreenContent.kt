/*
 * Lays out the receipt scan screen from one ScantronState snapshot: touch layer, optional captured
 * image, torch controls, edge aligners, tooltips, then a column holding the top-bar scrim, capture
 * area, snap button and receipt edge, and last the debug overlay. It keeps no state of its own and
 * sends every event out through the passed callbacks. Two MutableState<Rect> holders are written
 * from layout callbacks, startOffset with the snap button's root bounds and endOffset with the
 * capture area's, and ReceiptEdgeTooltips reads both during composition, so it sees bounds from
 * the previous layout pass.
 */
package app.camera.compose

import android.view.MotionEvent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.scan.state.ScantronState
import app.scan.state.SubmissionCoachingState
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import scan.ui.CameraTouchLayer
import scan.ui.ProcessingIndicator
import scan.ui.ReceiptCaptureArea
import scan.ui.ReceiptEdge
import scan.ui.ReceiptEdgeAligners
import scan.ui.ReceiptEdgeTooltips
import scan.ui.ReceiptImage
import scan.ui.SnapButton
import scan.ui.ToolTipHost
import scan.ui.TopBarScrim
import scan.ui.TorchControls
import scan.ui.snapButtonOffset
import scan.ui2.DraraRoDebug
import ui.modifier.withTestTag
import androidx.compose.foundation.layout.statusBarsPadding

@Composable
fun ScanScreenContent(
	uiState: ScantronState,
	ruleConfig: DraraRoRuleConfig,
	scaffoldPadding: PaddingValues,
	onTouchEvent: (MotionEvent) -> Unit,
	onRuleConfigChanged: (DraraRoRuleConfig) -> Unit,
	onRetake: () -> Unit,
	onConfirm: () -> Unit,
	onCancel: () -> Unit,
	topBarHeight: State<Dp>,
	topBarAlpha: State<Float>,
	headerSpacerHeight: State<Dp>,
	startOffset: MutableState<Rect>,
	endOffset: MutableState<Rect>,
	onCaptureAreaPositioned: (LayoutCoordinates) -> Unit,
	onDragTargetX: (Float) -> Unit,
	onSnapButtonPositioned: (LayoutCoordinates) -> Unit,
	onSnapClick: () -> Unit,
	onDragStart: (Offset) -> Unit,
	onDrag: (Offset) -> Unit,
	onToolTipClick: () -> Unit,
	releasePreview: () -> Unit,
	interactionSource: MutableInteractionSource,
) {
	CameraTouchLayer(null, 0L, onTouchEvent)

	val imageBitmap = uiState.receiptImageBitmap

	// The image appears only once a bitmap exists; statusBarsPadding keeps it below the status
	// bar.
	if (imageBitmap != null) {
		ReceiptImage(
			renderSettings = imageBitmap,
			modifier = Modifier.fillMaxSize().statusBarsPadding(),
		)
	}

	// Both conditions must hold: a Submitting coaching state blocks the torch even when the
	// processor is idle, and a busy processor blocks it in any coaching state.
	val canToggleTorch =
		uiState.submissionCoachingState !is SubmissionCoachingState.Submitting &&
			!uiState.isReceiptProcessorBusy

	TorchControls(
		torchState = uiState.torchState,
		canToggleTorch = canToggleTorch,
		onRetake = onRetake,
		onConfirm = onConfirm,
		onCancel = onCancel,
	)

	// Reading topBarHeight.value here recomposes this call whenever the bar height changes,
	// keeping the aligners just below it.
	ReceiptEdgeAligners(
		modifier = Modifier.padding(top = topBarHeight.value),
	)

	ReceiptEdgeTooltips(
		submissionCoachingState = uiState.submissionCoachingState,
		isReceiptProcessorBusy = uiState.isReceiptProcessorBusy,
		startOffset = startOffset.value,
		endOffset = endOffset.value,
	)

	ToolTipHost(
		state = uiState.toolTipState,
	)

	// The scrim and header spacer heights come from State values, so animating them recomposes
	// only what reads them.
	Column(
		modifier = Modifier.fillMaxSize().padding(scaffoldPadding),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		TopBarScrim(
			modifier = Modifier.height(topBarHeight.value).alpha(topBarAlpha.value),
		)
		Spacer(Modifier.height(headerSpacerHeight.value))

		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// Keyed on endOffset so the same callback survives recompositions; root-relative
			// bounds match the coordinate space of startOffset.
			val onCaptureAreaBounds: (LayoutCoordinates) -> Unit = remember(endOffset) {
				{ coordinates -> endOffset.value = coordinates.boundsInRoot() }
			}

			// Weighted children are measured after unweighted ones, so the capture area gets
			// whatever height the spacer and snap button box leave.
			BoxWithConstraints(
				modifier = Modifier.weight(1f).fillMaxSize().onGloballyPositioned(onCaptureAreaBounds),
				contentAlignment = Alignment.Center,
			) {
				ReceiptCaptureArea(uiState, onCaptureAreaPositioned, onDragTargetX)
			}

			// Invisible spacer that keeps a minimum swipe distance above the snap button
			Spacer(
				Modifier
					.zIndex(-1f)
					.alpha(0f)
					.fillMaxWidth()
					.heightIn(min = 40.dp, max = 120.dp)
					.withTestTag("minimum_swipe_spacer", false),
			)

			Box(Modifier.wrapContentSize()) {
				// The lambda form of offset runs during placement, so snap button movement does
				// not trigger recomposition.
				val snapButtonModifier = Modifier.offset { snapButtonOffset(uiState) }
				// Stores the button's root bounds for the tooltips before forwarding the
				// coordinates to the caller; rebuilt only when either key changes.
				val onSnapButtonBounds: (LayoutCoordinates) -> Unit = remember(onSnapButtonPositioned, startOffset) {
					{ coordinates ->
						startOffset.value = coordinates.boundsInRoot()
						onSnapButtonPositioned(coordinates)
					}
				}

				// Disabled while the receipt processor is busy.
				SnapButton(
					uiState.snapButtonState,
					snapButtonModifier,
					!uiState.isReceiptProcessorBusy,
					uiState.draraRoProgress,
					uiState.draraRoEnabled,
					onSnapButtonBounds,
					onSnapClick,
					onDragStart,
					onDrag,
					onToolTipClick,
					releasePreview,
					interactionSource,
				)
				// Box stacks children in order, so the indicator draws over the snap button.
				ProcessingIndicator(uiState.isReceiptProcessorBusy)
			}
		}

		Spacer(Modifier.height(24.dp))
		// zIndex(-1f) draws the receipt edge beneath its siblings in this column.
		ReceiptEdge(uiState.receiptEdge, Modifier.zIndex(-1f))
		Spacer(Modifier.height(48.dp))
	}

	// Shows the passed ruleConfig and reports edits through onRuleConfigChanged; an edit appears
	// here only after the caller passes the new config back in.
	DraraRoDebug(
		scanDebugState = uiState.scanDebugState,
		onRuleConfigChanged = onRuleConfigChanged,
		ruleConfig = ruleConfig,
	)

}
