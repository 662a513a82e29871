/*
 * Each call returns a new Compose mutable state holding the constructor's flag.
 */
package app.search

import androidx.compose.runtime.mutableStateOf

class BooleanStateProvider(
    private val enabled: Boolean
) : () -> Any {
    override fun invoke(): Any {
        return mutableStateOf(enabled)
    }
}
