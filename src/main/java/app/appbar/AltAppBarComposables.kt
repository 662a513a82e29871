/*
 * Holds reusable composable lambdas for app bar slots. Three of them draw nothing, and the
 * snackbar one shows a SnackbarHost bound to the state it is given.
 */
package app.appbar

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object AltAppBarComposables {

    private val emptyContentLambdaOne: @Composable (()->Unit) =
    {
    }

    val iconSlotComposable: @Composable (()->Unit) =
    {
    }

    val snackbarHostComposable: @Composable ((SnackbarHostState)->Unit) =
    {
        SnackbarHost(it)
    }

    val emptyContentComposable: @Composable (()->Unit) =
    {
    }
}
