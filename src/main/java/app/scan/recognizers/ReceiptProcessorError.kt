package app.scan.recognizers

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.strings.stringResource

/**
 * The receipt processor's error modal (CameraXViewModel posts it wrapped on the event bus): the icon, the title and
 * the message. Written from its two call sites (exists nowhere); isRetryEnabled and the view model are taken as
 * the callers pass them (nothing in the tree retries a processor error).
 */
@Composable
internal fun ReceiptProcessorError(
    icon: Int,
    title: Int,
    message: Int,
    isRetryEnabled: Boolean,
    viewModel: CameraXViewModel,
) {
    // Stacks the icon, title and message centered, 12 dp apart, inside 24 dp padding.
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // icon, title and message are resource ids; an id that does not resolve throws when
        // painted or read. The icon is decorative, with no content description.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(stringResource(title))
        Text(stringResource(message))
    }
}
