/*
 * Suspending wrapper that runs the input state's submit when invoked.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikInputState

class IxroVikSuspendEffect(
    private val inputState: IxroVikInputState
) {
    suspend operator fun invoke() {
        inputState.submit()
    }
}
