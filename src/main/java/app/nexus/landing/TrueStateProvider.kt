/*
 * Creates a fresh Boolean state starting true, used for header visibility.
 */
package app.nexus.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

val TrueStateProvider: () -> MutableState<Boolean> = {
    mutableStateOf(
        value = true,
    )
}
