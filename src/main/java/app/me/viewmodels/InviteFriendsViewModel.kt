/*
 * Turns the media repository's invite page state into the invite-friends QR screen state. A local
 * loading flag is combined with the repository's observed state, and each repository emission
 * clears that flag before combine receives it. Loading takes priority, then Error, then Success,
 * which maps the text elements into item states and builds the QR bitmap from the link. Retry sets
 * the flag and asks the repository to refresh. The FAQ action posts a deep link event on the event
 * bus.
 */
package app.me.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listeners.ResultListener
import app.ui.state2.PointIconTextState
import app.pendingresult.PendingStatus
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import media.store.MediaRepository
import org.greenrobot.eventbus.EventBus
import referral2.InviteFriendsTextItemState
import referral2.InviteQrState
import app.events4.DoDeepLinkEvent
import util.RegionSettings
import java.text.NumberFormat

class InviteFriendsViewModel(
    internal val eventBus: EventBus,
    internal val analyticsRecorder: ResultListener,
    internal val entryPoint: InviteFriendsEntryPoint,
    val referralsRepository: MediaRepository
) : ViewModel() {

    /**
     * Set to true by retry and cleared by the next repository emission, so the screen shows
     * Loading between the two even if the last repository value was Success.
     */
    val loading = MutableStateFlow(false)

    /**
     * Stays active for 5000 ms after the last collector leaves, so a brief configuration change
     * does not restart the upstream flows; starts as Loading.
     */
    val uiState: StateFlow<InviteQrState> =
        combine(loading, referralsRepository.observeState().onEach {
            loading.value = false
        }) { isLoading, previousInvitation ->
            when {
                // The flag is checked first, so while it is true a repository Success or Error
                // still shows Loading.
                isLoading || previousInvitation is PendingStatus.Loading -> InviteQrState.Loading
                previousInvitation is PendingStatus.Error -> InviteQrState.Error
                // ErrorCorrectionLevel.Q lets ZXing recover roughly 25% damaged codewords.
                previousInvitation is PendingStatus.Success -> InviteQrState.Success(
                    previousInvitation.data.textElements.map {
                        InviteFriendsTextItemState(
                            pointIconTextState = PointIconTextState(
                                text = it.text,
                                style = it.style,
                                textColorHex = it.color,
                                pointIconColorHex = it.pointIconColor
                            ),
                            copyText = it.copyText,
                            bottomSpacingPx = it.bottomSpacing
                        )
                    },
                    qrCode = referralsRepository.loadBitmap(previousInvitation.data.qrLink, ErrorCorrectionLevel.Q),
                    qrCodeOverlayUrl = previousInvitation.data.qrOverlayUrl,
                    isEligibleForReferralEntry = previousInvitation.data.ownerEligibleForReferralEntry
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = InviteQrState.Loading
        )

    private val nf = NumberFormat.getNumberInstance(RegionSettings.locale)

    interface Factory {
        fun create(entryPoint: InviteFriendsEntryPoint): InviteFriendsViewModel
    }

    /** The FAQ link: opens the FAQ through the deep link handler (ReloadActionRef, kind 0). */
    fun onTermsClicked() {
        eventBus.post(DoDeepLinkEvent("exampleapp://faq"))
    }

    /** Shows loading again and refreshes the invite page; the next repository emission replaces it. */
    fun onRetry() {
        // Runs in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModelScope.launch { InviteFriendsRetryHandler(this@InviteFriendsViewModel)() }
    }
}
