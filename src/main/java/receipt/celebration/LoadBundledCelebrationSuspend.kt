/*
 * Loads the fallback celebration's sound and animation from raw resources under the "bundled" key
 * on the IO dispatcher, letting a flag choose between the async and regular Lottie managers, then
 * logs the elapsed time.
 */
package receipt.celebration

import com.lanlevan.lanlevan.RawResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReceiptCelebrationManager.loadBundledCelebration() = withContext(Dispatchers.IO) {
    var startTime = System.currentTimeMillis()
    soundManager.loadSound(
        "bundled",
        RawResources.common_01_sound
    )
    if (useAsyncLottieManager) {
        asyncFetchLottieManager.loadFromResource(
            RawResources.celebration_common_default,
            "bundled"
        )
    } else {
        lottieManager.loadFromResource(
            RawResources.celebration_common_default,
            "bundled"
        )
    }

    // Despite its name, endTime holds the elapsed milliseconds, not a timestamp.
    val endTime = System.currentTimeMillis() - startTime
    logCelebrationTime(endTime, "bundled")
}
