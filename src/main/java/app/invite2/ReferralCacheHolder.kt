/*
 * Wraps a single KeyValueStore, exposed as the read-only cache property.
 */
package app.invite2

import app.sqlerror.KeyValueStore

class ReferralCacheHolder (val cache: KeyValueStore)
