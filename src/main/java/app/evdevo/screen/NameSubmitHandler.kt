/*
 * Turns a first and last name into an OnSubmitSocialDemographics event and hands it to the stored
 * event callback.
 */
package app.evdevo.screen

import app.fetch.state.IxroVikEvent

class NameSubmitHandler(
    private val onNameSubmit: (IxroVikEvent) -> Unit
) : (String, String) -> Unit {
    override fun invoke(firstName: String, lastName: String) {
        IxroVikEvent.OnSubmitSocialDemographics(
            firstName = firstName,
            lastName = lastName
        ).run(onNameSubmit)
    }
}
