/*
 * Shows a full-width error screen for the milestone flow: an image, a centered title and subtitle,
 * a reload button and a contact button, over the theme background color. Each button first calls
 * the caller's handler and then reports a tap event tagged with screenName through the composition
 * taken from LocalErrorComposition. A viewed event, also tagged with screenName, is handed to
 * displayErrorState while the screen composes.
 */
package app.drarifen

import rewards.errorview.LocalErrorComposition
import rewards.errorview.displayErrorState
import app.analyticsevents.MilestoneErrorViewed
import app.analyticsevents.ReloadTappedEvent
import app.analyticsevents.SupportTappedEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import app.button.OutlinedLabeledButton
import app.theme.LocalAppColors as LocalDesignTokens
import app.resources.drawables.DrawableIds
import ui.strings.stringResource
import app.resources4.StringIds
import app.theme.LocalAppTypography as LocalTypography

@Composable
internal fun MilestoneErrorScreen(
    onReload: () -> Unit,
    onSupportPressed: () -> Unit,
    screenName: String,
    modifier: Modifier = Modifier,
    titleSlot: (@Composable () -> Unit)? = null,
) {
    // The local is read once per composition, but the click lambdas read its value only when
    // tapped, so they see whatever value the holder has at that moment.
    val composition = LocalErrorComposition.current
    // This call is not wrapped in an effect, so it repeats on every recomposition of the screen,
    // each time with a freshly built event for screenName.
    displayErrorState(MilestoneErrorViewed(screenName), null)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalDesignTokens.current.background.color(),
                shape = RectangleShape
            )
    ) {
        // Box places its children at the top-start corner in order, so the optional title is drawn
        // first and the column is drawn over it rather than below it.
        titleSlot?.invoke()
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_error_state),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(StringIds.play_milestone_error_title_text),
                color = LocalDesignTokens.current.text.primary(),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.standard.title
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(StringIds.play_milestone_error_sub_title_text),
                color = LocalDesignTokens.current.text.secondary(),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.base.body
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The reload handler runs before the tap event is reported; if onReload throws,
            // onFinished is never reached for this tap.
            OutlinedLabeledButton(
                label = stringResource(StringIds.play_milestone_error_reload_action_label),
                onClick = {
                    onReload()
                    composition.value.onFinished(
                        ReloadTappedEvent(screenName),
                    )
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Mirrors the reload button: the support handler runs first, then the support tap
            // event is reported with the same screenName.
            LoadingButton(
                text = stringResource(StringIds.play_milestone_error_contact_us_action_label),
                onClick = {
                    onSupportPressed()
                    composition.value.onFinished(
                        SupportTappedEvent(screenName),
                    )
                }
            )
        }
    }
}
