/*
 * Turns each zip code input change into an OnValidateZipCode event, unwrapping the raw value
 * before forwarding it.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikEvent
import app.evdevo.info.ZipCodeInput

class ZipCodeChangeHandler(
    private val onZipCodeChanged: (IxroVikEvent.OnValidateZipCode) -> Unit
) : (ZipCodeInput) -> Unit {
    override fun invoke(zipCode: ZipCodeInput) {
        IxroVikEvent.OnValidateZipCode(zipCode = zipCode.value)
            .run(onZipCodeChanged)
    }
}
