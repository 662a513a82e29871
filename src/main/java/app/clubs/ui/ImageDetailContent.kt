/*
 * Restart callback that reruns one of three composables with flags saved when it was built, picked
 * by kind: 0 draws ViewTermsButton, 1 draws RewardDetailComposables2.RewardImage, and any other
 * value draws CategoryHeader. The content and payload fields hold that composable's arguments
 * untyped and are cast back in invoke.
 */
package app.clubs.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.merchant.ui.CategoryClickAction
import app.merchant.ui.CategoryHeader
import com.eldatra.data.rewards.api.models.Image
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailComposables2
import g1.u_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ImageDetailContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val content: Any?
    @JvmField val payload: Any?
    @JvmField val flags: Int

    /**
     * Image form: always kind 1, with the image in payload. Content holds u_2.a, which kind 1
     * never reads.
     */
    constructor(image: Image, flags: Int) : super(2) {
        this.kind = 1
        this.content = u_2.a
        this.payload = image
        this.flags = flags
    }

    /**
     * Kind comes from the caller. With 0, content must be a Modifier. With any value other than 0
     * or 1, content must be a String and payload a CategoryClickAction, or the casts in invoke
     * throw.
     */
    constructor(content: Any?, function: Function0<*>, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.content = content
        this.payload = function
        this.flags = flags
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                val newChanged = updateChangedFlags(flags or 1)
                ViewTermsButton(
                    this.content as Modifier,
                    this.payload as Function0<Unit>,
                    composer,
                    newChanged
                )
            }

            1 -> {
                val newChanged = updateChangedFlags(flags or 1)
                RewardDetailComposables2.RewardImage(
                    this.payload as Image,
                    composer,
                    newChanged
                )
            }

            else -> {
                val newChanged = updateChangedFlags(flags or 1)
                CategoryHeader(
                    this.content as String,
                    this.payload as CategoryClickAction,
                    composer,
                    newChanged
                )
            }
        }
    }
}
