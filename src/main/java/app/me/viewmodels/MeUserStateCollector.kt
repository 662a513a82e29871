/*
 * Turns the nullable user stream into a title state: no user gives NoneState, and any user gives
 * AvailableState with one fixed string id, so user fields never change the title.
 */
package app.me.viewmodels

import account.link.TitleState
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector
import app.resources4.StringIds

class MeUserStateCollector(private val upstream: FlowCollector<TitleState>) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val result = when (value) {
            null -> TitleState.NoneState.INSTANCE
            else -> TitleState.AvailableState(
                StringIds.ralranor_coupons_me_title
            )
        }
        upstream.emit(result)
    }
}
