/*
 * Shows a take-over screen on top of BrowserActivity by rendering the view model's browser state
 * with Compose. onCreate runs the base setup first, then turns on edge-to-edge drawing with
 * transparent status bar scrims, and only then sets the Compose content. The state is collected in
 * a lifecycle-aware way, so each new value recomposes ShowTakeOver while the activity is at least
 * started.
 */
package com.eldatra.takeover.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import browser.BrowserActivity
import app.browser.BrowserStateContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import takeover.TakeOverState
import takeover.TakeOverViewModel
import ui.theme.ContentSlot

class TakeOverActivity : BrowserActivity() {

    /**
     * The viewModels delegate creates this on its first read, which happens inside setContent, and
     * keeps it across configuration changes.
     */
    private val viewModel: TakeOverViewModel by viewModels()

    @Composable
    private fun ShowTakeOver(state: TakeOverState) {
        ContentSlot.ShowContentSlot { BrowserStateContent(state) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation bar keeps the default scrims.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(lightScrim = Color.TRANSPARENT, darkScrim = Color.TRANSPARENT),
        )
        setContent {
            ShowTakeOver(
                state = viewModel.browserState.collectAsStateWithLifecycle().value,
            )
        }
    }
}
