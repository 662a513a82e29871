/*
 * Draws the rule debug overlay as two boxes. The first has a red border and is inset by the
 * edge-distance margins from state.draraRoRuleResults. The second is full width, with a border
 * color that shows whether the rules passed. Inside the second box, an icon button toggles the
 * modal bottom sheet by launching pictureBoxToggleSuspend on the given scope, and
 * RuleResultsSection renders the results.
 */
package app.drararo.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.scan.state.ScanDebugState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RuleConfigContentLambda(
    private val state: ScanDebugState,
    private val scope: CoroutineScope,
    private val pictureBox: ModalBottomSheetState,
) {

    @Composable
    operator fun invoke() {
        // Missing results or margins fall back to 0 before pxToDp, so without results the first
        // box has no inset. Start and end both read horizontalMargin, making the horizontal inset
        // symmetric.
        val startPadding = (state.draraRoRuleResults?.edgeDistanceRuleResults?.horizontalMargin ?: 0)
            .pxToDp()
        val topPadding = (state.draraRoRuleResults?.edgeDistanceRuleResults?.topMargin ?: 0)
            .pxToDp()
        val endPadding = (state.draraRoRuleResults?.edgeDistanceRuleResults?.horizontalMargin ?: 0)
            .pxToDp()
        val bottomPadding = (state.draraRoRuleResults?.edgeDistanceRuleResults?.bottomMargin ?: 0)
            .pxToDp()
        val baseModifier = Modifier.fillMaxWidth()
        val modifier = baseModifier.padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)
        // Outlines the edge distance margins
        Box(modifier.border(2.dp, Color.Red, RectangleShape))
        // Only passed == true selects RulesPassedColor; null results or false both select
        // RulesFailedColor.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    4.dp,
                    if (state.draraRoRuleResults?.passed == true) RulesPassedColor else RulesFailedColor,
                    RectangleShape,
                )
                .padding(16.dp),
        ) {
            // The click launches a coroutine because the sheet's show and hide suspend. zIndex 100
            // draws the button above its sibling RuleResultsSection in this Box.
            IconButton(
                onClick = { scope.launch { pictureBoxToggleSuspend(pictureBox) } },
                modifier = Modifier.align(Alignment.Center).zIndex(100f),
                content = {
                    Icon(
                        imageVector = DraraRoComposables.kebabMenuIcon,
                        contentDescription = "More options",
                    )
                },
            )
            // Rule results section
            RuleResultsSection(state)
        }
    }
}
