/*
 * Holds two composable lambdas that draw the same gift card placeholder drawable with no content
 * description; PlaceholderItem passes them as the loading and error content of its network image.
 */
package app.rewards.giftcards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlevan.lanlevan.DrawableResourceIds

object PlaceholderComposables {
    val placeholderContentLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = DrawableResourceIds.gift_card_placeholder,
            ),
            contentDescription = null,
        )
    }
    val placeholderPreviewLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(
                id = DrawableResourceIds.gift_card_placeholder,
            ),
            contentDescription = null,
        )
    }
}
