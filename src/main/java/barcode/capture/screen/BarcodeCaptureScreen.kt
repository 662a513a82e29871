/*
 * Renders a clipped camera preview with an overlay driven by BarcodeState. Once the state is
 * Detected, Zone draws a frame that starts centered on the preview and then animates to the
 * detected barcode region. The frame's colour shows whether the region is pending, matched or
 * unmatched. A match is reported through onProductMatch after a short delay when enabled is true,
 * and an unmatched region slides in a count message at the bottom, beside a torch toggle in the
 * top-right corner.
 */
package barcode.capture.screen

import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateRectAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import barcode.capture.state.BarcodeState
import barcode.capture.views.CameraPreview
import barcode.capture.views.Text
import camera.binding.BoundCamera
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import ui.strings.quantityStringResource
import app.shopping.ProductDisplayItem
import app.ui.components.FillWidthBox
import scan.ui2.FlashButton
import app.bones2.BonesLocals
import app.ui2.tween as tweenSpec
import app.collect.DetectedBarcode
import torch.TorchState
import app.compose.units.dpToPx
import ui.insets.insetsPadding
import ui.modifier.clipWithShape

/**
 * Shared by the preview, the indicator box and the overlay canvas so they all cover the same area.
 */
val defaultModifier = Modifier
    .fillMaxSize()

@Composable
fun Screen(
    state: BarcodeState,
    enabled: Boolean,
    onToggleTorch: () -> Unit,
    onBind: (BoundCamera) -> Unit,
    onBindFail: (Exception) -> Unit,
    onBarcodeException: (Exception) -> Unit,
    onBarcodeDetected: (List<DetectedBarcode>, ImageProxy, PreviewView) -> Unit,
    onProductMatch: (ProductDisplayItem) -> Unit,
) {
    // Insets, padding and rounded clipping apply to the whole stack, so the preview and every
    // overlay share the same frame corners.
    Box(
        Modifier
            .insetsPadding()
            .padding(horizontal = 8.dp, vertical = 24.dp)
            .clipWithShape(RoundedCornerShape(BonesLocals.dimensions.corners.frame))
    ) {
        // The preview stays composed in every state; only the overlays below depend on
        // BarcodeState.
        CameraPreview(
            onBarcodeException = onBarcodeException,
            onBarcodeDetected = onBarcodeDetected,
            modifier = defaultModifier,
            onBind = onBind,
            onBindFail = onBindFail,
            null
        )

        if (state !is BarcodeState.Idle && state is BarcodeState.Detected) {
            Zone(state, enabled, onProductMatch)

            FlashButton(
                TorchState.Available.Ready(state.isTorchOn()),
                true,
                Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.TopEnd),
                onToggleTorch
            )

            if (state is BarcodeState.Detected.Region.Pending) {
                FillWidthBox()
            }

            // Composed for every Detected state so the exit slide can still run when NoMatch ends;
            // the inner check is needed because visible alone does not smart-cast state to read
            // count.
            AnimatedVisibility(
                visible = state is BarcodeState.Detected.Region.NoMatch,
                modifier = Modifier.padding(bottom = 24.dp).align(Alignment.BottomCenter),
                enter = slideInVertically(
                    spring(dampingRatio = 0.5f, stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
                ),
                exit = slideOutVertically(
                    spring(dampingRatio = 0.5f, stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
                )
            ) {
                if (state is BarcodeState.Detected.Region.NoMatch) {
                    Text(quantityStringResource(state.count))
                }
            }
        }
    }
}

/**
 * Draws a static stroked rounded rectangle of the given dp size at the center of a full-size box,
 * shown before Zone has a canvas center.
 */
@Composable
fun Indicator(width: Dp, height: Dp) {
    val color = BonesLocals.colors.border.primary
    Box(
        defaultModifier,
        Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(width, height)) {
            val radius = BonesLocals.dimensions.corners.frame.toPx()
            val cornerRadius = CornerRadius(radius, radius)
            val stroke = 6.dp.toPx()
            drawRoundRect(
                color,
                cornerRadius = cornerRadius,
                style = Stroke(width = stroke)
            )
        }
    }
}

/**
 * The animated frame moves between a box of the Scanning size centered on the canvas and the
 * detected region, so it needs the canvas center, which is only known after the canvas first
 * draws.
 */
@Composable
fun Zone(state: BarcodeState.Detected, enabled: Boolean, onProductMatch: (ProductDisplayItem) -> Unit) {

    // Center of the canvas, captured on its first draw
    val rectState = remember {
        mutableStateOf(Offset.Unspecified)
    }

    // Until a center is captured, Scanning shows Indicator, so the Scanning branch of targetRect
    // only ever runs with a real center; a Region state goes straight to the canvas, which then
    // records it.
    if (rectState.value == Offset.Unspecified && state is BarcodeState.Detected.Scanning) {
        Indicator(state.width, state.height)
    } else {
        // Restarts only when enabled changes; if enabled is true and the state is a Match, the
        // item is reported after 500 ms, unless the effect is cancelled within that window.
        LaunchedEffect(enabled) {
            if (enabled && state is BarcodeState.Detected.Region.Match) {
                delay(500.milliseconds)
                onProductMatch(state.item)
            }
        }

        val targetRect = when (state) {
            is BarcodeState.Detected.Scanning -> {
                val center = rectState.value
                val width = dpToPx(state.width)
                val height = dpToPx(state.height)
                // Example: center (540, 960) with a 200 x 100 px size gives topLeft (440, 910) and
                // size 200 x 100.
                Rect(center - Offset(width / 2, height / 2), Size(width, height))
            }
            is BarcodeState.Detected.Region -> {
                val rect = state.rect
                Rect(rect.left, rect.top, rect.right, rect.bottom)
            }
        }

        // Each new target starts a 200 ms animation, so moving between Scanning and a Region
        // slides and resizes the frame.
        val animatedRect = animateRectAsState(
            targetRect,
            tweenSpec(200.milliseconds, CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)),
            label = "detectedBarcodeRegion"
        )

        val color = when (state) {
            is BarcodeState.Detected.Scanning -> BonesLocals.colors.border.primary
            is BarcodeState.Detected.Region.Pending -> BonesLocals.colors.border.primary
            is BarcodeState.Detected.Region.Match -> BonesLocals.colors.positive.primary
            is BarcodeState.Detected.Region.NoMatch -> BonesLocals.colors.border.secondary
        }

        Canvas(modifier = defaultModifier) {
            // Storing the center in the first draw causes recomposition, after which Scanning
            // rects are built from it; the check stops later draws from replacing it.
            if (rectState.value == Offset.Unspecified) {
                rectState.value = center
            }
            val topLeft = animatedRect.value.topLeft
            val rectSize = animatedRect.value.size
            val radius = BonesLocals.dimensions.corners.frame.toPx()
            drawRoundRect(
                color = color,
                topLeft = topLeft,
                size = rectSize,
                cornerRadius = CornerRadius(radius, radius),
                style = Stroke(width = 6.dp.toPx()),
            )
        }
    }
}
