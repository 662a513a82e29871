package app.surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.animatedClickableWithSource
import designtokens.designTokens
import androidx.compose.material.Surface as MaterialSurface

// Surface that reacts to clicks and long clicks with a ripple.
@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = designTokens().background.fill, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, shape: Shape = RoundedCornerShape(8), border: BorderStroke? = null, elevation: Dp = 1.dp, enabled: Boolean = true, selected: Boolean = false, onClick: () -> Unit = EmptyAction, onLongClick: (() -> Unit)? = null, content: @Composable () -> Unit) {
    // The clickable modifier wraps the caller's modifier, so the caller's size, padding and
    // semantics stay in force; the two nulls are the label and the role.
    val clickableModifier = modifier.animatedClickableWithSource(
        interactionSource,
        ripple(),
        enabled,
        selected,
        null,
        null,
        onLongClick,
        onClick
    )
    // The Material surface gets only the combined modifier, never the raw one, so clicks, ripple
    // and enabled state always apply to the whole shape.
    MaterialSurface(
        modifier = clickableModifier,
        shape = shape,
        color = color,
        border = border,
        elevation = elevation,
        content = content
    )
}
