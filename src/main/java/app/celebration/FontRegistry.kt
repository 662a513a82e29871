package app.celebration

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import app.infra.ErrorReporter
import app.celebration.dynamic.LottieDynamicContentInjector
import app.coroutines2.isGzipped
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.eldatra.celebrations.data.api.models.Celebration
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.RawResources
import java.io.File
import java.io.FileInputStream
import java.util.zip.GZIPInputStream

class FontRegistry(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val errorHandlingUtils: ErrorReporter,
    contentInjector: LottieDynamicContentInjector
) {

    /**
     * Insertion-ordered cache of typefaces keyed by name.
     */
    private val typefaceCache = LinkedHashMap<String, Typeface>()

    /** Lottie compositions loaded without the async manager, keyed by celebration id. */
    val loadedEntries = LinkedHashMap<String, LottieComposition>()

    /** Parses [file] (gzipped or plain JSON) into the composition kept under [id]; failures are reported. */
    fun loadLottie(id: String, file: File) {
        if (!preferences.getBoolean("settings_visual_effects_enabled", true)) return
        try {
            val stream = if (file.isGzipped()) GZIPInputStream(FileInputStream(file)) else FileInputStream(file)
            LottieCompositionFactory.fromJsonInputStreamSync(stream, id).value?.let { loadedEntries[id] = it }
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        }
    }

    /** Loads the bundled default animation under [celebration]'s id. */
    fun loadBundled(celebration: Celebration) {
        LottieCompositionFactory.fromRawResSync(context, RawResources.celebration_common_default, celebration.id)
            .value?.let { loadedEntries[celebration.id] = it }
    }

    /** Drops [celebration]'s composition, or every composition when null. */
    fun release(celebration: Celebration?) {
        if (celebration == null) loadedEntries.clear() else loadedEntries.remove(celebration.id)
    }

    companion object {
        // Maps font family names to bundled font resources.
        val fontIds = mapOf(
            "Coco Gothic Alternate" to R.font.coco_gothic_alternate_fat
        )
    }
}
