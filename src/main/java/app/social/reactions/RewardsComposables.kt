/*
 * Exposes a composable lambda that shows the default shimmer list with its default arguments.
 */
package app.social.reactions

import androidx.compose.runtime.Composable
import app.ui.components.DefaultShimmerList

public val content: @Composable () -> Unit = {
    DefaultShimmerList()
}
