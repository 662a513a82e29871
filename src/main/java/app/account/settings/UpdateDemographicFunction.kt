/*
 * Saves the update-me form. It marks the save state as Saving, then builds an
 * UpdateDemographicRequest from the five given fields plus the gender, city and region held in the
 * view model's state. Finally it runs updateDemographics on the view model's IO context.
 */
package app.account.settings

import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import app.me.viewmodels.UpdateMeViewModel
import app.me.models.SaveState
import types.UpdateDemographicsLaunchSource as UpdateSource
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.featureflags2.ZipcodeCityDisabledFlag
import semaphores.isEnabled
import app.signup.validation.UserCreationValidationManager

class UpdateDemographicFunction(private val receiver: UpdateMeViewModel) : Function5<String?, String?, String?, String?, String?, Unit> {
    override fun invoke(firstName: String?, lastName: String?, email: String?, birthday: String?, zipCode: String?) {
        // This is set before the request is built, so Saving shows at once; nothing in this
        // function sets it back.
        receiver.saveState.value = SaveState.Saving
        // When the flag is on, the city field takes the region's label rather than the selected
        // location's city; the state code below is read from the region either way.
        val selectedState = if (with(receiver) { isEnabled(ZipcodeCityDisabledFlag.instance) }) {
            receiver.regionState.value?.label
        } else {
            receiver.selectedLocationState.value?.location?.cityName
        }
        val gender = receiver.genderState.value
        // When parseBirthday returns null, the request carries a null birthday.
        val birthdate = UserCreationValidationManager.parseBirthday(birthday)?.toDateTime()
        val request = UpdateDemographicRequest(
            firstName = firstName,
            lastName = lastName,
            email = email,
            birthday = birthdate,
            gender = gender,
            city = selectedState,
            state = receiver.regionState.value?.label,
            userZipcode = zipCode,
            launchSource = UpdateSource.UpdateMe
        )
        // The launch happens in viewModelScope on the IO context, so invoke returns before the
        // update runs.
        receiver.viewModelScope.launch(receiver.coroutineContextProvider.io()) {
            receiver.updateDemographics(request)
        }
    }
}
