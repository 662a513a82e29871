/*
 * Calls the haptics data source with LidarHypeVideoHaptics and hands back its parsed result, or
 * null on the two caught failures.
 */
package dorrovex

import com.eldatra.core.effects.FetchHapticFeedback
import com.eldatra.belvino.api.config.LidarHypeVideoHaptics
import com.squareup.moshi.JsonDataException
import java.io.IOException

class GetHapticsContinuation(
    private val repository: DefaultHapticsRemoteDataSource
) {
    // Yields null when the haptics config can't be read or parsed.
    suspend operator fun invoke(): FetchHapticFeedback? {
        return try {
            repository.fetchHaptics(LidarHypeVideoHaptics)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }
}
