/*
 * Builds the tab items of a bottom navigation bar in Compose. Each variant here passes its own
 * inner content to CombinedButton. CombinedButton wraps that content in a selectable tab Box,
 * draws it shrunk while pressed, runs a haptic effect tied to the press flag and puts a badge from
 * NavigationItemBadge over it. CombinedNavigationItem uses an animated content variant and, on
 * click, reports any pending animation as finished before forwarding the click.
 */
package app.home.bottomnav

import android.os.Build
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import haptics.rememberHapticFeedbackManager
import interaction.collectPressedState
import modifiers.tagged
import strings.stringValue
import tabs.model.TabDefinition
import kotlin.time.Duration.Companion.milliseconds

@Composable
internal fun CombinedNavigationItem(
    screen: TabDefinition,
    itemIndex: Int,
    playAnimation: Boolean,
    initialIconResId: Int,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onAnimationPlay: () -> Unit,
    onFinishedAnimation: () -> Unit,
) {
    CombinedButton(
        screen,
        isSelected,
        {
            CombinedButtonContent(
                screen,
                itemIndex,
                playAnimation,
                initialIconResId,
                isSelected,
                modifier,
                onAnimationPlay,
                onFinishedAnimation,
            )
        },
        onClick =
            remember(playAnimation, onFinishedAnimation, onClick) {
                {
                    // A pending animation is reported finished before the click is forwarded. The
                    // lambda is remembered with playAnimation and both callbacks as keys, so it
                    // never acts on a stale flag or callback.
                    if (playAnimation) {
                        onFinishedAnimation()
                    }
                    onClick()
                }
            },
    )
}

/**
 * The modifier defaults to filling the available height and starts the clickable chain. Every
 * caller in this file leaves it at that default.
 */
@Suppress("UnusedPrivateMember")
@Composable
internal fun CombinedButton(
    screen: TabDefinition,
    isSelected: Boolean,
    itemContent: @Composable () -> Unit,
    modifier: Modifier = Modifier.fillMaxHeight(),
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The same interaction source is handed to selectable below, so touches on the item are what
    // drive this pressed flag.
    val playAnimation by collectPressedState(interactionSource, 100.milliseconds)
    // Eases to 0.9 while pressed and back to 1.0 on release over 150 ms, so a press shrinks the
    // item by 10 percent.
    val animatedScale: Float by animateFloatAsState(
        targetValue = if (playAnimation) 0.9f else 1.0f,
        label = "Scale Animation",
        animationSpec =
            tween(
                durationMillis = 150,
                delayMillis = 0,
                easing = FastOutSlowInEasing,
            ),
    )

    // Receives the press flag, so the effect restarts whenever the press starts or ends.
    LaunchHapticOnRelease(playAnimation)

    // The indication is null, so no ripple is drawn; the scale in drawWithContent is the only
    // visual press feedback.
    val clickableModifier =
        modifier
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onClick,
            )
            .drawWithContent {
                // The press animation scales the whole item while it is drawn.
                scale(animatedScale) {
                    this@drawWithContent.drawContent()
                }
            }
            .tagged(screen.tag, false)

    Box(
        clickableModifier,
        contentAlignment = Alignment.Center,
    ) {
        BadgedBox(
            badge = { NavigationItemBadge(screen) },
            content = { itemContent() },
        )
    }
}

@Composable
internal fun SimpleNavigationButton(screen: TabDefinition, isSelected: Boolean, onClick: () -> Unit) =
    CombinedButton(screen, isSelected, { NavigationItemLabel(screen, isSelected) }, onClick = onClick)

@Composable
internal fun NavigationButtonWithModifier(
    screen: TabDefinition,
    profilePhoto: ImageBitmap?,
    isSelected: Boolean,
    onClick: () -> Unit,
) = CombinedButton(screen, isSelected, { NavigationButtonContent(screen, isSelected, profilePhoto) }, onClick = onClick)

/**
 * Despite the parameter name, CombinedButton passes the press flag here, not the selection.
 */
@Composable
internal fun LaunchHapticOnRelease(isSelected: Boolean) {
    // Skipped in inspection mode, such as previews, so no haptic manager is created there.
    if (!LocalInspectionMode.current) {
        val hapticManager = rememberHapticFeedbackManager()
        LaunchedEffect(hapticManager, isSelected) {
            if (!isSelected) {
                // Runs each time the effect restarts with a false flag, passing the device SDK
                // level along with the effect arguments.
                hapticManager.playEffect(2, Build.VERSION.SDK_INT, false, false)
            }
        }
    }
}

@Composable
internal fun NavigationItemLabel(screen: TabDefinition, isSelected: Boolean) {
    // Chooses the selected or unselected icon from the flag and uses the title string as the
    // content description.
    Icon(
        painter = painterResource(if (isSelected) screen.selectedIcon else screen.unselectedIcon),
        contentDescription = stringValue(screen.title),
    )
}
