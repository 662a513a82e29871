/*
 * Holds a shared composable lambda with a BoxScope receiver whose only call is renderSurface, so
 * it can serve as a Box's content.
 */
package ui.loading

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui.components.renderSurface

object ScrimSingletons {
    val lambda1: @Composable BoxScope.() -> Unit = {
        renderSurface()
    }
}
