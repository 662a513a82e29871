/*
 * Draws a rounded, shadowed card whose background is a linear gradient, with the caller's header
 * text at its top-start corner and the caller's call-to-action slot directly beneath it. A
 * ConstraintLayout fills the card to place both, so overall sizing follows the modifier the caller
 * passes in.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import milestonestate.MilestoneContract
import shadows.shadow
import shadowtokens.LocalShadows

@Composable
internal fun MilestoneContent(
    uiState: MilestoneContract.UiState,
    header: AnnotatedString,
    cta: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    gradientColors: List<Color> = listOf(
        Color(0xFF423CCC),
        Color(0xFF27289B)
    )
) {
    // The shadow token is read from LocalShadows during composition, so it follows whichever
    // shadow set the enclosing theme provides.
    Card(
        modifier = modifier.shadow(LocalShadows.current.defaultLarge),
        shape = RoundedCornerShape(12.dp)
    ) {
        // Brush.linearGradient with no offsets runs from the top-left corner to the bottom-right,
        // spreading the given colors evenly along that diagonal.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.linearGradient(gradientColors))
        ) {
            val (title, action) = createRefs()
            Text(
                text = header,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )
            Box(
                modifier = Modifier.constrainAs(action) {
                    // Linking top to the title's bottom stacks the action directly under the
                    // header, and both share the parent's start edge.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
            ) {
                cta()
            }
        }
    }
}
