/*
 * Wraps a single KeyValueStore, exposed as the memcache property.
 */
package app.memcache

import app.sqlerror.KeyValueStore

class CacheHolder(
    val memcache: KeyValueStore,
)
