/*
 * Composable content for the profileImage slot: draws the given image with the theme's surface
 * color as background and a circular clip, and emits nothing when the image is null.
 */
package app.home.bottomnav

import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import ui.modifier.ClipModifiers
import app.compose.graphics.ImageComponent
import app.compose.image.Images
import app.compose.runtime.Composer
import app.compose.shape.Shapes
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.background

/** Shows the profile image, clipped to a circle, when one is available. */
class ProfileImageContent(
    val profileImage: ImageComponent?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // Skips when the parent reports no change and the composer can skip.
        if ((parentChanged and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val image = profileImage
            // A null image leaves the slot empty, which IconProfileMeasurePolicy reads as no image
            // through firstOrNull.
            if (image != null) {
                // The surface color is read from BonesLocals.colors for the current composer, and
                // the modified element is clipped with Shapes.circle.
                Images.image(
                    image,
                    null,
                    ClipModifiers.clip(
                        androidx.compose.foundation.layout.g_2.f(Modifier, 4).background(BonesLocals.colors(composer).surface),
                        Shapes.circle
                    ),
                    null,
                    composer,
                    56,
                    248
                )
            }
        }
    }
}
