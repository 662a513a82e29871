/*
 * Builds the screen's top bar as a column with an AppBar and a divider beneath it, where the title
 * slot shows AppBarTitleContent for the given state and the back action calls onNavigateBack.
 */
package app.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bones2.ColorConstants
import app.ui.appbar.AppBar
import app.ui.insets.appBarInsets
import clubs.signup2.ClubsBrandsScreenState
import automation.automationId

@Composable
fun TopAppBarContent(
    onNavigateBack: () -> Unit,
    titleState: ClubsBrandsScreenState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The arguments before onBack are positional and must stay in AppBar's parameter order,
        // and titleState must be a Success state because the title content casts it.
        AppBar(
            { AppBarTitleContent(titleState) },
            Modifier.automationId("top_app_bar", false),
            appBarInsets(false, true),
            ColorConstants.appBarBackground,
            onBack = onNavigateBack
        )
        // The divider comes after the AppBar in the column, so it draws as a line under the bar.
        Divider(
            color = ColorConstants.dividerColor
        )
    }
}
