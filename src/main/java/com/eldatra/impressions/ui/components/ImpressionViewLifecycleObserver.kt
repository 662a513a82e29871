package com.eldatra.impressions.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import impression.ImpressionViewModel

import kotlinx.coroutines.launch

internal class ImpressionViewLifecycleObserver(
    val viewModelState: MutableState<ImpressionViewModel>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val viewModel = viewModelState.value

        viewModel.lifecycleEvent.value = event
        // Events compare by declaration order, so ON_STOP, ON_DESTROY and ON_ANY also stop
        // tracking, while ON_CREATE, ON_START and ON_RESUME start it if it is not already running.
        when {
            // Any event from ON_PAUSE onwards stops tracking
            event >= Lifecycle.Event.ON_PAUSE -> if (viewModel.isResumed) {
                // The isResumed check means only the first stopping event resets anything; later
                // ones do nothing.
                viewModel.isResumed = false

                viewModel.visibilityJob?.cancel()
                viewModel.timerJob?.cancel()
                viewModel.stopwatch.reset()

                viewModel.layoutState.value = viewModel.initialLayout
                viewModel.visibleTime = mutableStateOf(0.0)
            }
            else -> if (!viewModel.isResumed) {
                viewModel.isResumed = true

                viewModel.scope.launch { viewModel.runTimer() } .also { viewModel.timerJob = it }
                viewModel.scope.launch { viewModel.observeVisibility() } .also { viewModel.visibilityJob = it }

                viewModel.startTracking()
            }
        }
    }
}
