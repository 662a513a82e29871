/*
 * Composable that shows an OfferNavigationBar whose action calls onBack, then an ObbeVioScreen fed
 * the view model's tutorialPages. Marking the scan tutorial as seen also calls onBack.
 */
package app.shop.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.obbevio.ObbeVioScreen
import navigation.OfferNavigationBar
import onboarding.ScanTutorialViewModel

@Composable
fun ShopScreen(
    viewModel: ScanTutorialViewModel = viewModel(),
    onBack: () -> Unit,
) {
    OfferNavigationBar {
        onBack()
    }

    ObbeVioScreen(
        tutorialPages = viewModel.tutorialPages,
        onScanTutorialSeen = { onBack() },
    )
}
