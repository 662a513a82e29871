/*
 * Provides centred title and subtitle composables. Header crossfades each text when its value
 * changes, and TitleAndSubtitle shows the same layout with no animation. Title and Subtitle do the
 * styling: each allows at most two lines with an ellipsis, carries a test tag and uses the same
 * text colour token.
 */
package app.counter

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pointicon.PointIcon
import app.pointicon.PointIconAnnotated
import app.style.wego.WeGoStyleDefaults
import app.testing.psTestTag
import app.ui2.parseBoldTags
import designtokens.DesignTokensHolder

/**
 * The column fills the available space, and its content is centred both vertically and
 * horizontally with 16dp of side padding.
 */
@Composable
fun Header(
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animation is keyed on the title string, so a new value fades in while the old one
        // fades out, and an unchanged string does not animate.
        AnimatedContent(
            targetState = title,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            content = { target ->
                Title(target)
            }
        )

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        // The subtitle animates separately from the title, so when only the subtitle changes
        // between pages, only the subtitle fades.
        AnimatedContent(
            targetState = subtitle,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            content = { target ->
                Subtitle(target)
            }
        )
    }
}

/**
 * Same layout and spacing as Header, but the text is swapped instantly rather than crossfaded.
 */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(title)

        Spacer(
            modifier = Modifier.height(8.dp)
        )

        Subtitle(subtitle)
    }

}

@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier
) {
    // The strong text style is copied with bold weight. The text is tagged "title" for tests, and
    // an optional caller modifier is applied before the tag.
    PointIcon(
        modifier = modifier.psTestTag("title", useUnmergedTree = false),
        text = title,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        color = DesignTokensHolder.designTokens.text.Text_500,
        textAlign = TextAlign.Center,
        style = WeGoStyleDefaults.weGoTextStyles.strong.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun Subtitle(
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // The subtitle is run through parseBoldTags, and the annotated result is rendered by
    // PointIconAnnotated, so marked spans show bold within the standard style.
    PointIconAnnotated(
        modifier = modifier.psTestTag("subtitle", useUnmergedTree = false),
        text = subtitle.parseBoldTags(),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        color = DesignTokensHolder.designTokens.text.Text_500,
        textAlign = TextAlign.Center,
        style = WeGoStyleDefaults.weGoTextStyles.standard
    )
}
