/*
 * Reports leaving the prompt with birth date text and zip code, like InputStateSubmitAction, but
 * picks the case by the UI state's prompt type.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikEvent
import app.fetch.state.IxroVikInputState
import app.fetch.state.IxroVikUiState
import app.fetch.state.OffersIxroVikInputState
import app.evdevo.info.PromptInfo.PromptInfoData
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType

class OffersPromptSubmitAction(
    private val state: IxroVikUiState,
    private val inputState: IxroVikInputState,
    private val onAction: (IxroVikEvent.OnPromptAbandon) -> Unit
): () -> Unit{
    override fun invoke() {
        when (state.promptType) {
            IxroVikType.Offers -> {
                // When promptType is Offers, the input state must be an OffersIxroVikInputState,
                // or this cast throws ClassCastException; after the cast the compiler smart-casts
                // inputState.
                inputState as OffersIxroVikInputState
                IxroVikEvent.OnPromptAbandon(
                    PromptInfoData(
                        dateOfBirth = (inputState.dateOfBirth.value()).info.text,
                        zipCode = inputState.zipCode.value()
                    )
                ).run(onAction)
            }

            else -> {}
        }
    }
}
