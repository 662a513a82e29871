package app.user.data

import androidx.datastore.preferences.core.MutablePreferences
import com.eldatra.data.rewards.api.legacy.ShippingAddress

/** Stores the address as JSON under the shipping address key. */
internal class SaveShippingAddressContinuation(
    val dataSource: UserLocalDataSource2,
    val address: ShippingAddress
) {
    fun invoke(value: MutablePreferences) {
        // Builds a fresh Moshi from the shared builder on every save; the stored value is the
        // whole address serialized as JSON.
        val adapted = dataSource.moshiBuilder.build().adapter(ShippingAddress::class.java).toJson(address)
        // Overwrites any previously stored address under the same key.
        value[dataSource.shippingAddressKey] = adapted
    }
}
