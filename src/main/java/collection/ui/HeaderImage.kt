/*
 * Reserves vertical space for the header with an empty Spacer whose height is
 * headerData.headerHeight() passed through k1_2.d.
 */
package collection.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.protobuf.k1_2
import app.ui.state2.CollapsingAppBarState

class HeaderImage(
    private val headerData: CollapsingAppBarState
) {
    @Composable
    operator fun invoke() = Spacer(Modifier.height(k1_2.d(headerData.headerHeight())))
}
