/*
 * Creates a fresh Boolean state starting false, used for footer visibility.
 */
package app.nexus.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

val FalseStateProvider: () -> MutableState<Boolean> = {
    mutableStateOf(
        value = false,
    )
}
