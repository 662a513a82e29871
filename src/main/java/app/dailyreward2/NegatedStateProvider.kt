/*
 * Creates a new mutable state holding the opposite of the given flag, so true yields false.
 */
package app.dailyreward2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class NegatedStateProvider2(
  private val negated: Boolean
) : Function0<MutableState<Boolean>> {
  override operator fun invoke(): MutableState<Boolean> = mutableStateOf(!negated)
}
