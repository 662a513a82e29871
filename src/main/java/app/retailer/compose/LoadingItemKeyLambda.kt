package app.retailer.compose

import ids.MerchantIds

/**
 * Key for the loading placeholder rows, built from the item index.
 */
object LoadingItemKeyLambda : Function1<Int, Any> {

    /**
     * The fixed prefix keeps placeholder keys apart from retailer id keys.
     */
    override fun invoke(index: Int): Any {
        return MerchantIds.key(index, "loading_lidar_item_")
    }
}
