/*
 * Shows a clickable text label that switches between a collapsed and an expanded string, using
 * MutableState flags that it shares with its caller. Each call to invoke picks the string from
 * isExpandedState and draws ExpandLabelDraw behind the label. It also attaches a remembered
 * ExpandClickAction as the click handler and writes the laid-out text size into heightState
 * through TextStateLambda. The scope and state parameters are not read in the body.
 */
package app.boost.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import automation.automationId
import app.pointicon.TextComponent
import kotlin.jvm.internal.j0_2

internal class ExpandableTextContent(
    private val collapsedText: String,
    private val expandedText: String,
    private val isExpandedState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val expandable: Boolean,
    private val expandedStyle: MutableState<Boolean>,
    private val modifier: Modifier,
    private val color: Color,
    private val heightState: MutableState<IntSize>,
    private val style: TextStyle,
    private val drawRef: j0_2,
    private val drawValue: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Boolean) {
        // The expanded flag picks expandedText, so a true state shows expandedText and a false
        // state shows collapsedText.
        val text = if (isExpandedState.value) expandedText else collapsedText
        // drawRef and drawValue are passed on unchanged to ExpandLabelDraw.
        val drawnModifier = Modifier.drawBehind(ExpandLabelDraw(drawRef, drawValue))

        // Keyed on the three states and the expandable flag, so the click action is built again
        // only when one of them changes, not on every recomposition.
        val onClick = remember(isExpandedState, textState, expandable, expandedStyle) {
            ExpandClickAction(expandable, isExpandedState, textState, expandedStyle)
        }

        // The caller's modifier comes last, so the background drawing, the click handling and the
        // automation id sit earlier in the chain than anything the caller adds.
        val appliedModifier = drawnModifier
            .clickable(onClick = onClick)
            .automationId("linkable_expandable_text_expand_id", false)
            .then(modifier)

        // Keyed on heightState, so each layout pass of the text writes its measured size into that
        // same state.
        val onTextLayout = remember(heightState) { TextStateLambda(heightState) }

        TextComponent(
            text = text,
            modifier = appliedModifier,
            color = color,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}
