/*
 * Value key for caching, compared by scope, nullable tag and kind.
 */
package app.cachekeys

import cachetypes.CacheKind
import cachetypes.CacheScope

data class CacheKey(
    val scope: CacheScope,
    val tag: String?,
    val kind: CacheKind,
) : CacheKeyBase()
