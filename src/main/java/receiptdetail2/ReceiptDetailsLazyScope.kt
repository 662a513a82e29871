/*
 * Captures a long set of callbacks and state, and returns a LazyListScope builder that adds the
 * receipt items to a lazy list through addReceiptItems. Calling the outer lambda renders nothing:
 * it only captures its arguments and hands back the builder. The list state and scroll flags are
 * read from listScroll, and the celebration cast is done, only when the builder runs.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyListScope
import app.celebrations.ui.CtaTitleLambda
import app.celebrations.ui.PersonalRecordTrophyHandler
import app.celebrations.ui.ReactionToggleLambda
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction
import app.offers.model.CelebrationState
import app.offers.model.ListScrollState
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

/**
 * Takes seventeen arguments and returns a LazyListScope.() -> Unit. celebration must be
 * CelebrationState.ImagesState.Finished. The cast sits inside the builder, so any other state
 * fails when the list content is built, not when this lambda is called. listState, hasScrolled and
 * hasScrolledToEnd come from listScroll. Every one of the fifteen callbacks is handed to
 * addReceiptItems unchanged, under the same name.
 */
internal val ReceiptDetailsLazyScope = { listScroll: ListScrollState,
                                         celebration: CelebrationState,
                                         onBack: (String) -> Unit,
                                         onContactSupport: (String) -> Unit,
                                         onSubmit: (String) -> Unit,
                                         onSubmitEvent: (String, Boolean, String) -> Unit,
                                         cardTypeEvent: (Int, Int, String?) -> Unit,
                                         personalRecordTrophy: PersonalRecordTrophyHandler,
                                         routeInvoke: RouteInvokeAction,
                                         routeDismiss: RouteDismissAction,
                                         onEdit: (String) -> Unit,
                                         reactionToggle: ReactionToggleLambda,
                                         onRemove: (String) -> Unit,
                                         ctaTitle: CtaTitleLambda,
                                         onItemImpression: (Int, String) -> ComposeImpressionEvent,
                                         onImpression: (Int, Boolean, Boolean, Map<String, Any?>?) -> ImpressionEvent,
                                         onInfo: (String) -> Unit ->
    val content: LazyListScope.() -> Unit = {
        val listState = listScroll.listState
        val finishedState = celebration as CelebrationState.ImagesState.Finished
        addReceiptItems(
            listState = listState,
            finishedState = finishedState,
            hasScrolled = listScroll.hasScrolled,
            hasScrolledToEnd = listScroll.hasScrolledToEnd,
            onBack = onBack,
            onContactSupport = onContactSupport,
            onSubmit = onSubmit,
            onSubmitEvent = onSubmitEvent,
            cardTypeEvent = cardTypeEvent,
            personalRecordTrophy = personalRecordTrophy,
            routeInvoke = routeInvoke,
            routeDismiss = routeDismiss,
            onEdit = onEdit,
            reactionToggle = reactionToggle,
            onRemove = onRemove,
            onInfo = onInfo,
            ctaTitle = ctaTitle,
            onItemImpression = onItemImpression,
            onImpression = onImpression
        )
    }
    content
}
