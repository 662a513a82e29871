/*
 * Holds the full argument list of OfferDetailScreen so the screen can be composed later as a
 * two-argument (Composer, Int) -> Unit function. That list is the detail state, the loading and
 * enabled flags, the sort event, and the navigation, search, submission, lifecycle and auth
 * callbacks plus the title and row builders. Invoking it forwards every stored value in
 * declaration order, then the Composer, then three flag words.
 */
package app.offerdetail

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import auth.AuthRequest
import com.eldatra.data.receipt.api.models.RewardReceipt
import app.core.StackTraceDeduper
import kotlin.jvm.internal.Lambda
import offertitle.OfferTitle
import offerui.OfferRow
import retailerevents.RetailerEvent
import retailermodel.Retailer
import app.offers.detail.OfferDetailEvent
import app.offers.detail.OfferDetailState
import submission.SubmissionType

/**
 * changed, changed1 and default are plain integer flag words. onLaunchAuth and onEvent are suspend
 * functions, so they can only be passed along as values here and are callable only from a
 * coroutine.
 */
class RetailerScreenInvoker(
    val state: OfferDetailState,
    val isLoading: Boolean,
    val sortMode: OfferDetailEvent,
    val isEnabled: Boolean,
    val onBack: () -> Unit,
    val onRetailerClick: (Retailer, Int) -> Unit,
    val onSortClick: () -> Unit,
    val onQueryChange: (String, Retailer) -> Unit,
    val onFilterClick: () -> Unit,
    val onItemSelected: (String, String) -> Unit,
    val onSubmit: (SubmissionType, String) -> Unit,
    val onDismiss: (String) -> Unit,
    val onRefresh: () -> Unit,
    val onClear: (String) -> Unit,
    val onLifecycleEvent: (Lifecycle.Event) -> Unit,
    val onReceiptsLoaded: (Array<RewardReceipt>) -> Unit,
    val onRetry: () -> Unit,
    val onOpenDetails: () -> Unit,
    val onLaunchAuth: suspend (Activity, AuthRequest) -> Unit,
    val toOfferTitle: (String) -> OfferTitle,
    val offerRowBuilder: (Retailer, Int) -> OfferRow,
    val onEvent: suspend (RetailerEvent) -> Unit,
    val onPageChange: (String, Int) -> Unit,
    val onClose: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedArgument: Int) {
        // Argument order must match OfferDetailScreen's parameter list exactly, because several
        // callbacks share a type such as () -> Unit and a swapped pair would still compile. Only
        // changed gets `or 1`, so changed = 0 goes in as 1, while changed1 and default pass
        // through updateChangedFlags unaltered.
        OfferDetailScreen(
            state,
            isLoading,
            sortMode,
            isEnabled,
            onBack,
            onRetailerClick,
            onSortClick,
            onQueryChange,
            onFilterClick,
            onItemSelected,
            onSubmit,
            onDismiss,
            onRefresh,
            onClear,
            onLifecycleEvent,
            onReceiptsLoaded,
            onRetry,
            onOpenDetails,
            onLaunchAuth,
            toOfferTitle,
            offerRowBuilder,
            onEvent,
            onPageChange,
            onClose,
            composer,
            StackTraceDeduper.updateChangedFlags(changed or 1),
            StackTraceDeduper.updateChangedFlags(changed1),
            StackTraceDeduper.updateChangedFlags(default),
        )
    }
}
