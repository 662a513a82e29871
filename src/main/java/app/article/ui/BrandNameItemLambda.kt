/*
 * Draws a brand header list item as a single PointIcon. Its url comes from the header title, its
 * tint from the header's hex colour string and its style from the strong emphasis of the current
 * WeGo style canvas.
 */
package app.article.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.design.typography.LocalWeGoStyleCanvas
import app.ui.color.parseHexColor
import app.pointicon.PointIcon
import clubs.signup2.ClubsBrandsListItemState

class BrandNameItemLambda(private val brand:ClubsBrandsListItemState.ClubsBrandsHeaderListItemState) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val brand = brand
        PointIcon(
            url = brand.state.header.title,
            tint = parseHexColor(brand.state.header.colorHex),
            style = LocalWeGoStyleCanvas.current.emphasis.strong,
        )
    }
}
