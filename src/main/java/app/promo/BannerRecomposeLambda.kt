/*
 * Keeps Banner's arguments so its restart scope can call it again. The lists are stored as List
 * fields and cast back before the call, which holds because the constructor takes them as
 * ArrayList.
 */
package app.promo

import app.core.StackTraceDeduper
import app.nudge.NudgeItemInfo
import app.runtime.Composer
import app.pendingresult.Url
import kotlin.jvm.internal.Lambda

// Re-runs Banner with the captured arguments when its scope recomposes.
class BannerRecomposeLambda(
    @JvmField val bannerImage: String,
    @JvmField val text: String,
    @JvmField val buttonText: String,
    brandImages: ArrayList<Url>,
    links: ArrayList<NudgeItemInfo>?,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField
    val brandImages: List<Url> = brandImages

    @JvmField
    val links: List<NudgeItemInfo>? = links

    override fun invoke(composer: Composer, event: Int) {
        // Bit 0 is forced on before spreading, so changed 0x30 becomes 0x31.
        val flags = StackTraceDeduper.spreadBits(changed or 1)
        val images = brandImages as ArrayList<Url>
        val items = links as ArrayList<NudgeItemInfo>?
        Banner(bannerImage, text, buttonText, images, items, onClick, composer, flags)
    }
}
