/*
 * Crossfades a navigation icon between its selected and unselected drawables when selected
 * changes. Each variant gets its own test tag built from automationId, and the content description
 * comes from labelRes with quantity 0, or is null without one.
 */
package ui.ripple

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import b1.DefaultAction
import mo.withAutomationId
import ui.strings.quantityStringResource
import r1.Icon

@Composable
internal fun navBarIcon(
    selectedIconRes: Int,
    iconRes: Int,
    labelRes: Int?,
    selected: Boolean,
    automationId: String,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = crossfadeSpec,
) {
    // The automation id and selection are applied to the outer modifier, while iconModifier is
    // passed to each icon with its own tag.
    Crossfade(
        targetState = selected,
        modifier = modifier
            .withAutomationId(automationId, selected),
        label = "crossfadeIcon",
        animationSpec = animationSpec,
    ) {
        // it is the Crossfade state, not selected directly; during a fade both branches can be
        // composed at once.
        if (it) {
            Icon(
                painterResource(selectedIconRes),
                labelRes?.let { quantityStringResource(labelRes, 0) },
                iconModifier.testTag("selected_icon_$automationId"),
            )
        } else {
            Icon(
                painterResource(iconRes),
                labelRes?.let { quantityStringResource(labelRes, 0) },
                iconModifier.testTag("icon_$automationId"),
            )
        }
    }
}

/**
 * Default spec: a 100 ms fade with no delay, using DefaultAction.easing.
 */
val crossfadeSpec =
    tween<Float>(durationMillis = 100, delayMillis = 0, easing = DefaultAction.easing)
