/*
 * Draws a points label: a boost badge and the primary points in a row, followed by secondary
 * points that fade in only while highlighted. PrimaryPointsCard turns plain strings into annotated
 * text and hands them to PointsCardLayout, which picks the container. SecondaryPointsRow supplies
 * the content placed in whichever container is chosen.
 */
package app.offer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.boost3.BoostTier
import app.boost.compose.BoostBadge
import app.compose.units.toDp
import app.pointicon.PointIconAnnotated
import app.theme.LocalAppTheme
import app.ui2.parseTags
import com.eldatra.frisbee.component.text.PointIconStyle

/**
 * Entry point for plain strings: the primary text is wrapped as is, while the secondary text goes
 * through parseTags, and a null secondary stays null.
 */
@Composable
fun PrimaryPointsCard(
    modifier: Modifier = Modifier,
    primaryPoints: String,
    secondaryPoints: String? = null,
    highlighted: Boolean = false,
    compact: Boolean = false,
    boostTier: BoostTier? = null,
    primaryStyle: TextStyle = LocalAppTheme.current.typography.pointsPrimary,
    secondaryStyle: TextStyle = LocalAppTheme.current.typography.pointsSecondary,
) {
    // Boosted is always false here, so a non-compact card uses a plain Row and never a FlowRow.
    PointsCardLayout(
        modifier = modifier,
        primaryPoints = AnnotatedString(primaryPoints),
        secondaryPoints = secondaryPoints?.let { parseTags(it) },
        highlighted = highlighted,
        compact = compact,
        boosted = false,
        boostTier = boostTier,
        primaryStyle = primaryStyle,
        secondaryStyle = secondaryStyle,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PointsCardLayout(
    modifier: Modifier,
    primaryPoints: AnnotatedString,
    secondaryPoints: AnnotatedString?,
    highlighted: Boolean = false,
    compact: Boolean = false,
    boosted: Boolean = true,
    boostTier: BoostTier?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle = LocalAppTheme.current.typography.pointsSecondary,
) {
    // The same points content is placed in a column, a flow row or a row.
    val content: @Composable Any.() -> Unit = {
        SecondaryPointsRow(
            primaryPoints = primaryPoints,
            secondaryPoints = secondaryPoints,
            highlighted = highlighted,
            boostTier = boostTier,
            primaryStyle = primaryStyle,
            secondaryStyle = secondaryStyle,
        )
    }

    // Compact takes precedence over boosted. When compact is true, the badge row and the secondary
    // points stack vertically whatever boosted is. Otherwise, boosted true lets the secondary
    // points wrap to a new line when space runs out, and false keeps them on one line.
    if (compact) {
        Column(modifier = modifier, content = content)
    } else if (boosted) {
        FlowRow(modifier = modifier, content = content)
    } else {
        Row(modifier = modifier, content = content)
    }
}

@Composable
fun SecondaryPointsRow(
    primaryPoints: AnnotatedString,
    secondaryPoints: AnnotatedString?,
    highlighted: Boolean,
    boostTier: BoostTier?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
) {
    // Spacing of -2.dp pulls the badge and the primary text slightly into each other.
    Row(
        horizontalArrangement = Arrangement.spacedBy((-2).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is sized from the primary font size, one dimension at three quarters of it and
        // the other at its full value, both converted with toDp; for example, 16sp gives 12 and 16
        // before conversion.
        BoostBadge(
            boostTier,
            (primaryStyle.fontSize * 0.75).toDp(),
            primaryStyle.fontSize.toDp(),
            null,
        )

        // End padding of 6.dp keeps a gap between the primary points and whatever follows in the
        // outer container.
        PointIconAnnotated(
            style = PointIconStyle.DEFAULT,
            text = primaryPoints,
            modifier = Modifier.padding(end = 6.dp),
            color = Color.Unspecified,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = primaryStyle,
        )
    }

    // The secondary points sit outside the inner Row, as a sibling in the outer container, and
    // fade in and out as highlighted changes.
    AnimatedVisibility(
        visible = highlighted,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Its receiver scope means AnimatedPointsBadge can only be called inside a visibility
        // block like this one.
        AnimatedPointsBadge(
            text = secondaryPoints,
            textStyle = secondaryStyle,
        )
    }
}
