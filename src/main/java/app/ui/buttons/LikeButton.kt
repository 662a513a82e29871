/*
 * Renders a pill-shaped like button whose look depends on the DiscoverViewModel variant and on a
 * local liked flag seeded from state.isLiked. One MutableInteractionSource is shared by the
 * clickable Row, the press haptics, the shrink animation and LikeAnimation, so a single press
 * drives all four. LikeAnimation reports through onAnimatingChange when it is animating, and that
 * flag disables the Row's clickable until it clears. rememberLikeProperties recolors named layers
 * of the heart Lottie animation from the design tokens.
 */
package app.ui.buttons

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import designtokens.LocalDesignTokens
import modifiers.automationTag
import modifiers.dropShadow
import resources.resolveStringResource
import resources.resolveText
import shadow.LocalShadows
import app.pointicon.TextComponent
import typography.LocalWeGoStyle
import uikit.R

/**
 * 좋아요 버튼 컴포넌트
 *
 * @param state 버튼 상태
 * @param modifier 사용되지 않는 Modifier
 * @param onClick 클릭 이벤트 핸들러
 */
@Composable
fun LikeButton(
    state: DiscoverViewModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Local copy of the liked flag so the icon and colors can flip at once on tap; because it is
    // keyed on state.isLiked, a new isLiked value from the state re-creates it and replaces any
    // local toggle.
    val isSelected = remember(state.isLiked) { mutableStateOf(state.isLiked) }
    // 하트 애니메이션이 진행 중인 동안 클릭을 막기 위한 상태
    val pressedState = remember { mutableStateOf(false) }
    // Feature 컴포넌트는 6dp, 나머지는 8dp(좌우), 6dp(상하)
    val contentPadding by rememberUpdatedState(
        when (state) {
            is DiscoverViewModel.FeatureComponent -> PaddingValues(6.dp)
            is DiscoverViewModel.Counted -> PaddingValues(horizontal = 8.dp, vertical = 6.dp)
        },
    )
    // Feature 컴포넌트는 24dp, 나머지는 크기에 따라 20dp 또는 32dp
    val iconSize by rememberUpdatedState(
        when (state) {
            is DiscoverViewModel.FeatureComponent -> 24.dp
            is DiscoverViewModel.Counted ->
                when (state.size) {
                    LikeButtonSize.Standard -> 20.dp
                    LikeButtonSize.Large -> 32.dp
                }
        },
    )
    // 배경 색상 (선택 상태에 따라)
    val backgroundColor by rememberUpdatedState(
        if (isSelected.value) {
            // The selected and unselected colors come from the same likeButton token group and are
            // picked from isSelected on each recomposition, so a toggle changes the background on
            // the next frame.
            LocalDesignTokens.current.colors.likeButton.selected.background
        } else {
            LocalDesignTokens.current.colors.likeButton.unselected.background
        },
    )
    // 테두리 색상 (선택 상태에 따라)
    val contentColor by rememberUpdatedState(
        if (isSelected.value) {
            LocalDesignTokens.current.colors.likeButton.selected.content
        } else {
            LocalDesignTokens.current.colors.likeButton.unselected.content
        },
    )

    // Remembered so the same source survives recomposition; the clickable emits press events into
    // it, and the haptics, the scale animation and LikeAnimation all read from it.
    val interactionSource = remember { MutableInteractionSource() }
    // 누를 때와 뗄 때 햅틱 피드백
    PlayHapticsOnPress(interactionSource)
    // True from a Press until its Release or Cancel, and it chooses both the scale target and the
    // animation spec below.
    val isPressed by interactionSource.collectIsPressedAsState()
    // 클릭 시 수축 애니메이션 (0.85 스케일)
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.85f else 1.0f,
        animationSpec =
            if (isPressed) {
                // Pressing shrinks over a fixed 150ms ease-out curve. Releasing uses a spring with
                // damping 0.4, which is below 1, so the scale overshoots past 1.0 and bounces
                // before it settles.
                tween(
                    durationMillis = 150,
                    easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f),
                )
            } else {
                // 복원 시 스프링 애니메이션
                spring(
                    dampingRatio = 0.4f,
                    stiffness = 400.0f,
                )
            },
        label = "on_click_scale_animation",
    )

    Box {
        Row(
            modifier = Modifier
                .dropShadow(LocalShadows.current.secondary, RoundedCornerShape(percent = 100))
                .graphicsLayer {
                    // graphicsLayer scales only at draw time, so the shrink does not change the
                    // Row's measured size or move neighbouring layout.
                    scaleX = scale
                    scaleY = scale
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !pressedState.value,
                    onClickLabel = resolveStringResource(R.string.like_button_accessibility_label),
                    role = Role.Button,
                    onClick = onClick,
                )
                // 선택 상태에 따른 테두리
                .drawBehind {
                    // A corner radius of half the height makes the outline a pill. For example, a
                    // 32px-tall row gets a 16px radius. The 1dp stroke width is converted to
                    // pixels at draw time for the current density.
                    drawRoundRect(
                        color = contentColor,
                        cornerRadius = CornerRadius(size.height / 2),
                        style = Stroke(width = 1.dp.toPx()),
                    )
                }
                .background(backgroundColor, RoundedCornerShape(percent = 100))
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Gets ToggleClickAction instead of the raw onClick, so its click first flips
            // isSelected and then calls onClick. The Row's own clickable calls onClick without
            // flipping. The action is remembered with isSelected and onClick as keys, so a new one
            // is made when either changes. onAnimatingChange writes pressedState, and while that
            // is true the Row's clickable is disabled.
            LikeAnimation(
                isLiked = isSelected.value,
                isAnimating = pressedState.value,
                modifier = Modifier.size(iconSize),
                interactionSource = interactionSource,
                playOnStart = false,
                dynamicProperties = rememberLikeProperties(),
                onAnimatingChange = { pressedState.value = it },
                onClick = remember(isSelected, onClick) { ToggleClickAction(onClick, isSelected) },
            )
            // Only the Counted variant carries text, so the FeatureComponent variant shows the
            // icon alone.
            if (state is DiscoverViewModel.Counted) {
                TextComponent(
                    text = resolveText(state.text),
                    modifier = Modifier.automationTag("reaction_count", false),
                    style = LocalWeGoStyle.current.textStyles.strong.copy(
                        color = LocalDesignTokens.current.text.secondary,
                    ),
                )
            }
        }
    }
}

/**
 * Ties press haptics to the caller's lifetime. The LaunchedEffect is keyed on interactionSource,
 * so passing a different source restarts the collector, and the collector is cancelled when this
 * leaves composition.
 */
@Composable
fun PlayHapticsOnPress(interactionSource: MutableInteractionSource) {
    val haptics = LocalHapticFeedback.current
    // Held across recompositions so that a press already marked as held is still known when its
    // release arrives.
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        PlayHapticsOnPressCoroutine(interactionSource, haptics, isPressed)
    }
}

/**
 * All five overrides use the unselected token group. The Heart_Empty outline takes heartOutline,
 * and the fill of four layer paths takes heartFill. The trailing "**" in each key path matches
 * every descendant of the named layer.
 */
@Composable
fun rememberLikeProperties(): LottieDynamicProperties {
    val colors = LocalDesignTokens.current.colors.likeButton.unselected
    // 하트 애니메이션 레이어별 색상
    return rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.STROKE_COLOR,
            colors.heartOutline.toArgb(),
            "Heart_Empty", "**",
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            colors.heartFill.toArgb(),
            "Shadow", "**",
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            colors.heartFill.toArgb(),
            "Frame_04", "Group 17", "Group 5", "**",
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            colors.heartFill.toArgb(),
            "Shadow 2", "**",
        ),
        rememberLottieDynamicProperty(
            LottieProperty.COLOR,
            colors.heartFill.toArgb(),
            "Heart_Full", "Ver 2", "Group 2", "**",
        ),
    )
}
