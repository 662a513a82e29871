/*
 * Exposes the user stream as TitleState values by routing each collection through a
 * MeUserStateCollector.
 */
package app.me.viewmodels

import account.link.TitleState
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeUserStateFlow(private val upstream: Flow<User?>) : Flow<TitleState> {
    override suspend fun collect(collector: FlowCollector<TitleState>) {
        upstream.collect(MeUserStateCollector(collector))
    }
}
