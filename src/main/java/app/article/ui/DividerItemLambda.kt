/*
 * Renders a grid item as an empty Spacer whose height is the brand item's spacing, leaving
 * vertical room rather than drawing a line.
 */
package app.article.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import clubs.signup2.ClubsBrandsListItemState

class DividerItemLambda(private val brand:ClubsBrandsListItemState.ClubsBrandGridItemState) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(brand.spacing))
    }
}
