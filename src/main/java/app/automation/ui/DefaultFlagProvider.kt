/*
 * Supplies a new mutable Boolean state, starting false, on each call.
 */
package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val DefaultFlagProvider: () -> MutableState<Boolean> = { mutableStateOf(false) }
