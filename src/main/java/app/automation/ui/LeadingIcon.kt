package app.automation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** Shows a drawable resource with a small gap after it. */
@Composable
internal fun LeadingIcon(iconRes: Int) {
    // The empty content description leaves the icon unannounced by screen readers, and the end
    // padding keeps a gap before what follows.
    Image(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier.padding(end = 4.dp),
    )
}
