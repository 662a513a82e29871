/*
 * An LRU cache of up to 20 a0_2 entries that fills a missing key by asking the owner to load,
 * apply its stored config, and hand back the owner's cached result.
 */
package app.measurement

import android.text.TextUtils
import androidx.collection.LruCache
import app.common.Checks
import com.google.android.gms.internal.measurement.a0_2

class MeasurementConfigCache(@JvmField val owner: MeasurementOwner) : LruCache<String, a0_2>(20) {
    override fun create(key: String): a0_2? {
        Checks.checkNotEmpty(key)

        owner.ensureLoaded()
        Checks.checkNotEmpty(key)
        if (TextUtils.isEmpty(key)) {
            return null
        }

        val config = owner.configs[key]
        // A missing config, or one whose v() is 0, returns null, so nothing is stored for that
        // key.
        if (config == null || config.v() == 0) {
            return null
        }

        if (!owner.configs.containsKey(key) || owner.configs[key] == null) owner.removeConfig(key) else {
            owner.applyConfig(key, owner.configs[key]!!)
        }

        return owner.cache.snapshot()[key]
    }
}
