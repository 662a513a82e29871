/*
 * Builds the rewards header as a full-width column with wrapped height, painted with the theme
 * background. It holds the top bar and, below it, a ConstraintLayout that RewardsHeaderConstraints
 * fills from the screen state. The header click, link, dismiss and brand-bounds callbacks pass
 * straight through, and no state is kept here.
 */
package app.rewards.detail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import apptheme.appTheme
import app.flow.state.ScreenState
import p2.d_2
import topbar.AppTopBar
import topbarstyle.topBarColors

@Composable
internal fun RewardsHeaderContent(
    state: ScreenState,
    onHeaderClick: () -> Unit,
    onBrandBounds: (d_2) -> Unit,
    onLinkClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(appTheme().colors.background)
    ) {
        AppTopBar({ RewardsTopBarTitle() }, colors = topBarColors(false))
        // The 16dp horizontal and 8dp bottom padding apply only to the constrained content, not to
        // the top bar above it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
        ) {
            RewardsHeaderConstraints(
                state,
                onHeaderClick,
                onBrandBounds,
                onLinkClick,
                onDismiss,
            )
        }
    }
}
