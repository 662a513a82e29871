/*
 * Serves as a zero-argument function: kind 0 marks the handler's time source now; any other kind
 * returns the data store file for target.
 */
package app.receipt.analytics

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile

class LazyFactory(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> (target as ScantronSessionTimeoutHandler).timeSource.markNow()
        // file backing the clubs promo code data store
        else -> (target as Context).preferencesDataStoreFile("clubs_promo_code_data_store")
    }
}
