package redemption.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import app.merchandise.ui.MerchActionLambda
import app.pointicon.TextComponent
import app.resources.R
import app.style.AppTypographyLocals
import app.theme.AppColorLocals
import app.theme.TextColorTokens
import com.lanlevan.lanlevan.rewards.views.fragments.RewardReadyFaqHandler
import kotlin.coroutines.EmptyCoroutineContext
import rewards.redemption2.RedemptionState
import ui.strings.LocaleStrings

object RedemptionScreensKt2 {

    fun redemptionScreen(
        state: RedemptionState.ActiveState.MerchState,
        onWhenRewardReadyTextClick: RewardReadyFaqHandler,
        onUrlClicked: Function2<String, String, Unit>,
        showSnackbar: suspend (String, String) -> Unit,
        onMerchImageClicked: MerchActionLambda,
        parentComposer: Composer,
        changed: Int
    ) {
        // The group key must stay stable across recompositions; changing it makes Compose treat
        // this as a different call and drop remembered state.
        val composer = parentComposer.startRestartGroup(-1305159507)
        val details = state.redemptionState
        val rewardName = details.rewardName
        // Each slot is wrapped as a composable lambda under its own fixed key, so a slot keeps its
        // identity between recompositions even when its captured values change.
        val imageSlot = g2.c_2.b(composer, -810380719, MerchImageSlot(onMerchImageClicked, state))
        val summarySlot = g2.c_2.b(composer, 1827478320, MerchSummarySlot(state))
        val trackingSlot = g2.c_2.b(
            composer, 170370063,
            MerchTrackingSlot(state, onUrlClicked, showSnackbar, changed, onWhenRewardReadyTextClick)
        )
        // The section slot captures nothing, so a shared singleton is reused instead of allocating
        // a lambda per call.
        val sectionSlot = RedemptionComposableSingletons.sectionSlot
        val footerSlot = g2.c_2.b(composer, 1151120845, MerchFooterSlot(state))
        // 4 in the defaults mask marks the third parameter, the order status, as defaulted; null
        // is passed in its place.
        RedemptionDetailsContentKt.RedemptionDetailsContent(
            details, state.orderInfo, null, rewardName, imageSlot, summarySlot, trackingSlot, sectionSlot,
            footerSlot, composer, 115040256, 4
        )
        // updateScope is only called when the group can restart; a null scope means nothing read
        // here can invalidate it.
        composer.endRestartGroup()?.updateScope(
            RewardReadyContentLambda(
                state, onWhenRewardReadyTextClick, onUrlClicked, showSnackbar, onMerchImageClicked, changed
            )
        )
    }

    fun divider(modifier: Modifier, parentComposer: Composer, changed: Int) {
        val composer = parentComposer.startRestartGroup(1111172719)
        // The low three bits of changed describe modifier; when they are 0 the state is unknown,
        // so it is compared here and recorded as 4 (changed) or 2 (same).
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Skipping is only allowed when modifier is known unchanged (bits equal 2) and the
        // composer reports it may skip.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The 0xFFFFF4D9 literal is a fully opaque ARGB colour for the card background.
            val background = Color(0xFFFFF4D9)
            r1.y0_2.a(
                modifier, RoundedCornerShape(8.dp), background, null, 0.0f,
                RedemptionComposableSingletons.infoCardContent, composer, dirty and 0xe or 0x180180, 56
            )
        }
        // The restart lambda receives the original changed value, not dirty, so a restart
        // re-checks modifier from scratch.
        composer.endRestartGroup()?.updateScope(ModifierRestartLambda(changed, 0, modifier))
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun trackingDetails(
        modifier: Modifier,
        trackingCompany: String,
        trackingNumber: String,
        trackingUrl: String,
        onUrlClicked: Function2<String, String, Unit>,
        showSnackbar: suspend (String, String) -> Unit,
        parentComposer: Composer,
        changed: Int
    ) {
        val composer = parentComposer.startRestartGroup(-1786721170)
        // The clipboard is read once per composition and captured by the copy action below.
        val clipboardManager = composer.consume(LocalClipboardManager)

        // Coroutine scope remembered for the lifetime of this composition
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        val rememberedScope = composer.rememberedValue()
        // The scope is created on first composition only; later recompositions reuse the same
        // holder, so coroutines started from the copy action survive recomposition and are
        // cancelled when this call leaves the composition.
        val scopeHolder = if (rememberedScope == Composer.Empty) {
            CompositionScopedCoroutineScopeCanceller(
                createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            ).also { composer.updateRememberedValue(it) }
        } else {
            rememberedScope
        }
        composer.endReplaceableGroup()
        val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()

        // Strings are resolved during composition because the copy action runs outside it and
        // cannot read resources itself.
        val closeLabel = LocaleStrings.stringResource(R.string.reward_snackbar_close, 0, composer)
        val copiedMessage = LocaleStrings.stringResource(R.string.reward_redeemed_merch_tracking_number_copied, 0, composer)
        val errorMessage = LocaleStrings.stringResource(R.string.clipboard_error, 0, composer)
        val spacing = Arrangement.spacedBy(8.dp)

        // Column with 8dp spacing between its children
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(spacing, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materialized = modifierMaterializerOf(modifier)
        // Column layout emits a UI node, so the applier must be a node applier; any other applier
        // is a hard error.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written to the node only when it is new or differs from the last
        // remembered one, avoiding a redundant set on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materialized(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        val trackOrderText = LocaleStrings.stringResource(R.string.reward_redeemed_merch_track_order_text, 0, composer)
        val typography = AppTypographyLocals.LocalAppTypography
        TextComponent(
            trackOrderText, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            composer.consume(typography).label.small, composer, 0, 0, 65534
        )
        TextComponent(
            trackingCompany, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            composer.consume(typography).body.medium, composer, changed shr 3 and 0xe, 0, 65534
        )

        // Long press copies the tracking number, click opens the tracking page
        val copyAction = CopyTrackingNumberAction(
            clipboardManager, trackingNumber, coroutineScope, showSnackbar, copiedMessage, closeLabel, errorMessage
        )
        composer.startReplaceableGroup(1618982084)
        // The open action is rebuilt only when one of its three captured inputs changes; otherwise
        // the remembered instance is reused so the clickable modifier stays equal.
        val invalid = composer.changed(onUrlClicked) or composer.changed(trackingNumber) or composer.changed(trackingUrl)
        var openAction = composer.rememberedValue()
        if (invalid || openAction == Composer.Empty) {
            openAction = OpenTrackingUrlAction(onUrlClicked, trackingNumber, trackingUrl)
            composer.updateRememberedValue(openAction)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val trackingNumberModifier = Modifier.combinedClickable(
            enabled = true,
            onClickLabel = null,
            role = null,
            onLongClickLabel = null,
            onLongClick = copyAction,
            onDoubleClick = null,
            onClick = openAction as () -> Unit
        )
        // The theme colour is read but the text uses the static link token below.
        composer.consume(AppColorLocals.LocalAppColors).textColors.link()
        val linkColor = TextColorTokens.link
        TextComponent(
            trackingNumber, trackingNumberModifier, linkColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
            null, null, composer, changed shr 6 and 0xe, 0, 131064
        )

        // These end calls close, in reverse order, the content group, the node and both column
        // groups opened above; the count must match or the slot table is corrupted.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endRestartGroup()?.updateScope(
            TrackingDetailsRestart(
                modifier, trackingCompany, trackingNumber, trackingUrl, onUrlClicked, showSnackbar, changed
            )
        )
    }
}
