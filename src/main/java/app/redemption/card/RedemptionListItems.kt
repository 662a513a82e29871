/*
 * Item body for a lazy list of redemptions. For each index it builds remembered card state from
 * the reward and the brand name, then draws a top spacer, a box holding a RedemptionCard and a
 * bottom spacer. Change flags for page and index decide whether the item can be skipped.
 */
package app.redemption.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import redemption.RedemptionComposables
import app.rewards.model2.RewardItem
import app.viewstate.RewardCardState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.CardToggledUsedChipReference
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventAdapter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

class RedemptionListItems(
    val redemptions: List<RewardItem>,
    val brandName: String,
    val sections: List<*>,
    onCopyCode: RewardsEventAdapter,
    onRedeem: CardToggledUsedChipReference,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * The event adapters are held as plain (String) -> Unit functions and passed straight to
     * RedemptionCard.
     */
    val onCopyCode: (String) -> Unit = onCopyCode
    val onRedeem: (String) -> Unit = onRedeem

    override fun invoke(
        page: LazyItemScope,
        index: Int,
        composer0: Composer,
        composeFlags: Int,
    ) {
        // When the caller gives no change state for page (bits 1 to 3 are zero), the composer is
        // asked: 4 means changed and 2 means unchanged.
        val dirty = if ((composeFlags and 0xe) == 0) {
            (if (composer0.changed(page)) 4 else 2) or composeFlags
        } else {
            composeFlags
        }
        // index is handled the same way with 32 and 16. Skipping requires the masked value to
        // equal 146, that is 2 + 16 + 128: page and index unchanged and bit 7 set in composeFlags.
        if (((if ((composeFlags and 0x70) == 0) dirty or (if (composer0.changed(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer0.skipping
        ) {
            composer0.skipToGroupEnd()
        } else {
            // List.get throws IndexOutOfBoundsException when index lies outside redemptions.
            val redemption = redemptions[index]
            val state: RewardCardState = RedemptionComposables.rememberRedemptionState(redemption, brandName, composer0, 8)
            val modifier = Modifier
            // The first item gets 16 dp of space above it, and every later item gets 8 dp.
            Spacer(modifier.height((if (index == 0) 16 else 8).dp), composer0)
            val itemModifier = redemptionItemModifier(modifier, page)

            // Box around the card
            composer0.startReplaceableGroup(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.a, false, composer0)
            composer0.startReplaceableGroup(-1323940314)
            val boxHash = composer0.compoundKeyHash
            val boxLocals = composer0.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val boxContent = materializerOf(itemModifier)
            if (composer0.applier !is Applier<*>) {
                invalidApplier()
            }
            composer0.startReusableNode()
            if (composer0.inserting) {
                composer0.createNode(nodeFactory)
            } else {
                composer0.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer0).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer0).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            if (composer0.inserting || composer0.rememberedValue() != boxHash) {
                a1.y0_2.a(boxHash, composer0, boxHash, setKeyHash)
            }
            a1.z0_2.a(0, boxContent, androidx.compose.runtime.SkippableUpdater(composer0), composer0, 2058660585)
            RedemptionCard(redemption, state, onCopyCode, onRedeem, false, composer0, 8, 16)
            o1.h_2.c(composer0)

            // The bottom spacer is 16 dp only for the item whose index equals the last index of
            // sections. With an empty sections list that last index is -1, so every item gets 8
            // dp.
            Spacer(
                modifier.height((if (index == sections.lastIndex) 16 else 8).dp),
                composer0,
            )
        }
    }
}
