/*
 * Draws an animated underline beneath the selected tab. A transition keyed on the selected index
 * animates the left and right edges separately. Moving to a higher index gives the left edge the
 * slow spec and the right edge the fast one, and a lower index reverses this, so the bar stretches
 * toward the new tab before its trailing edge catches up.
 */
package ui.tabs

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape

private val offsetSpecFast: TweenSpec<Dp> =
	tween(durationMillis = 150)

private val offsetSpecSlow: TweenSpec<Dp> =
	tween(durationMillis = 300)

private val indicatorHeight: Float =
	2f

private val indicatorShape: Shape =
	RoundedCornerShape(100)

@Composable
fun TabIndicator(
	tabPositions: List<TabPosition>,
	scrollOffset: Float,
	selectedTabIndex: Int,
	color: Color = LocalContentColor.current,
) {
	val transition =
		updateTransition(
			targetState = selectedTabIndex,
			label = "TabChangeTransition",
		)

	// An index outside tabPositions yields Dp.Unspecified, which skips drawing. For example, a tab
	// at left 96dp with scrollOffset -40 gives 56dp.
	val indicatorLeft by
		transition.animateDp(
			transitionSpec = {
				if (initialState < targetState) offsetSpecSlow
				else offsetSpecFast
			},
		) { index ->
			if (index in tabPositions.indices)
				tabPositions[index].left +
						Dp(scrollOffset)
			else
				Dp.Unspecified
		}

	// Nothing to draw while the selected tab has no known position.
	if (indicatorLeft == Dp.Unspecified) return

	// Once both animations settle, the right edge minus the left edge equals the tab's width. For
	// example, left 96, width 80 and offset -40 give 136, so the width is 80.
	val indicatorRight by
		transition.animateDp(
			transitionSpec = {
				if (initialState < targetState) offsetSpecFast
				else offsetSpecSlow
			},
		) { index ->

			if (index in tabPositions.indices) {
				tabPositions[index].left +
						tabPositions[index].width +
						Dp(scrollOffset)
			} else {
				Dp.Unspecified
			}
		}

	if (indicatorRight == Dp.Unspecified) return

	// The bar is anchored at the bottom start and shifted right by the left edge. Clipping to
	// indicatorShape rounds its ends.
	Box(
		Modifier
			.wrapContentSize(Alignment.BottomStart)
			.offset(x = indicatorLeft)
			.width(indicatorRight - indicatorLeft)
			.height(Dp(indicatorHeight))
			.clip(indicatorShape)
			.background(
				color,
				RectangleShape,
			).automationId("tabIndicator", false)
	)
}
