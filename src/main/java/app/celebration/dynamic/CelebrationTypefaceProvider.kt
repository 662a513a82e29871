/*
 * Resolves Lottie font names to typefaces: fetchFont looks the name up in the fontMapping copy
 * taken at construction and loads that font resource, or defaultWeight on a miss or null name.
 */
package app.celebration.dynamic

import android.content.Context
import android.graphics.Typeface
import app.celebration.AsyncFetchLottieManager
import com.airbnb.lottie.FontAssetDelegate
import androidx.core.content.res.ResourcesCompat

class CelebrationTypefaceProvider(
    val defaultWeight: Int,
    val owner: LottieDynamicContentInjector,
    val context: Context,
) : FontAssetDelegate() {

    val weights: Map<String, Int> = AsyncFetchLottieManager.fontMapping

    override fun fetchFont(font: String?): Typeface? {
        val obj = weights[font]
        return (obj ?: defaultWeight).let {
            ResourcesCompat.getFont(context, it)
        }
    }
}
