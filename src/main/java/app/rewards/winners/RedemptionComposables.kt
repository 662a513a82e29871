/*
 * Provides two shared lambdas for a redemption view: a 256dp square list shimmer, and an error
 * card image loaded from a drawable resource. Each is created once in its holder object and
 * exposed through a property.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.types.BarcodeScale
import app.ui.components.DefaultShimmerList
import app.ui.components.ImageComponent
import app.ui.components.PainterProvider

object RedemptionComposables {

    object RedemptionIconLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(Modifier.size(256.dp)) }
    }

    object RedemptionErrorLambda {
        /**
         * The image reuses the header image modifier from SweepHeaderContent, so any change to
         * that modifier also changes this card. contentDescription is null, and the scale is the
         * BarcodeScale default.
         */
        val instance: @Composable () -> Unit = { val imageModifier = SweepHeaderContent.headerImageModifier
    ImageComponent(painter = PainterProvider.painterResource(DrawableResourceIds.redemption_detail_error_card), contentDescription = null, modifier = imageModifier, contentScale = BarcodeScale.ContentScaleDefaults.defaultScale) }
    }

    val iconLambda: @Composable () -> Unit = RedemptionIconLambda.instance
    val errorCardLambda: @Composable () -> Unit = RedemptionErrorLambda.instance
}
