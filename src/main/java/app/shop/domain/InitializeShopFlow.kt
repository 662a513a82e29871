/*
 * Cold Flow of Unit: each collect subscribes to the user flow through a new
 * InitializeShopCollector, so initialization runs again for every user and every collector.
 */
package app.shop.domain

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitializeShopFlow(
    private val upstream: Flow<User>,
    private val useCase: InitializeShopUseCase,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            InitializeShopCollector(collector, useCase)
        )
    }
}
