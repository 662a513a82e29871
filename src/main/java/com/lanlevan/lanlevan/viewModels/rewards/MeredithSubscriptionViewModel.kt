/*
 * Runs a screen for redeeming a magazine subscription reward. Name, address, city, state and zip
 * are held as LiveData fields. Some are filled from the session's user and some from saved
 * preferences, and a MediatorLiveData checks them all for validity. Each bottom-button tap calls
 * subscribeToMagazine, which steps subscriptionState through SubscriptionState. In CONFIRM with a
 * valid form, it starts a background submission through the session. Button text, enabled state,
 * errors, analytics and navigation all go out through eventBus, after initRewardBundle has
 * supplied the reward.
 */
package com.lanlevan.lanlevan.viewModels.rewards

import analytics.AnalyticsEvent
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import bottombar.BottomButtonEvent
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.models.ErrorStateType
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.models.rewards.RewardBundle
import com.lanlevan.lanlevan.repos.apiHelper.Resource
import com.lanlevan.lanlevan.utils.Constants
import dispatchers.CoroutineContextProvider
import events.NavigateUpEvent
import events.NavigationEvent
import events.ShareTextEvent
import events.ShowErrorEvent
import events.UserUpdatedEvent
import extensions.observeData
import extensions.trimmedLength
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lx.c_2
import rewarditem.RewardBundleItem
import session.SessionProvider

/**
 * eventBus carries every outbound event: the bottom button, analytics, errors, navigation, sharing
 * and the user-updated notice.
 */
class MeredithSubscriptionViewModel(
    application: Application,
    private val appSession: SessionProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: c_2
) : BaseViewModel(application, appSession) {

    /**
     * Stays null until initRewardBundle runs. isPromoReward treats null as not a promo, while
     * getSubmitButtonText treats null like a promo.
     */
    var rewardBundle: RewardBundleItem? = null
        private set

    /**
     * Filled once by the init fetch below. It is read only through userLiveData, which gives
     * RewardBundleItem its points stream.
     */
    private val user: MutableLiveData<User?> = MutableLiveData()
    private val userLiveData: LiveData<User?> = user

    init {
        // Fetches on the background context, so postValue is needed and the user arrives some time
        // after construction.
        viewModelScope.launch(coroutineContextProvider.background()) {
            user.postValue(appSession.fetchUser()?.data)
        }
    }

    /**
     * Starts at START. It is public and mutable, while subscriptionStateLiveData exposes the same
     * object read-only.
     */
    val subscriptionState: MutableLiveData<SubscriptionState> = MutableLiveData(SubscriptionState.START)
    val subscriptionStateLiveData: LiveData<SubscriptionState> = subscriptionState

    private val firstName: MutableLiveData<String?> = MutableLiveData<String?>().apply {
        // Filled from the session's observed user, so each callback replaces whatever the field
        // held with the user's first name.
        appSession.observeUser().observeData { resource -> value = resource.data?.firstName }
    }
    fun getFirstName() = firstName
    private val lastName: MutableLiveData<String?> = MutableLiveData<String?>().apply {
        appSession.observeUser().observeData { resource -> value = resource.data?.lastName }
    }
    fun getLastName() = lastName
    private val address1: MutableLiveData<String> = MutableLiveData<String>().apply {
        // The street, street2, city and zip fields start from saved preferences, with "" when
        // nothing is stored. storeUserAddress writes them back only after a successful submission.
        value = appSession.getPreferenceString(Constants.MeredithKeys.MEREDITH_STREET_KEY.name, "")
    }
    fun getAddress1() = address1
    private val address2: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = appSession.getPreferenceString(Constants.MeredithKeys.MEREDITH_STREET2_KEY.name, "")
    }
    fun getAddress2() = address2
    private val city: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = appSession.getPreferenceString(Constants.MeredithKeys.MEREDITH_CITY_KEY.name, "")
    }
    fun getCity() = city
    private val state: MutableLiveData<String?> = MutableLiveData<String?>().apply {
        appSession.observeUser().observeData { resource -> value = resource.data?.state }
    }
    fun getState() = state
    private val zip: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = appSession.getPreferenceString(Constants.MeredithKeys.MEREDITH_ZIP_KEY.name, "")
    }
    fun getZip() = zip

    // True while any of the form fields fails validation
    private val isFormIncomplete: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Example: lastName "Li", city "Ames", state "IA", zip "5001" gives true, because the zip
        // is four characters. Zip and state are checked only by exact length, and a null state or
        // zip always counts as invalid.
        fun update() {
            value = firstName.value.isNullOrBlank() ||
                (lastName.value?.trimmedLength() ?: 0) < 2 ||
                address1.value.isNullOrBlank() ||
                (city.value?.trimmedLength() ?: 0) < 2 ||
                state.value?.length != 2 ||
                zip.value?.length != 5
        }
        addSource(getFirstName()) { update() }
        addSource(getLastName()) { update() }
        addSource(getAddress1()) { update() }
        addSource(getCity()) { update() }
        addSource(getState()) { update() }
        addSource(getZip()) { update() }
        // Runs once right away so the value is set before any observer attaches; isIncompleteForm
        // can read it even while nothing observes this mediator.
        update()
    }
    fun isFormComplete(): MediatorLiveData<Boolean> {
        return isFormIncomplete
    }

    /**
     * In the four editing states, the button follows form validity. In START,
     * MAGAZINE_SUBMIT_PENDING, SUCCESS, DONE or no state, it follows isLowBalance.
     */
    private val isButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(subscriptionState) { newState ->
            value = when (newState) {
                SubscriptionState.FORM, SubscriptionState.INCOMPLETE_ERROR, SubscriptionState.NETWORK_ERROR, SubscriptionState.CONFIRM -> isFormIncomplete.value == false
                else -> isLowBalance()
            }
        }
        // incomplete is true for an invalid form, hence the negation.
        addSource(isFormComplete()) { incomplete ->
            value = when (subscriptionState.value) {
                SubscriptionState.FORM, SubscriptionState.INCOMPLETE_ERROR, SubscriptionState.NETWORK_ERROR, SubscriptionState.CONFIRM -> !incomplete
                else -> isLowBalance()
            }
        }
    }

    /**
     * distinctUntilChanged recomputes the label only when validity flips, not on every keystroke.
     * Source callbacks run only once the mediator is observed, after construction, so userPoints
     * below is already set.
     */
    private val bottomText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(subscriptionState) { value = getSubmitButtonText() }
        addSource(isFormComplete().distinctUntilChanged()) { value = getSubmitButtonText() }
    }

    /**
     * Read once at construction from the current user and never refreshed; 0 when there is no
     * user.
     */
    private val userPoints: Int = appSession.getCurrentUser()?.points ?: 0

    /**
     * Must run before the bottom button exists. The posted BottomButtonEvent wires taps to
     * subscribeToMagazine, the label to bottomText and enablement to isButtonEnabled.
     */
    fun initRewardBundle(rewardBundle: RewardBundle) {
        this.rewardBundle = RewardBundleItem(rewardBundle, appSession, userPointsTransformation = userLiveData.map { it?.points })
        eventBus.m(
            BottomButtonEvent(
                { subscribeToMagazine() },
                bottomText,
                MutableLiveData(0),
                isButtonEnabled
            )
        )
    }

    // True when every form field is valid
    fun isIncompleteForm(): Boolean {
        return isFormComplete().value == false
    }

    fun isLowBalance(): Boolean {
        // True when the user already holds at least the needed points. For example, 5000 needed
        // and 5200 held gives true. With no bundle, the threshold is Int.MAX_VALUE, so it is
        // false.
        return userPoints >= (rewardBundle?.pointsNeeded ?: Int.MAX_VALUE)
    }

    fun isPromoReward(): Boolean {
        return rewardBundle?.isPromo == true
    }

    /**
     * Each error getter below applies the same rule as one clause in isFormIncomplete, so a
     * field's error matches the button state. Here a null zip counts as length 0.
     */
    fun getZipErrorMessage(): String? {
        return if ((zip.value?.length ?: 0) != 5) {
            appSession.getLocalizedString("invalid_zip")
        } else {
            null
        }
    }

    fun getStateErrorMessage(): String? {
        return if ((state.value?.length ?: 0) != 2) {
            appSession.getLocalizedString("invalid_state")
        } else {
            null
        }
    }

    fun getCityErrorMessage(): String? {
        return if ((city.value?.trimmedLength() ?: 0) < 2) {
            appSession.getLocalizedString("invalid_city")
        } else {
            null
        }
    }

    fun getAddressErrorMessage(): String? {
        return if (address1.value.isNullOrBlank()) {
            appSession.getLocalizedString("invalid_address")
        } else {
            null
        }
    }

    fun getFirstNameErrorMessage(): String?{
        return if(firstName.value.isNullOrBlank()) {
            appSession.getLocalizedString("invalid_first_name")
        } else null
    }

    fun getLastNameErrorMessage(): String? {
        return if((lastName.value?.trimmedLength() ?: 0) < 2) {
            appSession.getLocalizedString("invalid_last_name")
        } else null
    }

    /**
     * Setters use setValue, so they must run on the main thread. Each change feeds
     * isFormIncomplete through its sources.
     */
    fun setFirstName(text: String) {
        firstName.setValue(text)
    }

    fun setLastName(text: String) {
        lastName.setValue(text)
    }

    fun setAddress1(text: String) {
        address1.setValue(text)
    }

    fun setAddress2(text: String) {
        address2.setValue(text)
    }

    fun setCity(text: String) {
        city.setValue(text)
    }

    fun setState(text: String) {
        state.setValue(text)
    }

    fun setZip(text: String) {
        zip.setValue(text)
    }

    /**
     * Jumps straight to FORM without the START tap in subscribeToMagazine.
     */
    fun showForm() {
        subscriptionState.setValue(SubscriptionState.FORM)
    }

    /**
     * MAGAZINE_SUBMIT_PENDING shares the editing label so the text does not change while the
     * request runs.
     */
    fun getSubmitButtonText(): String {
        return when(subscriptionState.value) {
            SubscriptionState.FORM, SubscriptionState.INCOMPLETE_ERROR, SubscriptionState.NETWORK_ERROR, SubscriptionState.CONFIRM, SubscriptionState.MAGAZINE_SUBMIT_PENDING -> {
                if (rewardBundle == null || rewardBundle?.isPromo ?: false)
                    appSession.getLocalizedString("meredith_promo_claim")
                else
                    getFormattedText("meredith_subscribe")
                }

            SubscriptionState.START -> {
                if (rewardBundle == null || rewardBundle?.isPromo ?: false)
                    appSession.getLocalizedString("rc_meredith_promo_select")
                else {
                    if (isLowBalance()) {
                        appSession.getLocalizedString("meredith_enter_address")

                    } else {
                        // Fills the template with the missing points. For example, 5000 needed and
                        // 3200 held gives 1800.
                        appSession.getLocalizedString("meredith_button_text_disabled").format(
                            (rewardBundle?.pointsNeeded ?: Int.MAX_VALUE) - userPoints)

                    }
                }
            }
            SubscriptionState.SUCCESS -> appSession.getLocalizedString("meredith_subscribe_button_text_success")
            SubscriptionState.DONE -> appSession.getLocalizedString("meredith_subscribe_button_text_success")
            else -> ""
        }
    }

    /**
     * Float division keeps the fraction until truncation. For example, 3299 of 5000 points gives
     * 65.98, which returns 65. With enough points, it returns 100.
     */
    fun getProgress(): Int {
        val max = rewardBundle?.pointsNeeded ?: 1
        val currentPoints = userPoints
        return if (isLowBalance()) {
            100
        } else {
            ((currentPoints * 100f) / max).toInt()
        }
    }

    /**
     * Back handling: editing states return to START, START leaves the screen, a pending request
     * blocks back, and SUCCESS, DONE or no state go to the rewards screen.
     */
    fun resetSubscriptionFlow() {
        when (subscriptionState.value) {
            SubscriptionState.FORM, SubscriptionState.INCOMPLETE_ERROR, SubscriptionState.NETWORK_ERROR, SubscriptionState.CONFIRM -> subscriptionState.setValue(SubscriptionState.START)
            SubscriptionState.START -> eventBus.m(NavigateUpEvent())
            SubscriptionState.MAGAZINE_SUBMIT_PENDING -> {
                // Network request pending
            }
            null,
            SubscriptionState.SUCCESS,
            SubscriptionState.DONE -> eventBus.m(
                NavigationEvent(R.id.rewards_fragment)
            )
        }
    }

    // Flow

    fun subscribeToMagazine() {
        // Normal path: START to FORM, then CONFIRM when the form is valid (otherwise
        // INCOMPLETE_ERROR), then MAGAZINE_SUBMIT_PENDING with the request, then SUCCESS, then
        // DONE.
        when (subscriptionState.value) {
            SubscriptionState.FORM, SubscriptionState.INCOMPLETE_ERROR -> {
                // isIncompleteForm returns true for a valid form, so a valid form goes to CONFIRM.
                subscriptionState.setValue(if (isIncompleteForm()) SubscriptionState.CONFIRM else SubscriptionState.INCOMPLETE_ERROR)
            }
            SubscriptionState.NETWORK_ERROR, SubscriptionState.CONFIRM -> {
                if (isIncompleteForm()) {
                    // PENDING is set synchronously before the coroutine starts, so a second tap
                    // lands in the no-op branch instead of submitting twice.
                    subscriptionState.setValue(SubscriptionState.MAGAZINE_SUBMIT_PENDING)
                    makeMagazineRedemption()
                } else {
                    subscriptionState.setValue(SubscriptionState.INCOMPLETE_ERROR)
                }
            }
            SubscriptionState.START -> {
                subscriptionState.setValue(SubscriptionState.FORM)
            }
            SubscriptionState.MAGAZINE_SUBMIT_PENDING -> { /* Do nothing, network request pending */ }
            SubscriptionState.SUCCESS -> { subscriptionState.setValue(SubscriptionState.DONE) }
            else -> subscriptionState.setValue(SubscriptionState.NETWORK_ERROR)
        }
    }

    fun makeMagazineRedemption(): Job {
        // The returned Job lets a caller wait on or cancel the request. State changes inside use
        // postValue because this runs off the main thread.
        return viewModelScope.launch(coroutineContextProvider.background()) {
            subscriptionState.postValue(SubscriptionState.MAGAZINE_SUBMIT_PENDING)
            if (rewardBundle?.isPromo == true) {
                eventBus.m(
                    AnalyticsEvent(
                        "promo_meredith_submitted",
                        mapOf("reward_name" to rewardBundle?.rewardName)
                    )
                )

            } else {
                eventBus.m(
                    AnalyticsEvent(
                        "meredith_submitted",
                        mapOf("reward_name" to rewardBundle?.rewardName)
                    )
                )
            }
            // A null response is handled the same as an error response.
            val subscribeToMagazineResponse: Resource<Void>? = submit()
            if (null == subscribeToMagazineResponse || subscribeToMagazineResponse.isError) {
                eventBus.m(
                    ShowErrorEvent(
                        ErrorStateData(
                            errorType = ErrorStateType.CONNECTION_ERROR,
                            imageRes = R.drawable.no_internet_icon,
                            title = appSession.getLocalizedString("uh_oh"),
                            body = appSession.getLocalizedString("internet_connection_error_body"),
                            actionLabel = appSession.getLocalizedString("try_again")
                        ),
                        isDismissible = true
                    )
                )
                // From NETWORK_ERROR, the next tap in subscribeToMagazine re-checks the form and
                // submits again.
                subscriptionState.postValue(SubscriptionState.NETWORK_ERROR)
            } else {
                if (rewardBundle?.isPromo == true) {
                    eventBus.m(
                        AnalyticsEvent(
                            "promo_meredith_success",
                            mapOf(
                                "reward_name" to rewardBundle?.rewardName,
                                "imageURL" to rewardBundle?.imageUrl,
                                "pointsRedeemed" to rewardBundle?.pointsNeeded
                            )
                        )
                    )
                } else {
                    eventBus.m(
                        AnalyticsEvent(
                            "meredith_success",
                            mapOf(
                                "reward_name" to rewardBundle?.rewardName,
                                "imageURL" to rewardBundle?.imageUrl,
                                "pointsRedeemed" to rewardBundle?.pointsNeeded
                            )
                        )
                    )
                }
                // The address is saved and the user update is announced before SUCCESS is posted,
                // so the success screen follows both.
                storeUserAddress()
                eventBus.p(
                    UserUpdatedEvent(true)
                )
                subscriptionState.postValue(SubscriptionState.SUCCESS)
            }
        }
    }

    // Alerts

    fun getMagazineAlertTitle(): String {
        return appSession.getLocalizedString("reward_redemption_validate_title")
    }

    fun getMagazineAlertSubtitle(): String {
        return if (isPromoReward()) {
            appSession.getLocalizedString("meredith_subscribe_confirm_dialog_message_free")
        } else {
            // Example: pointsNeeded 5000 becomes "5,000" through the US number format.
            // [DENOMINATION] comes from the first reward's denomination or "", and [REWARD_NAME]
            // falls back to the localized magazine label.
            appSession.getLocalizedString("reward_redemption_validate_subtitle").replace("[POINTS]", NumberFormat.getNumberInstance(Locale.US).format(rewardBundle?.pointsNeeded)).replace(
                        "[DENOMINATION]", appSession.getLocalizedString("meredith_label_format_confirmation_dialog").format(
                    rewardBundle?.rewards?.firstOrNull()?.denomination ?: ""
                )
            ).replace("[REWARD_NAME]", rewardBundle?.rewardName ?: appSession.getLocalizedString("magazine_label"))
        }
    }

    /**
     * The brand icon shows when the user has enough points; otherwise the icon is white.
     */
    fun getProfileButtonIcon(): Int {
        return if (isLowBalance())
            R.drawable.circle_nd_brand_alt
        else R.drawable.circle_white
    }

    /**
     * This and isShowingPointsState are exact complements, so one of the two views is always
     * VISIBLE. INVISIBLE keeps the hidden view's layout space.
     */
    fun isShowingSubscriptionState(): Int {
        return if (isLowBalance() || isPromoReward()) View.VISIBLE else View.INVISIBLE
    }

    fun isShowingPointsState(): Int {
        return if (!isLowBalance() && !isPromoReward()) View.VISIBLE else View.INVISIBLE
    }

    // Data submit

    private suspend fun submit(): Resource<Void>? {
        // Missing values go out as "", except address2, which is passed as-is and may be null.
        return appSession.submitMagazineSubscription(
            rewardBundle?.rewardBundleId ?: "",
            firstName.value ?: "",
            lastName.value ?: "",
            address1.value ?: "",
            address2.value,
            city.value ?: "",
            state.value ?: "",
            zip.value ?: ""
        )
    }

    /**
     * Only the fields seeded from preferences are saved. Name and state are refilled from the
     * session user, and null fields are skipped.
     */
    private fun storeUserAddress() {
        address1.value?.let { appSession.putPreferenceString(Constants.MeredithKeys.MEREDITH_STREET_KEY.name, it) }
        address2.value?.let { appSession.putPreferenceString(Constants.MeredithKeys.MEREDITH_STREET2_KEY.name, it) }
        city.value?.let { appSession.putPreferenceString(Constants.MeredithKeys.MEREDITH_CITY_KEY.name, it) }
        zip.value?.let { appSession.putPreferenceString(Constants.MeredithKeys.MEREDITH_ZIP_KEY.name, it) }
    }

    fun getSubscriptionSuccessTitle(): String {
        return getFormattedText("meredith_success_title")
    }

    fun getSubscriptionSuccessBody(): String {
        return getFormattedText("meredith_success_body")
    }

    fun showShareIntent(){
        eventBus.m(ShareTextEvent(getShareBody()))
    }

    fun getShareBody() : String{
        return getFormattedText("share_magazine_preloadText")
    }

    /**
     * Hidden only in SUCCESS; DONE and every other state show it.
     */
    fun getSubscriptionSuccessBottomImageVisibility(): Int {
        return when (subscriptionState.value) {
            SubscriptionState.SUCCESS -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * replace swaps every occurrence of a placeholder, and a key without placeholders comes back
     * unchanged. With no bundle, [POINTS] uses 0 and [MAGAZINENAME] becomes "0".
     */
    fun getFormattedText(key: String) : String{
        return appSession.getLocalizedString(key)
            .replace("[POINTS]", appSession.getLocalizedString("global_points_fmt").format(rewardBundle?.pointsNeeded ?: 0))
            .replace("[MAGAZINENAME]", rewardBundle?.rewardName ?: "0")
            .replace("[USEREMAIL]", appSession.getCurrentUser()?.email.orEmpty())
            .replace("[REFERRAL_CODE]", appSession.getCurrentReferralCode().orEmpty())
    }

    /**
     * Only subscribeToMagazine, showForm, resetSubscriptionFlow and makeMagazineRedemption change
     * the state.
     */
    enum class SubscriptionState {
        START,
        FORM,
        INCOMPLETE_ERROR,
        CONFIRM,
        MAGAZINE_SUBMIT_PENDING,
        SUCCESS,
        DONE,
        NETWORK_ERROR,
    }

}
