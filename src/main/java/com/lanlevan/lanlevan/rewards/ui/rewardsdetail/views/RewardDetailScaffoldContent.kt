/*
 * Composable scaffold body that lays out one column node inside the scaffold padding plus 16 dp of
 * horizontal padding, then fills it according to the redemption state. The error, loading,
 * verify-device, standard and extended states each get their own child composable inside a
 * separate replaceable group, and any other state leaves the column empty. Each child's changed
 * flags are cut from the captured changedFlags by shifting and masking. The column node is created
 * on first insertion and reused afterwards, with its measure policy and composition locals set
 * through the updater.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.u1_2
import loading.LoadingIndicator
import app.rewards.detail.RewardRedemptionState
import app.rewardlist.RewardDenominationState
import app.rewards.model2.RewardImageItem
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf

/**
 * Scaffold body of the reward detail screen: a scrollable column whose content
 * depends on the current [RewardRedemptionState].
 */
class RewardDetailScaffoldContent(
    val state: RewardRedemptionState,
    val onBack: () -> Unit,
    val changedFlags: Int,
    val onRetry: () -> Unit,
    val onRedeem: () -> Unit,
    val onVerifyDeviceAction: () -> Unit,
    val onLink: (String, String) -> Unit,
    val onCtaClick: (RewardDenominationState) -> Unit,
    val onRewardClick: (RewardImageItem) -> Unit,
    val onExtendedAction: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed are clear, paddingValues is compared with the slot, and 4 is
        // ORed in if it changed or 2 if it did not. For example, changed 0 with equal padding
        // gives dirty 2.
        val dirty = if ((changed and 0xE) == 0) {
            changed or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // The body is skipped only when dirty masked with 0x5B is exactly 0x12 and the composer
        // allows skipping. Dirty 2 alone gives 2 after the mask, so the body still runs.
        if ((dirty and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentModifier = u1_2.c(
                Modifier.padding(paddingValues).padding(horizontal = 16.dp).fillMaxSize(1.0f,),
                u1_2.b(composer),
                false,
                14,
            )
            // Column layout node.
            composer.startReplaceableGroup(-483455358)
            // A top arrangement feeds the column's measure policy, which is stored on the node
            // below.
            val measurePolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val skippableContent = materializerOf(contentModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created from the factory only while inserting. On recomposition the
            // existing node is reused through useNode.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are set through the updater on every
            // pass, after the node is either created or reused.
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a1.y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a1.z0_2.a(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
            // Exactly one branch runs, and each branch opens its own group key, so switching
            // states replaces that group's content.
            when (state) {
                is RewardRedemptionState.ErrorState -> {
                    composer.startReplaceableGroup(-430282093)
                    // Bits 6 and up of changedFlags are shifted down and masked with 0x70, then 6
                    // is ORed in. For example, changedFlags 0x40 shifts to 0x1, which the mask
                    // drops, so 6 is passed.
                    EmptyBrowseCta(onBack, composer, ((changedFlags shr 6) and 0x70) or 6)
                    composer.endReplaceableGroup()
                }

                is RewardRedemptionState.LoadingState -> {
                    composer.startReplaceableGroup(-430282009)
                    LoadingIndicator(androidx.compose.foundation.layout.ColumnScope.b(Modifier, 1.0f), composer, 0, 0)
                    composer.endReplaceableGroup()
                }

                is RewardRedemptionState.VerifyDeviceState -> {
                    composer.startReplaceableGroup(-430281888)
                    // The flags keep bits 4 to 9 of changedFlags in place and move bits 25 to 27
                    // down to bits 10 to 12. For example, changedFlags 0x2000010 gives 0x10 or
                    // 0x400, which is 0x410.
                    VerifyDeviceContent(
                        state,
                        onRetry,
                        onRedeem,
                        onVerifyDeviceAction,
                        composer,
                        (changedFlags and 0x3F0) or ((changedFlags shr 15) and 0x1C00),
                    )
                    composer.endReplaceableGroup()
                }

                is RewardRedemptionState.RewardDetailContent.Standard -> {
                    composer.startReplaceableGroup(-430281527)
                    // One shift by 6 feeds three masks that pass bits 7 to 9, 10 to 12 and 13 to
                    // 15 of the shifted value, and 6 is ORed in. For example, changedFlags 0x10000
                    // shifts to 0x400 and yields 0x406.
                    val shifted = changedFlags shr 6
                    StandardRewardDetail(
                        state,
                        onLink,
                        onCtaClick,
                        onRewardClick,
                        composer,
                        (shifted and 0xE000) or (6 or (shifted and 0x380) or (shifted and 0x1C00)),
                    )
                    composer.endReplaceableGroup()
                }

                is RewardRedemptionState.RewardDetailContent.Extended -> {
                    composer.startReplaceableGroup(-430281200)
                    val shifted = changedFlags shr 6
                    // This uses the same mapping as the standard branch plus the 0x70000 range of
                    // the shifted value, which is passed only here. For example, changedFlags
                    // 0x400000 shifts to 0x10000 and yields 0x10006.
                    ExtendedRewardDetail(
                        state,
                        onLink,
                        onCtaClick,
                        onRewardClick,
                        onExtendedAction,
                        composer,
                        (0xE000 and shifted) or (6 or (shifted and 0x380) or (shifted and 0x1C00)) or (shifted and 0x70000),
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any other state still opens and closes a group but emits no child.
                    composer.startReplaceableGroup(-430280881)
                    composer.endReplaceableGroup()
                }
            }
            o1.h_2.c(composer)
        }
    }
}
