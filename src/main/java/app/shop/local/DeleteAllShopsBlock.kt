/*
 * Wraps a deleteAll call on the source's categoryWithMerchantDao in a suspend block that takes a
 * CoroutineScope.
 */
package app.shop.local

import kotlinx.coroutines.CoroutineScope

internal typealias DeleteAllShopsBlock = suspend (CoroutineScope) -> Unit

internal fun DeleteAllShopsBlock(
    source: RoomShopLocalDataSource
): DeleteAllShopsBlock = { source.categoryWithMerchantDao.deleteAll() }
