/*
 * Renders one lazy-list item: a points chip showing the lifetime referral point total from a
 * successful referral state.
 */
package app.referral.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.referral4.ReferralState
import app.ui.points.PointsChip
import app.ui.testing.automationTag

class ReferralPointsItemLambda(
    private val referralItem: ReferralState.Success,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val referralItem = referralItem
        // The no-op handler makes the chip do nothing when tapped, and the tag lets UI tests find
        // the lifetime value.
        PointsChip(
            Modifier
                .padding(top = 16.dp, bottom = 32.dp)
                .automationTag("my_referrals_lifetime_points_value", false),
            referralItem.totalReferralPoints,
            EmptyUnitLambda,
        )
    }
}
