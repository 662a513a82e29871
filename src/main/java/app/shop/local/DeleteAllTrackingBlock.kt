/*
 * Wraps a deleteAll call on the source's merchantDao in a suspend block that takes a
 * CoroutineScope.
 */
package app.shop.local

import kotlinx.coroutines.CoroutineScope

internal typealias DeleteAllTrackingBlock = suspend (CoroutineScope) -> Unit

internal fun DeleteAllTrackingBlock(
    source: RoomShopLocalDataSource
): DeleteAllTrackingBlock = { source.merchantDao.deleteAll() }
