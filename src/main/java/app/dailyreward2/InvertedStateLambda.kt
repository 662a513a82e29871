/*
 * Each call returns a new MutableState that holds the negation of offerState.
 */
package app.dailyreward2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class InvertedStateLambda(

    private val offerState: Boolean
) : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(offerState.not())
}
