/*
 * Shows a full-width disclaimer banner with an info icon, a localized message and a close button
 * in one row. withApps only chooses which of two string resources is shown, and tapping close
 * invokes onCloseDisclaimer. The banner keeps no state of its own, so hiding it is up to the
 * caller.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import phoneverification.ui.ToggleActionReference
import app.core.ImageComponent
import designtokens.DesignTokensHolder
import app.pointicon.TextComponent
import ui.strings.LocaleStrings
import app.resources.drawables.DrawableIds
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults

@Composable
fun PlayDisclaimer(
    onCloseDisclaimer: ToggleActionReference,
    modifier: Modifier = Modifier,
    withApps: Boolean,
) {
    // The caller's modifier is applied first, so fillMaxWidth and the fixed background colour are
    // added after it.
    Box(modifier = modifier
        .fillMaxWidth()
        .background(Color(0xFFFFF4D9)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(Modifier.padding(16.dp)) {
            ImageComponent(painterResource(DrawableIds.ic_info_filled_fetch_play), null, Modifier.size(20.dp))
            // The quantity passed is always 0, so for a given locale the same plural form is
            // picked whichever string withApps selects.
            val disclaimer = LocaleStrings.quantityStringResource(
                if (withApps) StringIds.fetch_play_spanish_disclaimer_text_with_apps else StringIds.fetch_play_spanish_disclaimer_text,
                0,
            )
            // weight(1f) gives the text all the width left after the 20.dp icon and the close
            // button, so long text wraps instead of pushing the button out of the row.
            TextComponent(
                text = disclaimer,
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 2.dp)
                    .weight(1f),
                color = DesignTokensHolder.designTokensLazy.current.text.primary,
                textAlign = TextAlign.Left,
                style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body
            )
            IconButton(
                onClick = onCloseDisclaimer,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(20.dp),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
