/*
 * Creates a fresh mutable Compose boolean state, initially false, on each call.
 */
package app.article.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun FalseStateProvider(): MutableState<Boolean> {
    return mutableStateOf(false)
}
