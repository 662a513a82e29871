/*
 * Holds a shared composable lambda whose only call is renderSurface.
 */
package ui.loading

import androidx.compose.runtime.Composable
import app.ui.components.renderSurface

object LoadingSingletons {
    val lambda1: @Composable () -> Unit = {
        renderSurface()
    }
}
