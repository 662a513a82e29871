/*
 * A one-argument callback chosen by kind: kind 0 writes a String into the landing view model's
 * searchQuery, and any other kind passes an InboxNotification to g_2.d with the inbox view model's
 * scope and dispatcher.
 */
package app.coupons

import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import inbox.viewmodel.ShowNotificationSuspendLambda
import inbox.viewmodel.UserInboxViewModel
import app.ralranor.viewmodel.RalraNorLandingViewModel
import x61.g_2
import androidx.lifecycle.viewModelScope

class SearchQueryReference(private val data: Any, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                data as RalraNorLandingViewModel
                argument as String
                data.searchQuery.value = argument
            }
            else -> {
                // data and argument are cast without checks, so a pair that does not match kind
                // throws ClassCastException.
                data as UserInboxViewModel
                argument as InboxNotification
                g_2.d(
                    viewModelScope(data),
                    data.dispatcherProvider.dispatcher(),
                    null,
                    ShowNotificationSuspendLambda(data, argument, null),
                    2
                )
            }
        }
    }
}
