/*
 * Callback that reports leaving the prompt, passing along the birth date text and zip code entered
 * so far.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikEvent
import app.fetch.state.IxroVikInputState
import app.fetch.state.OffersIxroVikInputState
import app.evdevo.info.PromptInfo.PromptInfoData

class InputStateSubmitAction(
    private val inputState: IxroVikInputState,
    private val onAction: (IxroVikEvent.OnPromptAbandon) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only an OffersIxroVikInputState produces the event; any other input state makes the call
        // a no-op.
        when (inputState) {
            is OffersIxroVikInputState -> IxroVikEvent.OnPromptAbandon(
                PromptInfoData(
                    dateOfBirth = (inputState.dateOfBirth.value()).info.text,
                    zipCode = inputState.zipCode.value()
                )
            ).run(onAction)

            else -> {}
        }
    }
}
