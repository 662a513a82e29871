package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates a boolean state that starts as false. */
internal val falseStateFactory: () -> MutableState<Boolean> = { mutableStateOf(false) }
