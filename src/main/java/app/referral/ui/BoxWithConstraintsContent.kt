/*
 * Lays out the enter-code card in a full-size, vertically scrolling ConstraintLayout, sizing it
 * from the width and height offered by the enclosing BoxWithConstraints.
 */
package app.referral.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import app.input.form.InputFormState

/**
 * Scrollable card layout whose sizes are derived from the available width and height.
 */
@Composable
internal fun BoxWithConstraintsScope.EnterCodeCardLayout(state: InputFormState) {
    // remember has no keys, so these values come from the first composition's constraints and stay
    // fixed while this call stays in the composition, even if maxWidth or maxHeight later change.
    val aspectRatio = remember { maxWidth / maxHeight }
    val topSpacing = remember { maxWidth * 0.1f }
    // For example, 400dp by 800dp gives a ratio of 0.5, which is portrait, so the fraction is
    // 0.35.
    val cardWidthFraction = remember {
        if (aspectRatio < 1f) {
            0.35f // Portrait
        } else {
            0.15f // Landscape
        }
    }
    // At 400dp wide, the margin is 48dp and the top spacing is 40dp.
    val cardMargin = remember { maxWidth * 0.12f }

    ConstraintLayout(
        constraintSet = ConstraintSet { enterCodeCardConstraints(cardWidthFraction, cardMargin) },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        EnterCodeCard(topSpacing, state)
    }
}
