/*
 * Shows a full-screen notice when the device is not supported, built from layers in one Box: a
 * gradient header, a close card at the top end, an illustration, a title and body column, and a
 * go-back button at the bottom. Both exits end in onExit. Only the go-back button first records an
 * analytics event, through GoBackTappedAction; the close card calls onExit directly.
 */
package app.pelrara

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.Button
import app.colors.LocalAppColors
import app.events.Event
import app.resources.localizedString
import app.testing.withTestTag
import app.typography.LocalAppTypography
import app.ui.buttons.PainterCard

/**
 * Height of the gradient header; the text column starts 24 dp below it, at 248 dp from the top.
 */
val imageSize = 224.dp
/**
 * Top padding of the close card, 4 dp above the illustration's 56 dp top padding.
 */
val verticalOffset = 52.dp

@Composable
fun deviceNotSupportedScreen(
    recordEvent: (Event) -> Unit,
    onExit: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Box draws its children in order, so the header goes first and the card, image and text
        // placed after it paint on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageSize)
                .background(Brush.verticalGradient(*headerGradientColorStops)),
        )
        // A 32 dp translucent black card around the 12 dp icon from ExitButtonHolder; tapping it
        // exits without recording an event.
        PainterCard(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = verticalOffset, end = 16.dp)
                .withTestTag("circular_close_icon", false),
            content = ExitButtonHolder.exitButtonContent,
            backgroundColor = Color(0x42000000),
            size = 32.dp,
            onClick = onExit,
        )
        Image(
            painter = painterResource(R.drawable.ic_device_not_supported),
            contentDescription = localizedString(
                R.string.content_description_fetch_play_settings_device_not_supported_icon,
            ),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 56.dp),
        )
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = imageSize + 24.dp, end = 16.dp),
        ) {
            Text(
                text = localizedString(R.string.fetch_play_settings_device_not_supported_title),
                style = LocalAppTypography.current.heading.medium,
                color = LocalAppColors.current.text.primary,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = localizedString(R.string.fetch_play_settings_device_not_supported_body),
                style = LocalAppTypography.current.body.regular,
                color = Color(0xFF6D667E),
            )
        }
        // navigationBarsPadding keeps the button above the system navigation bar, and remember
        // keyed on recordEvent and onExit keeps one GoBackTappedAction across recompositions until
        // either callback changes.
        Button(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .navigationBarsPadding()
                .withTestTag("go_back_button", false),
            text = localizedString(
                R.string.fetch_play_settings_device_not_supported__go_back_button_text,
            ),
            onClick = remember(recordEvent, onExit) { GoBackTappedAction(recordEvent, onExit) },
        )
    }
}
