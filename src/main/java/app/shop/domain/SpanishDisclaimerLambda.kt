/*
 * Streams the disclaimer decision for one user into a collector: a single false for no user,
 * otherwise the decision built from stored seen-state.
 */
package app.shop.domain

import app.coroutines2.safeData
import app.shop.flows.DefaultFetchShopRepository
import app.shop.flows.HasUserSeenSpanishDisclaimerFlow
import app.shop.local.LocalSpanishDisclaimerViewedDataSource
import app.shop.local.SpanishDisclaimerViewedFlow
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SpanishDisclaimerLambda(private val useCase: ShouldShowSpanishDisclaimerUseCase) {

    /**
     * emitAll suspends until the chosen flow completes, so the caller stays inside this call until
     * then.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, user: User?) =
        collector.emitAll(
            when {
                user == null -> flowOf(false)
                else -> {
                    // Both casts expect a DefaultFetchShopRepository holding a
                    // LocalSpanishDisclaimerViewedDataSource, whose dataStore feeds the chain.
                    val dataSource = (useCase.shopRepository as DefaultFetchShopRepository)
                        .spanishDisclaimerViewedDataSource as LocalSpanishDisclaimerViewedDataSource
                    // Built inside out: safeData() of the store, wrapped by
                    // SpanishDisclaimerViewedFlow, then HasUserSeenSpanishDisclaimerFlow keyed on
                    // user.id, then the collector mapping.
                    SpanishDisclaimerFlow(
                        HasUserSeenSpanishDisclaimerFlow(
                            SpanishDisclaimerViewedFlow(
                                dataSource
                                    .dataStore
                                    .safeData(),
                                dataSource
                            ),
                            user.id
                        ),
                        useCase
                    )
                }
            }
        )
}
