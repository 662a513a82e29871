/*
 * Builds the card state for one reward redemption inside composition, returning a fixed empty item
 * in inspection mode and otherwise a RewardCardItem kept across recompositions.
 */
package redemption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import app.di3.LocalRedemptionDateLabelUseCaseProvider
import app.di3.StringRepositoryAccessor.rememberStringRepository
import app.rewards.model2.RewardItem
import app.viewstate.RewardCardItem
import app.viewstate.RewardCardState

@Composable
public fun rememberRedemptionState(redemption: RewardItem, section: String): RewardCardState =
    // valueOrPreview (nowhere) -> the inspection-mode check it stood for.
    if (LocalInspectionMode.current) RewardCardItem.EMPTY_ITEM else {
        val stringRepository = rememberStringRepository()
        // rememberDependency<RedemptionFormatter>() (nowhere) -> the formatter's composition-local factory.
        val formatterFactory = LocalRedemptionDateLabelUseCaseProvider.current
        // Keyed only on the redemption id and section, so a new RewardItem with the same id keeps
        // the old card, while changing either key rebuilds it.
        remember(redemption.id, section) {
            RewardCardItem(stringRepository, formatterFactory(), redemption)
        }
    }
