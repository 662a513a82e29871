package viewstate

import app.pelmedor.javascriptui.StatusMessage
import com.lanlevan.lanlevan.pelmedor.state.PelmeDorLandingConnectionState
import pelmedor.scanning.state.PelmedorSelection

/** What the e-receipt landing shows: loading, an error, the onboarding list or the landing itself. */
sealed interface EReceiptLandingViewState {
    data object Loading : EReceiptLandingViewState

    /**
     * Carries no cause. OnBoardingViewState and LandingViewState, declared beside this interface
     * in the same file, complete the sealed set.
     */
    data object Error : EReceiptLandingViewState
}

/** Nothing connected and no e-receipts yet: the providers to connect, in [providers]' order. */
data class OnBoardingViewState(val providers: PelmeDorLandingConnectionState.Success) : EReceiptLandingViewState

/** The providers' states, the e-receipt selection, the scan status messages and the help article's id. */
data class LandingViewState(
    val connectionState: PelmeDorLandingConnectionState.Success,
    val selection: PelmedorSelection,
    val scanState: List<StatusMessage>,
    val zendeskArticleId: Long,
) : EReceiptLandingViewState
