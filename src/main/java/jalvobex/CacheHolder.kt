/*
 * Wraps a key-value store so it can be passed around as one object.
 */
package jalvobex

import app.sqlerror.KeyValueStore

class CacheHolder(
    val cache: KeyValueStore,
)
