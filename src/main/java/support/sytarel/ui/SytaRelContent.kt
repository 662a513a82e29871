/*
 * Draws the screen body for a SytaRelState: a Scaffold whose top bar has a back arrow, and whose
 * content depends on which state variant is current. The screen holds no state of its own; the
 * state and both callbacks come from the caller.
 */
package support.sytarel.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.appbar.AppBar
import app.ui.components.FillWidthBox
import app.sytarel.SytaRelState
import app.ui.appbar.appBarStyle
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import sytarel.DalnoVelList
import sytarel.SytaRelError

internal object SytaRelContent {

    /**
     * Empty shows SytaRelError, Loading shows a FillWidthBox, and Success shows DalnoVelList with
     * the state's videos; onVideoSelected is passed only to that list.
     */
    @Composable
    fun showContent(
        state: SytaRelState,
        navigateUp: () -> Unit,
        onVideoSelected: (String) -> Unit,
    ) {
        // The Scaffold's inner padding is applied to whichever child is shown, so that content
        // starts below the top bar.
        Scaffold(
            topBar = {
                AppBar(
                    title = SytaRelComposables.sytaRelLambda,
                    style = appBarStyle(showBackButton = true),
                    backgroundColor = MaterialTheme.colors.surface,
                    navigationIcon = { IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                    actions = {},
                )
            },
            content = { padding: PaddingValues ->
                when (state) {
                    is SytaRelState.Empty ->
                        SytaRelError(modifier = Modifier.padding(padding))
                    is SytaRelState.Loading ->
                        FillWidthBox(modifier = Modifier.padding(padding))
                    is SytaRelState.Success ->
                        DalnoVelList(
                            modifier = Modifier.padding(padding),
                            videos = state.videos,
                            onVideoSelected = onVideoSelected
                        )
                }
            }
        )
    }
}
