/*
 * Measure policy for a screen stacked as header, key section, logo area and call-to-action.
 * Sections are subcomposed and measured in a fixed order. The logo area's height is whatever the
 * other three leave, so the CTA must be measured before the logo content is composed. The key
 * section's measured height is also written to sectionHeightState during measurement. Placement
 * stacks the first three sections from the top and pins the CTA to the bottom, raised by the
 * current scroll offset.
 */
package app.addtohome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import app.checkout.state.CountdownState.Content.AnimateCountdownState
import app.ui.modifiers.ScrollOffsetResult

class SubcomposeSectionsLayout(
    private val uiState: AnimateCountdownState,
    private val headerOffset: State<Float>,
    private val keySectionOffset: State<Float>,
    private val onTextChange: (String) -> Unit,
    private val sectionIndex: Int,
    private val sectionHeightState: MutableState<Dp>,
    private val ctaState: ScrollOffsetResult,
    private val onAction: (String) -> Unit,
    private val scrollOffsetState: State<Dp>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        p1: SubcomposeMeasureScope,
        p2: Constraints
    ): MeasureResult {
        val state = uiState

        val headerMeasurables = p1.subcompose("header") {
            ScreenHeader(state)
        }
        // Only the first measurable of each slot is used, so each section must emit a single root
        // layout. Every section is measured against the full incoming constraints.
        val headerPlaceable = headerMeasurables.first().measure(p2)

        val keySectionMeasurables = p1.subcompose("key_section") {
            KeySectionContent(headerOffset, keySectionOffset, state, onTextChange, sectionIndex)
        }
        val keySectionPlaceable = keySectionMeasurables.first().measure(p2)

        val keySectionHeightDp =
            p1.run {
                keySectionPlaceable.height.toDp()
            }
        // Publishes the key section height, converted to Dp, to the shared state on every measure
        // pass.
        sectionHeightState.value = keySectionHeightDp

        val ctaMeasurables = p1.subcompose("cta") {
            ScreenContainerCta(state, ctaState, onAction, sectionIndex)
        }
        val ctaPlaceable = ctaMeasurables.first().measure(p2)

        // Whatever height is left goes to the logo / Lottie section
        val lottieHeight = p1.run {
            (p2.maxHeight - ctaPlaceable.height - keySectionPlaceable.height - headerPlaceable.height).toDp()
        }

        // Example: with maxHeight 2000 px, header 200, key section 300 and CTA 400, the logo area
        // gets 1100 px, converted to Dp for LogoLottieContent.
        val lottieMeasurables = p1.subcompose("lottie") {
            LogoLottieContent(lottieHeight, state)
        }
        val lottiePlaceable = lottieMeasurables.first().measure(p2)

        val width = p2.maxWidth
        val height = p2.maxHeight

        return p1.layout(width, height) {
            headerPlaceable.placeRelative(0, 0)

            val headerHeight = headerPlaceable.height
            keySectionPlaceable.placeRelative(0, headerHeight)

            // The logo area starts right below the key section, at header height plus key section
            // height (500 px in the example).
            lottiePlaceable.placeRelative(
                0,
                headerPlaceable.height + keySectionPlaceable.height
            )

            val totalHeight = p2.maxHeight
            // The offset is read during placement, and a larger offset lifts the CTA higher; for
            // example, 2000 - 400 - 50 places it at y = 1550 px.
            val scrollOffset = p1.run { scrollOffsetState.value.roundToPx() }

            // Position CTA at bottom
            ctaPlaceable.placeRelative(x = 0, y = totalHeight - ctaPlaceable.height - scrollOffset)
        }
    }
}
