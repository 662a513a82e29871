/*
 * Full-screen error state for the video guides. An image, a 16dp gap, then a bold title and a
 * regular-weight message are centred together on the item background, with both texts taken from
 * string resources.
 */
package sytarel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import androidx.compose.ui.res.stringResource
import automation.automationId
import app.text.AppText
import theme.AppTheme
import app.theme.LocalAppTypography

@Composable
fun SytaRelError(modifier: Modifier) {
    // Because the column has fillMaxSize, centred vertical arrangement and horizontal alignment
    // place the whole group in the middle of the screen.
    Column(
        modifier = modifier.fillMaxSize().background(AppTheme.current.colors.itemBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ice_cream_2),
            contentDescription = "",
            modifier = Modifier.automationId("video_guides_error_image", false),
        )

        // The only spacer sits between the image and the title, so the title and message lie
        // directly against each other.
        Spacer(Modifier.height(16.dp))
        // stringResource reads the localized string for the current configuration, so these texts
        // follow the device language.
        AppText(
            text = stringResource(R.string.help_video_guides_error),
            modifier = Modifier.automationId("video_guides_error_title", false),
            style = LocalAppTypography.current.bold.medium,
        )
        AppText(
            text = stringResource(R.string.help_video_guides_error_subtext),
            modifier = Modifier.automationId("video_guides_error_message", false),
            style = LocalAppTypography.current.regular.medium,
        )
    }
}
