/*
 * Wraps one KeyValueStore so it can be handed around as a cache.
 */
package app.rewards.local

import app.sqlerror.KeyValueStore

internal class CacheHolder(
    val cache: KeyValueStore,
)
