package banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ShimmerTransition

/**
 * Loading placeholder for a banner, inside [modifier]; [testTag] (null: none) is the automation tag. Written
 * (MeScreenPlaceholder calls it).
 */
@Composable
fun BannerPlaceholder(modifier: Modifier, testTag: String?) {
    // Full width inset 16 dp on each side, 96 dp tall. The padding is horizontal only, so the
    // height stays 96 dp.
    ShimmerTransition(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).height(96.dp))
}
