/*
 * Renders secondary points as a single grey, struck-through line of point-icon text, used as the
 * content that fades in when a points row is highlighted.
 */
package app.offer.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.PointIconAnnotated
import app.style.wego.WeGoStyleDefaults
import com.eldatra.frisbee.component.text.PointIconStyle

/**
 * Secondary points shown inside the animated visibility of [SecondaryPointsRow].
 */
@Composable
fun AnimatedVisibilityScope.AnimatedPointsBadge(
    text: AnnotatedString?,
    textStyle: TextStyle,
) {
    // A null text renders nothing, so callers may pass secondary points that were never supplied.
    if (text == null) return
    // The tint comes from the current WeGo style canvas, and long text is cut to one line with an
    // ellipsis.
    PointIconAnnotated(
        text = text,
        style = PointIconStyle.GREY,
        color = WeGoStyleDefaults.localWeGoStyleCanvas.current.icon.tint,
        textDecoration = TextDecoration.LineThrough,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        textStyle = textStyle,
    )
}
