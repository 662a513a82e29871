/*
 * Composable functions that each draw one blank square Spacer. Every named preview passes a fixed
 * dp size to PreviewSpacer, while PreviewTheme takes its size from the bottom navigation-bar
 * inset. The functions are class members, so a caller needs a BonesPreviews instance and must be
 * inside a composition.
 */
package app.bones2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BonesPreviews {
    @Composable
    fun PreviewSpacer(
        size: Dp
    ) {
        // Modifier.size applies the one value to both width and height, so a size of 10.dp gives a
        // 10 by 10 dp empty box.
        Spacer(modifier = Modifier.size(size))
    }

    @Composable
    fun PreviewBanner() {
        PreviewSpacer(size = 10.dp)
    }

    @Composable
    fun PreviewCard() {
        PreviewSpacer(size = 12.dp)
    }

    @Composable
    fun PreviewBrandCard() {
        PreviewSpacer(size = 16.dp)
    }

    @Composable
    fun PreviewOfferCard() {
        PreviewSpacer(size = 2.dp)
    }

    @Composable
    fun PreviewIconButton() {
        PreviewSpacer(size = 20.dp)
    }

    @Composable
    fun PreviewStadium() {
        PreviewSpacer(size = 24.dp)
    }

    @Composable
    fun PreviewBottomSheet() {
        PreviewSpacer(size = 32.dp)
    }

    @Composable
    fun PreviewChip() {
        PreviewSpacer(size = 4.dp)
    }

    @Composable
    fun PreviewLabel() {
        PreviewSpacer(size = 40.dp)
    }

    @Composable
    fun PreviewTabIndicator() {
        PreviewSpacer(size = 48.dp)
    }

    @Composable
    fun PreviewOfferImagePreview() {
        PreviewSpacer(size = 56.dp)
    }

    @Composable
    fun PreviewPointsPerDollar() {
        PreviewSpacer(size = 64.dp)
    }

    @Composable
    fun PreviewNotification() {
        PreviewSpacer(size = 8.dp)
    }

    @Composable
    fun PreviewBarChartBar() {
        PreviewSpacer(size = 96.dp)
    }

    // Spacer sized by the system bar inset padding
    @Composable
    fun PreviewTheme() {
        // Reads the bottom padding of the current window's navigation bar insets, so the square
        // follows that bar's height on the device. Where the bar sits at a side or is absent, the
        // bottom padding and the spacer are 0dp.
        PreviewSpacer(size = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
    }
}
