package redemption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.resources.rememberDependency
import app.resources.rememberStringRepository
import redemption.domain.RedemptionFormatter
import preview.valueOrPreview
import app.rewards.model2.RewardItem
import app.viewstate.RewardCardItem
import app.viewstate.RewardCardState

/**
 * Previews get the empty item instead of resolving dependencies.
 */
@Composable
public fun rememberRedemptionState(redemption: RewardItem, section: String): RewardCardState =
    valueOrPreview(RewardCardItem.EMPTY_ITEM) {
        val stringRepository = rememberStringRepository()
        val formatter = rememberDependency<RedemptionFormatter>()
        // Cached per redemption id and section; other changes to redemption fields with the same
        // id reuse the old card.
        remember(redemption.id, section) {
            RewardCardItem(stringRepository, formatter, redemption)
        }
    }
