/*
 * Records whether the referral success prompt has shown: promptDisplayed suspends for two seconds,
 * then sets promptShown with value, so it must resume on the main thread.
 */
package app.me.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class ReferralCodeEntrySuccessPromptViewModel(
    private val eventBus: EventBus
) : ViewModel() {
    val promptShown = MutableLiveData<Boolean>(false)

    suspend fun promptDisplayed() {
        delay(2000)
        promptShown.value = true
    }
}
