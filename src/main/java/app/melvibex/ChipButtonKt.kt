/*
 * Builds clickable chips on a Material Button. chipButton wraps arbitrary content with a themed
 * ripple and a border whose colour switches between the token idle and pressed values. Its leading
 * and trailing icons are shown only while the chip is selected. labeledChip feeds chipButton a
 * single-line text label that ends in an ellipsis when it is too long.
 */
package app.melvibex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.tokens.TokenLocals
import r1.r0_2

/**
 * Width of the chip border; the border colour is chosen per composition in chipButton.
 */
val strokeWidth = 1.dp

@Composable
fun chipButton(
    modifier: Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    paddingValues: PaddingValues = r0_2.a,
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = r0_2.b(
        BonesLocals.getBonesShape().colors.chipBackground,
        BonesLocals.getBonesShape().text.primary,
        BonesLocals.getBonesShape().colors.chipDisabledContent,
    ),
    content: @Composable () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = ChipSlots.checkmark,
    trailingIcon: (@Composable () -> Unit)? = ChipSlots.closeIcon,
    onClick: () -> Unit,
) {
    // The same source is passed to Button, so its press events drive collectIsPressedAsState and
    // the border recomposes on press and release; remember keeps one instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The border color follows the press state of the chip.
    val borderColor = if (interactionSource.collectIsPressedAsState().value) {
        TokenLocals.localTokens.current.chipBorder.pressed
    } else {
        TokenLocals.localTokens.current.chipBorder.idle
    }
    // The Button's ripple is drawn with the theme from BonesLocals rather than whatever ripple
    // theme is provided higher in the tree.
    CompositionLocalProvider(LocalRippleTheme provides BonesLocals.theme.interactions.ripple.theme) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            shape = shape,
            border = BorderStroke(strokeWidth, borderColor),
            colors = colors,
            contentPadding = paddingValues,
        ) {
            // Icons appear only when selected is true, and a null icon is skipped; with selected
            // false, only content is shown.
            if (selected) {
                leadingIcon?.invoke()
            }
            content()
            if (selected) {
                trailingIcon?.invoke()
            }
        }
    }
}

/**
 * Takes no shape parameter, so chipButton's MaterialTheme.shapes.small default applies; its own
 * icon defaults replace the ones chipButton would use.
 */
@Composable
fun labeledChip(
    modifier: Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    paddingValues: PaddingValues = r0_2.a,
    colors: ButtonColors = r0_2.b(
        BonesLocals.getBonesShape().colors.chipBackground,
        BonesLocals.getBonesShape().text.primary,
        BonesLocals.getBonesShape().colors.chipDisabledContent,
    ),
    label: String,
    leadingIcon: (@Composable () -> Unit)? = ChipSlots.leadingIcon,
    trailingIcon: (@Composable () -> Unit)? = ChipSlots.trailingIcon,
    onClick: () -> Unit,
) {
    chipButton(
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        paddingValues = paddingValues,
        colors = colors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        content = {
            TextComponent(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        onClick = onClick,
    )
}
