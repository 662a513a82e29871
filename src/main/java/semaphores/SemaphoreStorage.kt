/*
 * Holds the semaphore preferences and a lazily built Moshi adapter that converts a
 * String-to-String map to and from JSON, passing null through.
 */
package semaphores

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SemaphoreStorage(val preferences: SharedPreferences) {
    val jsonAdapter by lazy {
        val type = Types.newParameterizedType(
            Map::class.java, String::class.java, String::class.java
        )
        Moshi.Builder().build().adapter<Map<String, String>>(type).nullSafe()
    }
}
