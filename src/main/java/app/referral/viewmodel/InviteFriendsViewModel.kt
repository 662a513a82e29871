/*
 * Holds the invite-friends screen's two states: a share-action state that onInviteFriends sets and
 * resetShareState clears, and a referral list that MappedFlow derives from the repository's
 * referral data. MappedFlow reads this view model's time zone, date formatter and strings. It
 * falls back to loadShareContent when loading fails or when no one was referred.
 */
package app.referral.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.ReferralShareLauncher
import app.listeners.ResultListener
import app.referral.domain.ReferralShareContentUseCase
import app.referral3.ReferralShareContent
import app.referral4.ReferralShareState
import app.referral4.ReferralState
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import media.store.MediaRepository
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import localization.LocalizationManager
import org.joda.time.DateTimeZone
import java.util.Locale
import kotlin.time.Duration.Companion.seconds

public class InviteFriendsViewModel @AssistedInject constructor(
    @Assisted public val entryPoint: InviteFriendsEntryPoint,
    referralsRepository: MediaRepository,
    public val stringRepository: LocalizationManager,
    public val analyticsRecorder: ResultListener,
    public val referralShareContent: ReferralShareContentUseCase,
    public val shareHelper: ReferralShareLauncher,
) : ViewModel() {
    /**
     * Captured once at construction; MappedFlow shifts every displayed date into this zone.
     */
    public val timeZone: DateTimeZone = DateTimeZone.getDefault()

    public val uiState: MutableStateFlow<ReferralShareState> = MutableStateFlow<ReferralShareState>(ReferralShareState.Idled)
    public val scope: StateFlow<ReferralShareState> = uiState.asStateFlow()

    /**
     * Runs the share-content use case and wraps its result in ReferralState.Empty, the fallback
     * MappedFlow shows when loading fails or nobody was referred.
     */
    internal suspend fun loadShareContent(): ReferralState {
        val referralShareContent = referralShareContent()
        return ReferralState.Empty(referralShareContent)
    }

    /**
     * Starts as Loading. Upstream collection begins with the first subscriber, which comes after
     * construction, so dateFormatter, declared below, is already set by then. Collection stops
     * five seconds after the last subscriber leaves.
     */
    public val shareContent: StateFlow<ReferralState> = MappedFlow(referralsRepository.getReferralData(), this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), ReferralState.Loading)

    /**
     * Month and day print unpadded and the year in two digits.
     */
    internal val dateFormatter: DateTimeFormatter? = DateTimeFormat.forPattern("M/d/yy").withLocale(Locale.getDefault())

    /** Back to Idled once the screen has launched the share chooser or the nudge dialog. */
    public fun resetShareState() {
        uiState.value = ReferralShareState.Idled
    }

    /**
     * The share action (its decompiled body: InviteFriendsContinuation): publishes the share
     * chooser built from the content's subject, message and twitter text. That body's two
     * analytics events (ShareEntryEvent, ShareEntryNameEvent) exist nowhere and are left out.
     */
    public fun onInviteFriends(content: ReferralShareContent) {
        uiState.value = ReferralShareState.InviteFriends(
            shareHelper.createShareIntent(content.shareSubject, content.shareMessage, content.twitterMessage)
        )
    }

    /**
     * Dagger generates this factory; the entry point is the only argument not taken from the
     * graph.
     */
    @AssistedFactory
    public interface Factory {
        public fun create(entryPoint: InviteFriendsEntryPoint): InviteFriendsViewModel
    }
}
