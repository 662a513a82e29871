package app.fetch.state

import app.evdevo.info.PromptInfo
import app.zipcode.ZipCodeInput
import org.joda.time.DateTime

/**
 * Events a prompt screen can raise. NoOpEvent is the default carried by IxroVikUiState
 * when nothing is pending.
 */
internal sealed interface IxroVikEvent {
    data class OnSubmitSocialDemographics(val firstName: String, val lastName: String) : IxroVikEvent
    data class OnSubmitOffersDemographics(val birthday: DateTime?, val zipCode: String) : IxroVikEvent
    data class OnValidateZipCode(val zipCode: ZipCodeInput) : IxroVikEvent
    data class OnPromptAbandon(val info: PromptInfo.PromptInfoData) : IxroVikEvent
    object NoOpEvent : IxroVikEvent
}
