/*
 * Creates a fresh Boolean state starting false, used as the pager's dismissed flag.
 */
package app.nexus.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

val DismissedStateProvider: () -> MutableState<Boolean> = {
    mutableStateOf(
        value = false,
    )
}
