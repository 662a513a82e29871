package app.melrelin.ui

import app.offers.ui2.ZeroArgActionAdapter
import analytics.AnalyticsTracker
import appbar.AppBarContent
import app.helpcenter.callbacks.ViewModelActionRef
import com.eldatra.data.receipt.api.models.ReceiptItem
import corrections.routes.ReplaceItemReference
import corrections.routes.ViewModelActionReference
import app.ui.effects.ReloadEffect
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider
import functions.ContentFunction
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import app.offers.ui2.ReceiptActionCallback
import app.listeners.ResultListener
import material.Scaffolds
import receipt.correction.JalteRoListItemState
import receipt.correction.JalteRoState
import runtime.Composer
import runtime.Effects
import topbar.TopBarContent

/**
 * Content of the receipt edit screen for a single ui state.
 */
class ReceiptEditContent(
    val currentState: JalteRoState,
    val onRetry: ViewModelActionReference,
    val changed: Int,
    val onExit: () -> Unit,
    val onBack: () -> Unit,
    val closeAction: ViewModelActionRef,
    val onSubmit: ZeroArgActionAdapter,
    val analytics: AnalyticsTracker,
    val resultListener: ResultListener,
    val onItemClick: ReplaceItemReference,
    val enabled: Boolean,
    val receiptActionCallback: ReceiptActionCallback,
) : Lambda<Unit>(3), ContentFunction {

    /**
     * Renders one branch per state subtype, each wrapped in its own replaceable group with a
     * distinct key so switching state replaces the group instead of reusing another branch's
     * slots.
     */
    override fun invoke(uiState: Any?, composer: Any?, changedFlags: Any?): Any {
        val targetState = uiState as JalteRoState
        val composition = composer as Composer
        if (targetState is JalteRoState.Loading) {
            composition.startReplaceableGroup(-347241371)
            ReceiptEditLoading(0, composition)
            composition.endReplaceableGroup()
        } else if (targetState is JalteRoState.ConnectionState) {
            composition.startReplaceableGroup(-347241260)
            // The error kind is taken from the captured screen state.
            if (currentState is JalteRoState.ConnectionState.NoConnection) {
                composition.startReplaceableGroup(-347241150)
                // Remembers the reconnect callback and rebuilds it only when onRetry changes or
                // nothing is stored yet, so ReloadEffect receives a stable lambda across
                // recompositions.
                composition.startReplaceableGroup(1157296644)
                val retry = onRetry
                val retryChanged = composition.changed(retry)
                var onReconnect = composition.rememberedValue()
                if (retryChanged || onReconnect == Composer.Empty) {
                    // Variant 0 makes CallbackInvoker call retry directly.
                    onReconnect = CallbackInvoker(retry, 0)
                    composition.updateRememberedValue(onReconnect)
                }
                composition.endReplaceableGroup()
                ReloadEffect.reloadEffect(null, onReconnect as () -> Unit, composition, 0)
                // The flag value shifts the captured changed bits into the slots of onRetry and
                // onExit so their stability carries over into ErrorScreen.
                ErrorScreen.show(
                    ErrorContentProvider.CONNECTION_ERROR, null, 0.0f, 0.0f, 0L, onRetry, onExit, composition,
                    (0x70000 and (changed shl 3)) or ((changed shl 9) and 0x380000), 30,
                )
                composition.endReplaceableGroup()
            } else {
                composition.startReplaceableGroup(-347240763)
                // Generic errors pass onExit in the retry slot and no second action, so the only
                // button leaves the screen.
                ErrorScreen.show(
                    ErrorContentProvider.GENERIC_ERROR, null, 0.0f, 0.0f, 0L, onExit, null, composition,
                    (changed shl 6) and 0x70000, 94,
                )
                composition.endReplaceableGroup()
            }
            composition.endReplaceableGroup()
        } else if (targetState is JalteRoState.ContentState.Legacy) {
            composition.startReplaceableGroup(-347240457)
            val topBar = ComposableLambdas.composableLambda(
                composition, 1804063486, TopBarContent(changed, 1, onBack, closeAction),
            )
            val submitButton = ComposableLambdas.composableLambda(
                composition, 1957194331, SubmitButtonContent(onSubmit, analytics, targetState),
            )
            // Only the legacy layout gets a submit button; the redesign scaffold passes null in
            // that slot.
            Scaffolds.scaffold(
                null, null, topBar, null, null, submitButton, 1, true, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableLambdas.composableLambda(
                    composition, 8401701, LegacyListContent(resultListener, targetState, onItemClick),
                ),
                composition, 12779904, 12582912, 130843,
            )
            composition.endReplaceableGroup()
        } else if (targetState is JalteRoState.ContentState.NudgeRedesign) {
            composition.startReplaceableGroup(-347237026)
            // Keyed on Unit, so the analytics effect runs once when this branch enters
            // composition, not on every recomposition.
            Effects.launchedEffect(Unit, RedesignAnalyticsEffect(analytics, targetState, null), composition)
            // Keys combine item id and index, so two items with the same id still get distinct
            // keys.
            val accordionItems = targetState.jalteRoListItemStates
                .mapIndexed { index, itemState ->
                    MelreLinAccordionItem(itemState, "Accordion${itemState.receiptItem.id}-$index")
                }
            // A default item with index -1 is always appended after the real items, so the list
            // holds one more entry than jalteRoListItemStates, even when that list is
            // empty.
            val placeholderItem = ReceiptItem.createDefault()
            val placeholderState = JalteRoListItemState(placeholderItem, false, false, -1)
            val allItems = accordionItems + MelreLinAccordionItem(placeholderState, "AccordionPlaceholder")
            val topBar = ComposableLambdas.composableLambda(
                composition, -1396077377, AppBarContent(changed, 1, closeAction, onBack),
            )
            val content = ComposableLambdas.composableLambda(
                composition,
                1103228134,
                NudgeRedesignContent(
                    targetState, allItems, enabled, onItemClick, analytics, resultListener, changed,
                    receiptActionCallback,
                ),
            )
            Scaffolds.scaffold(
                null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content,
                composition, 384, 12582912, 131067,
            )
            composition.endReplaceableGroup()
        } else {
            // Any other state renders nothing but still opens and closes a group to keep the slot
            // structure consistent.
            composition.startReplaceableGroup(-347223765)
            composition.endReplaceableGroup()
        }
        return Unit
    }
}
