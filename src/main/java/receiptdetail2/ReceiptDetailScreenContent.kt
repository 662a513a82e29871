/*
 * Holds the full set of state objects and callbacks for the receipt screen. When invoked in
 * composition, it passes all 49 of them to ReceiptScreen in the order they are declared. It adds
 * no logic of its own: no branching, no state reads and no remembering. Values are fixed at
 * construction, so changing any of them means building a new instance.
 */
package receiptdetail2

import androidx.compose.runtime.Composable
import app.celebrations.ui.AudioFocusHandler
import app.celebrations.ui.CelebrationCancelHandler
import app.celebrations.ui.CelebrationFinishHandler
import app.celebrations.ui.CelebrationMuteHandler
import app.celebrations.ui.CelebrationStartHandler
import app.celebrations.ui.CardTypeEventLambda
import app.celebrations.ui.ConfettiFunctionRef
import app.celebrations.ui.CtaTitleLambda
import app.celebrations.ui.DiscoverNavigationAction
import app.celebrations.ui.DispatchLambda
import app.celebrations.ui.EndTransitionAnimationReference
import app.celebrations.ui.EventCompleteAdapter
import app.celebrations.ui.MainActivityNavigationCoroutine
import app.celebrations.ui.OnContinueReference
import app.celebrations.ui.PersonalRecordTrophyHandler
import app.celebrations.ui.ReactionToggleLambda
import app.celebrations.ui.ReceiptActionsLambda
import app.celebrations.ui.ReceiptAnimationCoroutine
import app.celebrations.ui.ReceiptDetailActionsLambda
import app.celebrations.ui.ReceiptDetailCoroutine
import app.celebrations.ui.ReceiptDetailRouteCoroutine
import app.celebrations.ui.ReceiptFunctionRef
import app.celebrations.ui.ReloadAction
import app.celebrations.ui.RouteDismissAction
import app.celebrations.ui.RouteInvokeAction
import app.celebrations.ui.RouteStartupAction
import app.celebrations.ui.SupportTicketAction
import app.offers.model.CelebrationState
import app.offers.model.ReceiptState
import app.offers.model.SupportTicketState
import app.video.ui.ScreenCallbacks
import phoneverification.ui.ActionReference
import phoneverification.ui.MultiActionLambda

/**
 * Arguments reach ReceiptScreen by position, so the constructor order is the contract. Swapping
 * two fields, or two parameters of ReceiptScreen, moves values into the wrong slots. The compiler
 * catches this where types differ. Fields typed Any, such as itemsState, onSubmitClick and
 * contentFactory, can be swapped with no error, because ReceiptScreen must accept Any at those
 * positions for this call to compile. Field names are not matched to parameter names, so a name
 * here says nothing certain about how ReceiptScreen uses the value.
 */
internal class ReceiptDetailScreenContent(
    private val screenState: CelebrationState,
    private val itemsState: Any,
    private val onBackClick: ActionReference,
    private val uiModel: ReceiptState,
    private val headerModel: SupportTicketState,
    private val onRetryClick: EventCompleteAdapter,
    private val onSubmitClick: Any,
    private val onDismissClick: DiscoverNavigationAction,
    private val onItemsChanged: Any,
    private val onScrollEnd: SupportTicketAction,
    private val onRefresh: ReceiptFunctionRef,
    private val onProductClick: ScreenCallbacks,
    private val onImpression: ReceiptDetailRouteCoroutine,
    private val onCopyText: Any,
    private val onCelebrationClick: Any,
    private val onSheetDismiss: Any,
    private val onSheetShown: MultiActionLambda,
    private val onSheetConfirm: ReceiptActionsLambda,
    private val onLinkClick: ReceiptDetailActionsLambda,
    private val onTitleClick: Any,
    private val onHelpClick: Any,
    private val onFooterClick: ContactSupportCallback,
    private val onSearchChange: Any,
    private val onReviewAction: Any,
    private val onRatingChange: CardTypeEventLambda,
    private val onCouponTap: RouteInvokeAction,
    private val onCloseSheet: RouteDismissAction,
    private val onLaunchCamera: RouteStartupAction,
    private val onCameraResult: ReceiptDetailCoroutine,
    private val onPermissionResult: ConfettiFunctionRef,
    private val onAnimationFinished: ReceiptAnimationCoroutine,
    private val onAnimationLoad: CelebrationStartHandler,
    private val onOpenWebPage: CelebrationFinishHandler,
    private val onOpenStore: CelebrationCancelHandler,
    private val onOpenLink: CelebrationMuteHandler,
    private val onCelebrationShown: PersonalRecordTrophyHandler,
    private val onProgressChange: MainActivityNavigationCoroutine,
    private val onFeedback: AudioFocusHandler,
    private val onCheckChange: DispatchLambda,
    private val onPromptShown: ReloadAction,
    private val onDeleteItem: Any,
    private val onUndo: ReactionToggleLambda,
    private val onShareClick: Any,
    private val onTipClick: CtaTitleLambda,
    private val itemIdFormatter: Any,
    private val contentFactory: Any,
    private val onLoadMore: OnContinueReference,
    private val onErrorDismiss: EndTransitionAnimationReference,
    private val onSubmitAction: Any
) {

    // Each recomposition that reaches this call forwards the captured values unchanged. The holder
    // reads no snapshot state itself, so what redraws is decided inside ReceiptScreen and by
    // whatever rebuilds this object. To add a value, append a field and the matching argument at
    // the same position, keeping both lists the same length (49 at present).
    @Composable
    operator fun invoke() { ReceiptScreen(
        screenState,
        itemsState,
        onBackClick,
        uiModel,
        headerModel,
        onRetryClick,
        onSubmitClick,
        onDismissClick,
        onItemsChanged,
        onScrollEnd,
        onRefresh,
        onProductClick,
        onImpression,
        onCopyText,
        onCelebrationClick,
        onSheetDismiss,
        onSheetShown,
        onSheetConfirm,
        onLinkClick,
        onTitleClick,
        onHelpClick,
        onFooterClick,
        onSearchChange,
        onReviewAction,
        onRatingChange,
        onCouponTap,
        onCloseSheet,
        onLaunchCamera,
        onCameraResult,
        onPermissionResult,
        onAnimationFinished,
        onAnimationLoad,
        onOpenWebPage,
        onOpenStore,
        onOpenLink,
        onCelebrationShown,
        onProgressChange,
        onFeedback,
        onCheckChange,
        onPromptShown,
        onDeleteItem,
        onUndo,
        onShareClick,
        onTipClick,
        itemIdFormatter,
        contentFactory,
        onLoadMore,
        onErrorDismiss,
        onSubmitAction) }
}
