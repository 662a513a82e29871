/*
 * Renders a fixed-ratio card whose stickers can be pinched, rotated, dragged and double-tapped.
 * Each sticker keeps its own scale, rotation and offset in remembered state, seeded from the list
 * state and keyed by sticker id. StickerDragHandler drives that state as the transform callback
 * and also gets the shared selectedSticker holder. StickerTapHandler gets the same state and
 * onStickerReleased. The graphicsLayer reads these values, so each change redraws only that
 * sticker.
 */
package app.stickers.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import app.bones2.BonesLocals
import app.social.friends.PointRotationFunction
import app.social.friends.StickerOrDisplayModeAction
import app.social.state.StickerListState
import app.surface.Surface
import app.units.fromDpToPx
import designtokens.DesignTokensHolder

@Composable
fun show(
    state: StickerListState.Success,
    modifier: Modifier,
    calculateOffset: PointRotationFunction,
    onStickerReleased: StickerOrDisplayModeAction,
    onCardClicked: () -> Unit
) {
    // Id of the sticker raised above the rest; null until a handler sets it. One holder is shared
    // by every sticker's drag handler, so at most one sticker is on top at a time.
    val selectedSticker = remember {
        mutableStateOf<String?>(null)
    }
    // Box width and height in pixels, filled in from the BoxWithConstraints scope below.
    val maxWidth = remember { mutableFloatStateOf(0f) }
    val maxHeight = remember { mutableFloatStateOf(0f) }

    // The aspect ratio is width over height, so a card 300 px wide is about 472 px tall (300 /
    // 0.63519). The caller's modifier comes after the size rules and before the background.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.63519f)
            .then(modifier)
            .background(
                DesignTokensHolder.designTokensLazy.current.background.color()),
        shape = RoundedCornerShape(12),
        elevation = 4,
        hasBorder = false,
        onClick = onCardClicked
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
        ) {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BonesLocals.current.colors.cardBackground, RoundedCornerShape(16))
            ) {
                // These are rewritten each time this scope recomposes, so they follow size changes
                // of the box.
                maxWidth.floatValue = fromDpToPx(this.maxWidth)
                maxHeight.floatValue = fromDpToPx(this.maxHeight)

                // The index is ignored; each sticker is identified by its id.
                state.countState.forEachIndexed { _, stickerParam ->
                    val scale = remember(stickerParam.id) { mutableFloatStateOf(stickerParam.scale) }
                    val rotation = remember(stickerParam.id) { mutableFloatStateOf(stickerParam.rotation) }
                    val offsetX = remember(stickerParam.id) { mutableStateOf(stickerParam.offsetX) }
                    val offsetY = remember(stickerParam.id) { mutableStateOf(stickerParam.offsetY) }
                    // This handler is rebuilt on every composition. rememberTransformableState
                    // keeps the transform state but calls the latest handler it was given.
                    val dragHandler = StickerDragHandler(
                        stickerParam,
                        calculateOffset,
                        selectedSticker,
                        scale,
                        rotation,
                        offsetX,
                        offsetY
                    )
                    val transformState = rememberTransformableState(dragHandler)
                    val doubleTapHandler = StickerTapHandler(
                        onStickerReleased,
                        stickerParam,
                        scale,
                        rotation,
                        offsetX,
                        offsetY
                    )
                    // graphicsLayer applies scale, offset and rotation at draw time only. Layout
                    // still places the image unscaled at the centre of the box.
                    Image(
                        painter = painterResource(stickerParam.image),
                        contentDescription = stickerParam.id,
                        modifier = Modifier
                            .graphicsLayer(
                                scaleX = scale.floatValue,
                                scaleY = scale.floatValue,
                                translationX = offsetX.value,
                                translationY = offsetY.value,
                                rotationZ = rotation.floatValue
                            )
                            .transformable(transformState)
                            .pointerInput(doubleTapHandler) {
                                // The key is the handler object, so gesture detection restarts
                                // whenever a newly built handler is not equal to the previous one.
                                detectTapGestures(onDoubleTap = { doubleTapHandler() })
                            }
                            .align(Alignment.Center)
                            .clipToBounds()
                            // the selected sticker is drawn above all others
                            .zIndex(
                                if (selectedSticker.value == stickerParam.id) Float.MAX_VALUE
                                else stickerParam.zIndex
                            )
                    )
                }
            }
        }
    }
}
