/*
 * Builds a tooltip from a title and a remaining-time text. The upper-cased title string is split
 * into at most three pieces, and the second piece is drawn in tooltipTextColor. A ConstraintLayout
 * pins the title to the top-start corner. It places the timer text through TimerConstraintsBlock,
 * so the timer sits to the right of the title.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanlevan.lanlevan.R
import ui.strings.stringResource
import java.util.Locale

/**
 * A list of five colours, the first of which is white.
 */
val rewardColors = listOf(
    Color.White,
    Color(0xFFFFFEFC),
    Color(0xFFFFFCF5),
    Color(0xFFFFF8E7),
    Color(0xFFFFF4D9)
)


@Composable
fun RemainingTimeTooltip(
    modifier: Modifier = Modifier,
    remainingTimeText: String
) {
    val density = LocalDensity.current.density
    val annotatedString = buildAnnotatedString {
        val formattedString = stringResource(R.string.daily_reward_tooltip_title).uppercase(Locale.ROOT)

        // the words are split once, on the first composition
        val daysRemaining = remember { formattedString.split(" ", limit = 3).getOrNull(0) }
        val hoursText = remember { formattedString.split(" ", limit = 3).getOrNull(1) }
        val minutesOrSeconds = remember { formattedString.split(" ", limit = 3).getOrNull(2) }

        daysRemaining?.let { append(it) }

        hoursText?.let {
            withStyle(
                style = SpanStyle(color = tooltipTextColor)
            ) {
                // The leading space puts back the separator that split removed.
                append(" $it")
            }
        }

        minutesOrSeconds?.let {
            append(" $it")
        }
    }
    ConstraintLayout(modifier = modifier) {
        val (titleRef, timerRef) = createRefs()
        BasicText(
            text = annotatedString,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // Both references passed are the title, so the timer starts at the title's end and is
        // centred vertically on the title.
        BasicText(
            text = remainingTimeText,
            modifier = Modifier
                .constrainAs(timerRef, TimerConstraintsBlock(titleRef, titleRef))
                .padding(start = (4f / density).dp)
        )
    }
}
val tooltipSpacing = 123f
val tooltipTextColor = Color(0xFFFFDE00)
