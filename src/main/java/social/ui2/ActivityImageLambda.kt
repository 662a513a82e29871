/*
 * A composable callable that draws a fixed fallback drawable, cropped to fill its bounds, with the
 * zoomable modifier driven by imageState. Its width-to-height ratio comes from a state value.
 */
package social.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.resources.drawables.DrawableIds
import app.ui.modifiers.zoomable
import app.ui.zoom.ImageModel

class ActivityImageLambda(
    private val imageState: ImageModel,
    private val description: String,
    private val aspectRatioState: State<Float>,
) {

    @Composable
    operator fun invoke() {
        // The picture always comes from the fixed resource, not from imageState. Reading
        // aspectRatioState.value here makes a change recompose. The ratio is 2.2 divided by the
        // state value: for example, 1.1 gives 2.0, twice as wide as tall. The state must be
        // positive, because aspectRatio rejects non-positive ratios.
        Image(
            painter             = painterResource(DrawableIds.ic_hero_fallback),
            contentDescription  = description ,
            modifier            = Modifier
                .aspectRatio(2.2f / aspectRatioState.value)
                .fillMaxHeight(1f)
                .zoomable(imageState),
            contentScale        = ContentScale.Crop
        )
    }

}
