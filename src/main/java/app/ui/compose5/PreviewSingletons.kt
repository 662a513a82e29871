package app.ui.compose5

import androidx.compose.runtime.Composable
import g1.e2_2

object PreviewSingletons {

    /**
     * Both lambdas are empty; they draw nothing in the e2_2 receiver scope.
     */
    val contentLambda: @Composable e2_2.() -> Unit = {}

    private val emptyContentLambda: @Composable e2_2.() -> Unit = {}
}
