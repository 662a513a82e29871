/*
 * Exposes two separately created lambdas that each render NoImagePlaceholder, for use as preview
 * content.
 */
package receipt.ui2

import androidx.compose.runtime.Composable

internal object PreviewSingletons {

    val previewLambdaOne: @Composable () -> Unit = {
        NoImagePlaceholder()
    }

    val previewLambdaTwo: @Composable () -> Unit = {
        NoImagePlaceholder()
    }
}
