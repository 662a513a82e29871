/*
 * Supplies a lambda, and each call to it creates a new MutableState that starts as false.
 */
package app.address.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory {
    val instance: () -> MutableState<Boolean> = {
        mutableStateOf(false)
    }
}
