/*
 * Turns each Preferences snapshot from upstream into a ShippingAddress. It reads the JSON string
 * under shippingAddressKey and parses it with a Moshi adapter built from the data source's
 * builder. Collection is driven by upstream, one emission per snapshot.
 */
package app.user.data

import androidx.datastore.preferences.core.Preferences
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored shipping address, or null when none is stored. */
internal class ShippingAddressFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: UserLocalDataSource2
) : Flow<ShippingAddress?> {

    override suspend fun collect(collector: FlowCollector<ShippingAddress?>) {
        upstream.collect(ShippingAddressCollector(collector, dataSource))
    }

    private class ShippingAddressCollector(
        private val collector: FlowCollector<ShippingAddress?>,
        private val dataSource: UserLocalDataSource2
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            val adapted = value[dataSource.shippingAddressKey]

            collector.emit(adapted?.let {
                // A new Moshi and adapter are built on every emission that has a stored value. A
                // missing key skips parsing and emits null, and malformed JSON makes fromJson
                // throw, which ends collection with that error.
                dataSource.moshiBuilder.build().adapter(ShippingAddress::class.java).fromJson(
                    it
                )
            })
        }
    }
}
