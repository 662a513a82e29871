/*
 * Runs shop initialization for each incoming user: when shopInitializer.initialize(context)
 * returns true, the user's id goes to updateAppId, and Unit is emitted downstream either way.
 */
package app.shop.domain

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector

class InitializeShopCollector(
    private val downstream: FlowCollector<Unit>,
    private val useCase: InitializeShopUseCase
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        if (useCase.shopInitializer.initialize(useCase.context)) {
            useCase.shopInitializer.updateAppId(value.id)
        }

        downstream.emit(Unit)
    }
}
