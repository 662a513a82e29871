/*
 * Supplies a new Compose state holding an empty string each time it is invoked, so callers never
 * share one.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Empty string state. */
object EmptyStringState : () -> MutableState<String> {
  override fun invoke(): MutableState<String> = mutableStateOf("")
}
