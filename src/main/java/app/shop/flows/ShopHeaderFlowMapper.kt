/*
 * Turns a flow of nullable shop header entities into a flow of nullable shop headers that keep
 * only the image URL, with a null entity becoming a null header.
 */
package app.shop.flows

import app.shop.model.ShopHeader
import com.eldatra.shop.data.impl.local.entities.ShopHeaderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShopHeaderFlowMapper(
    private val source: Flow<ShopHeaderEntity?>,
) : Flow<ShopHeader?> {

    override suspend fun collect(collector: FlowCollector<ShopHeader?>) {
        this.source.collect(
            ShopHeaderCollector(collector),
        )
    }

    private class ShopHeaderCollector(
        private val collector: FlowCollector<ShopHeader?>,
    ) : FlowCollector<ShopHeaderEntity?> {

        /**
         * Runs once per upstream entity and forwards the result in the same coroutine, so each
         * entity yields exactly one header and a slow downstream collector also slows the source.
         */
        override suspend fun emit(value: ShopHeaderEntity?) {
            val shopHeader = value?.let { shopHeaderEntity ->
                ShopHeader(
                    imageUrl = shopHeaderEntity.imageUrl,
                )
            }
            this.collector.emit(shopHeader)
        }
    }
}
