/*
 * Click callback that stores the received index in the shared MutableIntState.
 */
package app.lorritec.chart

import androidx.compose.runtime.MutableIntState

class SelectIndexLambda(
    val indexState: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        indexState.intValue = it
    }
}
