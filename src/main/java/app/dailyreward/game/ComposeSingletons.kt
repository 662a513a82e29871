/*
 * Holds one shared composable lambda that draws a full-size box painted with the spin background
 * drawable and labelled through imageDescription.
 */
package app.dailyreward.game

import accessibility.imageDescription
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.R

/** Compose helpers that render the daily reward spin background image. */
object ComposeSingletons {
    /**
     * Stored as an object property, so every caller gets the same lambda instance;
     * ContentScale.Crop scales the image to cover the whole box and cuts off any overflow rather
     * than leaving empty bands.
     */
    val backgroundComposable: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(R.drawable.daily_reward_spin_background),
                    contentScale = ContentScale.Crop,
                )
                .imageDescription("background default image", false),
        )
    }
}
