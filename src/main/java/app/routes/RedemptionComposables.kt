package app.routes

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.form.ShowSnackbar
import app.boost.ui.HostStateSnackbar
import g1.clipShape

internal object RedemptionComposables {

    /**
     * Each snackbar is dismissed through its own data when the user taps close.
     */
    val snackbarContent: @Composable (data: SnackbarData) -> Unit = { snackbarData ->
        ShowSnackbar(
            messageModifier = Modifier.padding(horizontal = 24.dp),
            message = snackbarData.message,
            onClose = { snackbarData.dismiss() },
        )
    }

    /**
     * Bottom padding and clipping apply to the host, so every snackbar shown there shares them.
     */
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { snackBarHost ->
        HostStateSnackbar.render(
            snackBarHost = snackBarHost,
            snackbarShape = Modifier.padding(bottom = 16.dp).clipShape(),
            snackbar = snackbarContent
        )
    }
}
