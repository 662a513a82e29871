/*
 * Runs one of five actions chosen by first, casting second and third to the types that branch
 * expects, so a mismatched pair throws ClassCastException. The branches do the following: track a
 * duplicate-phone back press and then run a callback; report a counterfeit receipt education view
 * with its receipt id; track a tapped feed item; launch the personal record share effect; or
 * launch a scan tab tap in the activity's lifecycle scope.
 */
package phoneverification.ui

import analytics2.AnalyticsEvent
import androidx.compose.runtime.MutableState
import app.home.bottomnav.BottomNavigationBarState
import app.listeners.ResultListener
import app.main.handlers.scanTabTap
import app.social.viewmodels.GroupItemsViewModel
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import phoneverification.viewmodel.DuplicatePhoneTracker
import phoneverification.viewmodel.PhoneVerificationBaseViewModel.Companion.trackViewEvent
import app.social.ui.PersonalRecordShareEffect

class MultiActionLambda(val first: Int, val second: Any, val third: Any): Function0<Unit> {
    override fun invoke() {
        when(first) {
            0 -> {
                val arg0 = second as DuplicatePhoneTracker
                val arg1 = third as Function0<Unit>
                arg0.trackViewEvent("duplicate_phone_number_back_pressed")
                arg1.invoke()
            }
            1 -> {
                val arg0 = second as ResultListener
                val arg1 = third as String
                arg0.onFinished(AnalyticsEvent("viewed_counterfeit_receipt_education", mapOf("receipt_id" to arg1)))
            }
            2 -> {
                val arg0 = second as GroupItemsViewModel
                val arg1 = third as ActivityFeedItem
                arg0.trackActivityTapped(arg1)
            }
            3 -> {
                val arg0 = second as CoroutineScope
                // Only MutableState itself is checked at run time, so a state holding a
                // non-Boolean value would fail later, where its value is read as a Boolean.
                @Suppress("UNCHECKED_CAST")
                val arg1 = third as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                arg0.launch(block = PersonalRecordShareEffect(arg1, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val arg0 = second as MainActivity
                val arg1 = third as BottomNavigationBarState
                arg0.lifecycleScope.launch {
                    arg0.scanTabTap(arg1)
                }
            }
        }
    }
}
