/*
 * Draws a horizontal progress bar with an optional label stacked on one side of it. A launched
 * effect moves the state's animatable toward the requested fraction, and the composable reads the
 * state's progress value so the bar redraws as it changes. A custom measure policy stacks the
 * label and the track with a fixed gap, and a canvas composable paints a rounded track with a
 * progress fill clipped inside it. The style object supplies the colors, sizes, corner radii and
 * ordering.
 */
package progress.linear

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Vertical gap between the label and the track, added once between each pair of stacked children.
 */
val spacing = 8.dp

@Composable
fun BonesLinearProgressIndicator(
	indicatorState: BonesProgressState,
	modifier: Modifier,
	style: IndicatorStyle,
	animate: Boolean = true,
	progress: Float? = null,
	animationSpec: AnimationSpec<Float> = TweenSpec(2000, 500, FastOutSlowInEasing),
	content: (@Composable () -> Unit)? = null,
) {
	
	// Restarts whenever animate or progress changes. The default spec runs for 2000 ms after a 500
	// ms delay.
	LaunchedEffect(animate, progress) {
		var target = progress ?: indicatorState.defaultProgress
		// A positive target never moves the bar backwards: with current 0.6 and target 0.4 it
		// stays at 0.6. A target of 0 skips this clamp, so it can reset the bar.
		if (target > 0f) target = target.coerceAtLeast(indicatorState.progress)
		when {
			animate -> indicatorState.animatable.animateTo(target, animationSpec)
			else -> indicatorState.animatable.snapTo(target)
		}
	}
	
	// Reading the state here makes the Layout recompose with the new fraction on each animation
	// frame.
	val progressValue = indicatorState.progressState.value
	
	Layout(
		content = {
			if (indicatorState.label != null) {
				Text(indicatorState.label)
			} else {
				content?.invoke()
			}
			drawProgressIndicator(
				Modifier.fillMaxWidth(1f).height(style.strokeWidth),
				progressValue,
				style.gapSize,
				style.trackColor,
				style.progressBrush,
				style.startPadding,
				style.endPadding,
				style.cornerRadius,
			)
		},
		modifier = modifier,
		measurePolicy = object : MeasurePolicy {
			override fun MeasureScope.measure(
				measurables: List<Measurable>,
				constraints: Constraints,
			): MeasureResult {
				// At least one child must exist; with no label and no content the track alone is
				// the single child.
				require(measurables.isNotEmpty())
				val placeables = measurables.map { measurable ->
					measurable.measure(constraints)
				}
				val horizontalSpacer = spacing.roundToPx()
				val width = minOf(
					placeables.maxOf { it.width },
					constraints.maxWidth
				)
				// Starting at minus one gap adds (n - 1) gaps. For example, a 20px label, a 16px
				// track and a 16px gap give -16 + 36 + 32 = 52px.
				var height = -horizontalSpacer
				placeables.forEach { placeable ->
					height += placeable.height + horizontalSpacer
				}
				// Width and height are clamped to the incoming maximums, so oversized children can
				// overflow the reported size.
				val scopeHeight = minOf(height, constraints.maxHeight)
				
				return layout(width, scopeHeight) {
					// With two children the label comes first and the track second
					when (placeables.size) {
						// Any other count places only the first child, at the origin.
						2 -> {
							val indicatorPlace = placeables[0]
							val contentPlace = placeables[1]
							val indicatorWidth = indicatorPlace.width
							val contentHeight = contentPlace.height
							
							// Padding to start
							val offsetPixels = style.indicatorOffset.toPx()
							val paddingOffset = style.contentAlignment.align(offsetPixels)
							
							// Track offset
							val trackOffsetPixels = style.trackOffset.toPx()
							indicatorState.progressState.value
							// When reversed, the label drops below the track by the track's height
							// plus the gap; otherwise it sits at the top.
							val trackDirectionOffest = if (style.reversed) contentHeight + horizontalSpacer else 0
							
							// Spacing
							val contentPadddingOffset =
								if (style.reversed) 0 else indicatorPlace.height + horizontalSpacer
							
							// placeRelative mirrors the x offset in right-to-left layouts, while
							// place for the track does not.
							indicatorPlace.placeRelative(paddingOffset, trackDirectionOffest)
							contentPlace.place(0, contentPadddingOffset)
						}
						
						else -> placeables[0].placeRelative(0, 0)
					}
				}
			}
		},
	)
}

@Composable
fun drawProgressIndicator(
	modifier: Modifier,
	fraction: Float,
	gapSize: Dp,
	trackColor: Color,
	brush: Brush,
	startPadding: Dp,
	endPadding: Dp,
	cornerRadius: Dp,
) {
	// The start and end paddings are used as the track's left and right corner radii, converted
	// from dp with the current density.
	val startCornerRadius = CornerRadius(with(LocalDensity.current) { startPadding.toPx() })
	val endCornerRadius = CornerRadius(with(LocalDensity.current) { endPadding.toPx() })
	val progressCornerRadius = CornerRadius(with(LocalDensity.current) { cornerRadius.toPx() })
	
	Canvas(modifier) {
		val trackPath = Path().apply {
			addRoundRect(
				RoundRect(
					rect = Rect(Offset.Zero, size),
					topLeft = startCornerRadius,
					topRight = endCornerRadius,
					bottomRight = endCornerRadius,
					bottomLeft = startCornerRadius,
				)
			)
		}
		
		// Never narrower than the given minimum
		val progressWidth = (size.width * fraction).coerceAtLeast(gapSize.toPx())
		
		// Only the leading edge gets rounded corners. For example, 300px wide at 0.25 gives a 75px
		// fill, and at 0 it gives a fill of gapSize width.
		val progressPath = Path().apply {
			addRoundRect(
				RoundRect(
					rect = Rect(Offset.Zero, Size(progressWidth, size.height)),
					topLeft = CornerRadius.Zero,
					topRight = progressCornerRadius,
					bottomRight = progressCornerRadius,
					bottomLeft = CornerRadius.Zero,
				)
			)
		}
		
		// Fill entirety of track
		drawPath(
			trackPath,
			trackColor
		)
		
		// Keep progress fill inside the track
		clipPath(trackPath) {
			// Clipping lets the track's left corners shape the fill's start and hides any fill
			// past the track when the fraction exceeds 1.
			drawPath(
				progressPath,
				brush,
			)
		}
	}
}
