/*
 * Exposes two composable lambdas that draw the unselected shop drawable with a null content
 * description, which marks it as decorative for accessibility.
 */
package app.merchant.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import image.ImageVectorIcon
import resources.R

object ShopIcons {
    val unselectedIcon: @Composable () -> Unit = {
        ImageVectorIcon(
            painterResource(R.drawable.shop_unselected_icon),
            contentDescription = null
        )
    }
    /**
     * Renders the same drawable as unselectedIcon.
     */
    val unselectedIconSecondary: @Composable () -> Unit = {
        ImageVectorIcon(
            painterResource(R.drawable.shop_unselected_icon),
            contentDescription = null
        )
    }
}
