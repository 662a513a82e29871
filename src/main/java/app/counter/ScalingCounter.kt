/*
 * Animates a points total counting from one number to another inside a scaled badge, and also
 * shows a static points string with the same digit sizing. AnimatedAlpha springs the badge's scale
 * up from a quarter size, CounterBadge draws its translucent rounded background, and
 * AnimatedCounterContent runs a coroutine loop that moves two state values, base and place, toward
 * the target once every ten display frames. Each step recomposes AnimatedCounter, which formats
 * both values into comma-grouped strings of equal width and hands each character pair to
 * DigitFlip, which slides the changed digits. measureDigitWidth supplies one width for every digit
 * slot so the row does not shift as digits change.
 */
package app.counter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import colors.LocalAppColors
import designtext.AppText
import kotlinx.coroutines.delay
import localization.localizedString
import resources.R
import testtags.automationTag
import typography.LocalAppTypography
import kotlin.math.sqrt
import kotlin.random.Random

@Composable
fun AnimatedCounter(
    from: Int,
    to: Int,
    modifier: Modifier
) {
    // Both values are padded to the digit count of to, so the two strings line up position by
    // position; for from 950 and to 1200, fromStr is " ,950" and toStr is "1,200".
    val length = to.toString().length
    val fromStr = formatGrouped(from, length)
    val toStr = formatGrouped(to, length)
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formats the point icon string with an empty argument and places it before the digits.
        StyledText(
            String.format(localizedString(R.string.point_icon_string_fmt), ""),
            Modifier.automationTag("points_icon", false)
        )
        // Digits are placed right to left, starting with the last one, so they keep their places as the number grows
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Index 0 is the leftmost character, so emitting from the end under RTL puts the
                // units digit at the right edge; in the example above, the space/1 pair and the
                // comma pair go through DigitFlip's non-digit path and render without animation.
                for (i in (toStr.length - 1) downTo 0) {
                    val current = fromStr.getOrNull(i) ?: '0'
                    val next = toStr.getOrNull(i) ?: '0'
                    DigitFlip(
                        current,
                        next,
                        modifier
                    )
                }
            }
        }
    }
}


@Composable
fun DigitFlip(
    current: Char,
    next: Char,
    modifier: Modifier
) {
    // Separators and padding spaces are not animated and show next at its natural width, because
    // the digit-width modifier is not applied on this path.
    if ((!current.isDigit()) || (!next.isDigit())) {
        StyledText("${next}")
        return
    }
    // The state is remembered without keys, so it starts at current once and afterwards keeps the
    // last next; the effect switches it after composition, which gives AnimatedContent a change to
    // animate.
    var display by remember { mutableStateOf(current) }
    LaunchedEffect(current, next) {
        display = next
    }
    // The new digit slides in from below while the old one leaves upward.
    AnimatedContent(
        targetState = display,
        transitionSpec = {
            slideInVertically { height -> height } togetherWith slideOutVertically { height -> -height }
        }
    ) { digit ->
        StyledText("${digit}", modifier)
    }
}

@Composable
fun StyledText(
    s: String,
    modifier: Modifier = Modifier
) {
    AppText(
        s,
        modifier,
        color = LocalAppColors.current.text.primary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body.medium
    )
}

fun formatGrouped(
    value: Int,
    width: Int
): String {
    // Pads with leading spaces, then reverses the string so commas fall every three characters
    // counted from the right; the padding is grouped too, so value 5 with width 4 gives " ,  5".
    return value.toString().padStart(width).reversed().chunked(3).joinToString(",").reversed()
}

@SuppressLint("ServiceCast")
@Composable
fun AnimatedCounterContent(
    from: Int,
    to: Int,
    duration: Int
) {
    val context = LocalContext.current
    // Computed once for this composition: on API 30 and above the context's display is used, below
    // that the window manager's default display, and 60 Hz if neither yields a display.
    val refreshRate = remember {
        val display: Display? = if (Build.VERSION.SDK_INT >= 30) {
            context.display
        } else {
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        }
        display?.refreshRate ?: 60f
    }
    val width = measureDigitWidth()
    // Time between two counter steps: ten display frames
    val natural = remember { 1000f / refreshRate * 10 }
    // At 90 Hz natural is about 111 ms, so a duration of 1500 gives 13 steps; with from 0 and to
    // 130, step is 10, a multiple of five. If duration is shorter than natural, count is 0, the
    // loop never runs and place stays at from.
    val count = remember { (duration / natural).toInt() }
    val step = remember { (to - from).toFloat() / count }
    val base = remember { mutableIntStateOf(from) }
    val place = remember { mutableIntStateOf(from) }
    LaunchedEffect(from, to) {
        // current keeps the fractional running total, while place receives it truncated toward
        // zero, so rounding does not accumulate across steps.
        var current = from.toFloat()
        for (i in 1..count) {
            // The previously shown value becomes the start, so every digit flips from the last
            // displayed number to the new one.
            base.intValue = place.intValue
            // Moves to the next counter value. A step that is a whole multiple of five gets +2 one
            // time in three and -1 otherwise, and the result is capped at to. The cap applies in
            // the direction of counting, upward or downward.
            current = if (step % 5 == 0f) {
                // Steps that are multiples of five get a small random offset so the digits don't look too regular
                current + (step + (if (Random.nextInt(3) == 0) 2f else -1f))
            } else {
                current + step
            }.let { if (to >= from) it.coerceAtMost(to.toFloat()) else it.coerceAtLeast(to.toFloat()) }
            // The last step always lands exactly on the target value
            place.intValue = if (i != count) current.toInt() else to
            delay(natural.toLong())
        }
    }
    // Every digit slot gets the width of "8", so proportional digits do not make the row shift.
    AnimatedCounter(base.intValue, place.intValue, Modifier.width(width))
}

@Composable
fun AnimatedAlpha(
    from: Int,
    to: Int,
    modifier: Modifier,
    duration: Int = 1500
) {
    var expanded by remember { mutableStateOf(false) }
    // A damping coefficient of 16 over twice the square root of the stiffness gives a ratio of
    // about 0.54, so the scale overshoots 1 slightly before it settles.
    val scale by animateFloatAsState(
        targetValue = if (expanded) 1.0f else 0.25f,
        animationSpec = SpringSpec(
            dampingRatio = 16f / (2 * sqrt(220.0).toFloat()),
            stiffness = 220f,
            visibilityThreshold = 0.001f
        )
    )
    // Setting expanded after the first composition makes the scale start at 0.25 and spring to
    // full size once.
    LaunchedEffect(Unit) {
        expanded = true
    }
    CounterBadge(
        from = from,
        to = to,
        duration = duration,
        modifier = modifier.graphicsLayer(scaleX = scale, scaleY = scale)
    )
}




@Composable
fun CounterBadge(
    from: Int,
    to: Int,
    duration: Int,
    modifier: Modifier
) {

    // RoundedCornerShape(32) rounds the corners at 32 percent of the shorter side, over a fill of
    // the primary text color at 30 percent alpha.
    return Box(
        modifier = modifier
            .background(
                color = LocalAppColors.current.text.primary.copy(alpha = 0.3f),
                shape = RoundedCornerShape(32)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        AnimatedCounterContent(
            from = from,
            to = to,
            duration,
        )
    }
}

@Composable
fun PointsDisplay(points: String) {
    val width = measureDigitWidth()
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(
            String.format(localizedString(R.string.point_icon_string_fmt), ""),
            Modifier.automationTag("points_icon", false)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike AnimatedCounter, characters are laid out left to right and nothing animates;
            // only digits get the fixed width, and every character is tagged as point_digit.
            for (char in points) {
                val digitModifier = if (char.isDigit()) {
                    Modifier.width(width)
                } else {
                    Modifier
                }
                StyledText(
                    s = "${char}",
                    modifier = digitModifier.automationTag("point_digit", false)
                )
            }
        }
    }
}

// Width of a single digit in the counter's text style, so every digit slot has the same width
@Composable
fun measureDigitWidth(): Dp {
    // The measurement reruns on each recomposition, but the Dp is remembered without keys, so the
    // first width is kept for as long as this composition lasts.
    val measured = rememberTextMeasurer().measure(
        AnnotatedString("8"),
        style = LocalAppTypography.current.body.medium
    )
    val text = LocalDensity.current
    return remember {
        with(text) {
            measured.size.width.toDp()
        }
    }
}
