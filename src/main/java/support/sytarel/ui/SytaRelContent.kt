package support.sytarel.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.appbar.AppBar
import app.ui.components.FillWidthBox
import app.sytarel.SytaRelState
import topbar.topBarStyle
import sytarel.DalnoVelList
import sytarel.SytaRelError

internal object SytaRelContent {

    @Composable
    fun showContent(
        state: SytaRelState,
        navigateUp: () -> Unit,
        onVideoSelected: (String) -> Unit,
    ) {
        // Each branch applies the Scaffold padding so content does not sit under the app bar.
        Scaffold(
            topBar = {
                AppBar(
                    title = SytaRelComposables.sytaRelLambda,
                    style = topBarStyle(elevated = true),
                    navigateUp = navigateUp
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
