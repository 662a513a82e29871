/*
 * Supplies the text, visibility and connection status shown for the Amazon, Google and Walmart
 * processors, reading most state from the session's stored preferences and its current userId.
 * Feature flags are sampled once at construction, so a later flag change only shows in a new
 * instance. The subtitle, the action label and the error check all go through
 * getProcessorConnectionStatus, which picks a per-processor rule by comparing the type with the
 * companion constants. Confirming a Google connection writes the preferences those rules read,
 * posts analytics events on the event bus and updates the backend account status in
 * viewModelScope.
 */
package com.lanlevan.lanlevan.pelmedor.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import processortypes.AmazonProcessor
import processortypes.GoogleProcessor
import processortypes.WalmartProcessor
import walmartflags.WalmartFlag
import com.lanlevan.lanlevan.pelmedor.processors.base.ProcessorType
import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.DigitalAccountActionType
import com.lanlevan.lanlevan.models.DigitalAccountType
import com.lanlevan.lanlevan.models.DigitalStatusRequest
import repositories.PelmeDorRepository
import repositories.UserRepository
import datautil.DataUtil
import session.SessionProvider
import featuresemaphores.SemaphoreRegistry
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import processorflags.AmazonFlag
import processorflags.GoogleFlag
import analytics.AnalyticsEvent
import org.greenrobot.eventbus.EventBus
import emailmasking.EmailMasker
import processorhost.ProcessorHost
import baseviewmodel.BaseViewModel

class PelmedorLandingViewModel(
    application: Application,
    val appSession: SessionProvider,
    private val localizationManager: FetchLocalizationManager,
    private val semaphores: SemaphoreRegistry,
    private val dataUtil: DataUtil,
    private val userRepository: UserRepository,
    private val pelmeDorRepository: PelmeDorRepository,
    private val eventBus: EventBus
) : BaseViewModel(application, appSession), ProcessorHost {

    /**
     * These are plain Booleans captured during construction, and the accessors near the bottom and
     * getAmazonVisibility return the captured values rather than asking the registry again.
     */
    private val isGoogleEnabled = semaphores.isEnabled(GoogleFlag)
    private val isAmazonEnabled = semaphores.isEnabled(AmazonFlag)
    private val isWalmartEnabled = semaphores.isEnabled(WalmartFlag)


    companion object {
        const val GONE_VISIBILITY = View.GONE

        // The dispatch methods compare incoming types with these using ==, so a ProcessorType
        // equal to none of the three makes them throw.
        val amazonProcessorType: ProcessorType = AmazonProcessor
        val googleProcessorType: ProcessorType = GoogleProcessor
        val walmartProcessorType: ProcessorType = WalmartProcessor
    }

    /**
     * True only for ERROR, and false for both CONNECTED and DISCONNECTED.
     */
    fun isProcessorInError(processorType: ProcessorType): Boolean {
        val processorConnected = getProcessorConnectionStatus(processorType)
        return processorConnected == ConnectionStatus.ERROR
    }


    /**
     * Only DISCONNECTED gets the fixed not-connected text. CONNECTED and ERROR both show the
     * processor's masked linked email, so an account in error still shows its email here, and
     * isProcessorInError is what tells the two apart.
     */
    fun getProcessorSubtitle(type: ProcessorType): String {
        val connectionStatus: ConnectionStatus = getProcessorConnectionStatus(type)
        return when (connectionStatus) {
            ConnectionStatus.DISCONNECTED -> appSession.getLocalizedText("not_connected_label")
            else -> {
                if (type == amazonProcessorType) {
                    getAmazonDisplayName()
                } else if (type == googleProcessorType) {
                    getGoogleDisplayName()
                } else if (type == walmartProcessorType) {
                    getWalmartDisplayName()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The when covers every ConnectionStatus value with no else branch, so adding a status value
     * forces a new branch here at compile time; ERROR shares the edit label with CONNECTED.
     */
    fun getProcessorActionLabel(type: ProcessorType): String {
        val connectionStatus: ConnectionStatus = getProcessorConnectionStatus(type)
        return when (connectionStatus) {
            ConnectionStatus.DISCONNECTED -> appSession.getLocalizedText("connect_label")
            ConnectionStatus.CONNECTED, ConnectionStatus.ERROR -> appSession.getLocalizedText("edit_label")
        }
    }


    /**
     * Throws NoWhenBranchMatchedException for any other type, and every status-dependent method
     * here passes that exception through to its caller.
     */
    fun getProcessorConnectionStatus(type: ProcessorType): ConnectionStatus {
        return if (type == amazonProcessorType) {
            getAmazonConnectionStatus()
        } else if (type == googleProcessorType) {
            getGoogleConnectionStatus()
        } else if (type == walmartProcessorType) {
            getWalmartConnectionStatus()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Each of these four wrappers fixes one pair of account type and action, and returns null when
     * the session has no userId.
     */
    suspend fun saveAmazonAccount(): com.lanlevan.lanlevan.repos.apiHelper.Resource<Any>? {
        return getAccountStatusForAction(DigitalAccountType.AMAZON, DigitalAccountActionType.SAVE)
    }

    suspend fun updateEmailAccount(): com.lanlevan.lanlevan.repos.apiHelper.Resource<Any>? {
        return getAccountStatusForAction(DigitalAccountType.EMAIL, DigitalAccountActionType.UPDATE)
    }

    suspend fun saveEmailAccount(): com.lanlevan.lanlevan.repos.apiHelper.Resource<Any>? {
        return getAccountStatusForAction(DigitalAccountType.EMAIL, DigitalAccountActionType.SAVE)
    }

    suspend fun saveWalmartAccount(): com.lanlevan.lanlevan.repos.apiHelper.Resource<Any>? {
        return getAccountStatusForAction(DigitalAccountType.WALMART, DigitalAccountActionType.SAVE)
    }

    /**
     * No request is made without a userId; in that case callers get null instead of a Resource.
     */
    private suspend fun getAccountStatusForAction(
        accountType: DigitalAccountType,
        actionType: DigitalAccountActionType
    ):
            com.lanlevan.lanlevan.repos.apiHelper.Resource<Any>? {
        val userId = appSession.userId
        if (userId == null) {
            return null
        } else {
            return appSession.getDigitalAccountStatus(
                DigitalStatusRequest(
                    accountType = accountType,
                    actionType = actionType,
                    userId = userId
                )
            )
        }
    }

    /**
     * Only Amazon has a visibility helper, while Google and Walmart expose their raw flags through
     * isGoogleEnabled and isWalmartEnabled.
     */
    fun getAmazonVisibility(): Int {
        return if (isAmazonEnabled) View.VISIBLE else GONE_VISIBILITY
    }

    fun getAmazonDisplayName(): String {
        val displayName = this@PelmedorLandingViewModel.pelmeDorRepository.getLinkedEmail(
            AmazonProcessor
        )
        return maskEmail(displayName)
    }

    fun getGoogleDisplayName(): String {
        // The ?: "" covers a null coming back from the preference store, so maskEmail receives a
        // non-null string.
        val displayName: String = appSession.getStringPreference("last_google_signup_email", "")
            ?: ""

        return maskEmail(displayName)
    }

    fun getWalmartDisplayName(): String {
        val displayName: String =
            this@PelmedorLandingViewModel.pelmeDorRepository.getLinkedEmail(
                WalmartProcessor
            )
        return maskEmail(displayName)
    }

    fun maskEmail(email: String): String {
        return EmailMasker.mask(email)
    }

    /**
     * Worked cases: a false success flag with a matching signup id gives ERROR, and a true flag
     * with a matching id gives CONNECTED. Any mismatch gives DISCONNECTED, even when the flag is
     * true, and the last two branches return the same value.
     */
    fun getAmazonConnectionStatus(): ConnectionStatus {
        val reauthKey = "user_reauthorized_after_sdk_upgrade"

        // The flag is read but its value does not affect the status
        val reauthorized =
            appSession.getBooleanPreference(reauthKey)

        // If both the stored signup id and userId are null, this comparison is true and the user
        // counts as correct.
        val isCorrectUser =
            appSession.getStringPreference("last_amazon_signup_id", null) == appSession.userId

        val amazonAccountFlag = appSession.getBooleanPreference("stored_credentials_are_successful")

        return if (!amazonAccountFlag && isCorrectUser) {
            ConnectionStatus.ERROR
        } else {
            if (amazonAccountFlag && isCorrectUser) {
                ConnectionStatus.CONNECTED
            } else if (!amazonAccountFlag && !isCorrectUser) {
                ConnectionStatus.DISCONNECTED
            } else {
                ConnectionStatus.DISCONNECTED
            }
        }
    }

    /**
     * Google has no ERROR case: the result is CONNECTED only when the stored signup id equals the
     * current userId, and DISCONNECTED otherwise.
     */
    fun getGoogleConnectionStatus(): ConnectionStatus {
        val connected = appSession.getStringPreference(
            "last_google_signup_id",
            ""
        ) == appSession.userId

        return if (connected) {
            ConnectionStatus.CONNECTED
        } else {
            ConnectionStatus.DISCONNECTED
        }
    }

    /**
     * The checks run in order. A false flag with the id equal to userId gives ERROR, and a false
     * flag with no stored id gives DISCONNECTED. A true flag with the id equal to userId gives
     * CONNECTED, and anything else, such as a true flag under another user's id, gives
     * DISCONNECTED.
     */
    fun getWalmartConnectionStatus(): ConnectionStatus {
        val cachedWalmartAttempt = appSession.getBooleanPreference(
            "walmart_credentials_successful"
        )

        val lastWalmartSignupId = appSession.getStringPreference(
            "last_walmart_signup_id",
            null
        )

        // Because this test runs first, a null stored id together with a null userId matches here
        // and yields ERROR before the null-id branch below is reached.
        return if (!cachedWalmartAttempt && lastWalmartSignupId == appSession.userId) {
            ConnectionStatus.ERROR
        } else if (!cachedWalmartAttempt && lastWalmartSignupId == null) {
            ConnectionStatus.DISCONNECTED
        } else if (cachedWalmartAttempt && lastWalmartSignupId == appSession.userId) {
            ConnectionStatus.CONNECTED
        } else {
            ConnectionStatus.DISCONNECTED
        }
    }

    fun getGoogleConnectionLabel(): String {
        // The label depends only on whether the repository reports both accounts as linked, not on
        // the Google connection status computed above.
        return if (this.pelmeDorRepository.areBothAccountsLinked()) {
            this.appSession.getLocalizedText("pelmeDor_both_linked")
        } else {
            this.appSession.getLocalizedText("pelmeDor_googleValid")
        }
    }

    fun getCancelLabel(): String {
        return localizationManager.getStringById(R.string.cancel)
    }


    fun getViewAllRetailersText(): String {
        return appSession.getLocalizedText("galsavex_view_all_retailers")
    }

    fun getString(id: Int): String {
        return localizationManager.getStringById(id)
    }

    fun isGoogleEnabled(): Boolean {
        return isGoogleEnabled
    }

    fun isAmazonEnabled(): Boolean {
        return isAmazonEnabled
    }

    fun isWalmartEnabled(): Boolean {
        return isWalmartEnabled
    }

    fun isUserConnected(): Boolean {
        return appSession.isConnected
    }

    fun getCongratulationsText(): String {
        return appSession.getLocalizedText("congratulations")
    }

    /**
     * Removes the two keys that getGoogleConnectionStatus and getGoogleDisplayName read, so later
     * reads fall back to their default values.
     */
    fun clearGoogleSignupCache() {
        appSession.removePreference("last_google_signup_id")
        appSession.removePreference("last_google_signup_email")
    }

    fun trackGoogleConnectFailure() {
        eventBus.post(
            AnalyticsEvent(
                "pelmedor_connect_failure_google"
            )
        )
    }

    /**
     * Both analytics events are posted first, and then the preferences are written synchronously
     * before the coroutine starts, so status reads right after this call see the new id whatever
     * the backend update later does.
     */
    fun updateGmailAccountStatus(email: String) {
        eventBus.post(
            AnalyticsEvent(
                "pelmedor_connect_confirm"
            )
        )
        eventBus.post(
            AnalyticsEvent(
                "pelmedor_connect_confirm_google"
            )
        )
        // Only the masked form is stored, and getGoogleDisplayName passes it through maskEmail
        // again when reading it back.
        val emailMask = maskEmail(email)
        val id = appSession.userId

        appSession.putStringPreference(
            "last_google_signup_id",
            id ?: ""
        )
        appSession.putStringPreference(
            "last_google_signup_email",
            emailMask
        )
        // The backend update is skipped without a userId. It runs in viewModelScope, so it is
        // cancelled if the ViewModel is cleared, and its result is not checked.
        appSession.userId?.let {
            this.viewModelScope.launch {
                userRepository.updateDigitalAccountStatus(
                    DigitalStatusRequest(
                        accountType = DigitalAccountType.EMAIL,
                        actionType = DigitalAccountActionType.SAVE,
                        userId = it
                    )
                )
            }
        }
    }

    override fun getActionBarTitle(): String {
        return appSession.getLocalizedText("er_email_action_bar")
    }

    fun getSignInFailedTitle(): String {
        return appSession.getLocalizedText("ereceips_sign_in_failed_title")
    }

    fun getSignInFailedBody(): String {
        return appSession.getLocalizedText("ereceips_sign_in_failed_body")
    }

    fun getLocalizedString(key: String): String {
        return localizationManager.getStringByKey(key)
    }

    /**
     * getOkLabel resolves a resource id through the localization manager, while getFetchOkText
     * looks up a key through the session, so the two texts come from different sources.
     */
    fun getOkLabel(): String {
        return localizationManager.getStringById(R.string.fetch_ok)
    }

    fun getFetchOkText(): String {
        return appSession.getLocalizedText("fetch_ok")
    }

    /**
     * Because the when in getProcessorActionLabel lists every value, a new constant here must be
     * handled there as well.
     */
    enum class ConnectionStatus {
        CONNECTED,
        ERROR,
        DISCONNECTED
    }


}
