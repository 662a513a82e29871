/*
 * Collects upstream values, each treated as a list of FetchShopMerchant, and emits them downstream
 * as NexusMerchant lists. Each shop merchant becomes a Merchant with its display fields, its list
 * position and its stickers as label/style pairs. That Merchant is then wrapped together with the
 * merchant URL.
 */
package merchant

import app.merchant.model.Merchant
import app.merchant.model.MerchantSticker
import app.nexus.NexusMerchant
import app.shop.model.FetchShopMerchant
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

public final class MerchantListCollector(private val collector: FlowCollector<List<NexusMerchant>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each upstream value must be a List of FetchShopMerchant, and a non-list value makes this
        // cast throw.
        val fetchShopMerchants = value as List<FetchShopMerchant>
        val nexusMerchants = mutableListOf<NexusMerchant>()
        fetchShopMerchants.forEachIndexed { index, fetchShopMerchant ->
            val stickers = fetchShopMerchant.stickers.map { MerchantSticker(it.label, it.style) }
            // index is the merchant's position within this emission, so the third entry gets 2.
            val merchant = Merchant(
                fetchShopMerchant.id,
                fetchShopMerchant.name,
                fetchShopMerchant.iconUrl,
                fetchShopMerchant.backgroundUrl,
                fetchShopMerchant.pointsPerDollarDisplayText,
                index,
                fetchShopMerchant.strikethroughDisplayText,
                fetchShopMerchant.ctaText,
                stickers.toImmutableList(),
                fetchShopMerchant.directToMerchant,
            )
            val nexusMerchant = NexusMerchant(merchant, fetchShopMerchant.merchantUrl)
            nexusMerchants.add(nexusMerchant)
        }
        // One list is emitted per upstream value, and an empty upstream list yields an empty list.
        collector.emit(nexusMerchants)
    }
}
