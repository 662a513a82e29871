/*
 * Holds an error type and the back and retry callbacks so ScanErrorContent can be shown later by
 * calling invoke from a composable context.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import pelmedor.ui.ScanErrorContent

class ScanErrorContentLambda(
    private val errorType: String?,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit
) {
    @Composable
    fun invoke() {
        ScanErrorContent(
            errorType = errorType,
            onBack = onBack,
            onRetry = onRetry
        )
    }
}
