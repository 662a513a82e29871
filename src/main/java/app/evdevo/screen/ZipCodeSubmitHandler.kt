/*
 * Puts a birth-date timestamp and zip code string into an OnSubmitOffersDemographics event and
 * passes it to the stored callback.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikEvent
import app.time.Timestamp2

class ZipCodeSubmitHandler(
    private val onZipCodeSubmit: (IxroVikEvent) -> Unit
) : (Timestamp2, String) -> Unit {
    override fun invoke(dateOfBirth: Timestamp2, zipCode: String) {
        IxroVikEvent.OnSubmitOffersDemographics(
            dateOfBirth = dateOfBirth,
            zipCode = zipCode
        ).run(onZipCodeSubmit)
    }
}
