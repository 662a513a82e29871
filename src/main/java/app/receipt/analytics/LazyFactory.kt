package app.receipt.analytics

import android.content.Context

class LazyFactory(val target: Any, val kind: Int) : () -> Any {

    /**
     * Kind 0 marks the handler's time source now, and any other kind opens the data store.
     */
    override fun invoke(): Any = when (kind) {
        0 -> (target as ScantronSessionTimeoutHandler).timeSource.markNow()
        // file backing the clubs promo code data store
        else -> j6.b_2.a(target as Context, "clubs_promo_code_data_store")
    }
}
