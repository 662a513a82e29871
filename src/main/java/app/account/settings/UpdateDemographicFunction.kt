package app.account.settings

import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import app.me.viewmodels.UpdateMeViewModel
import app.viewstate.SaveState
import app.demographics.UpdateSource
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.featureflags2.ZipcodeCityDisabledFlag
import app.semaphores.isEnabled

class UpdateDemographicFunction(private val receiver: UpdateMeViewModel) : Function5<String, String, String, String, String, Unit> {
    override fun invoke(firstName: String, lastName: String, email: String, birthday: String, zipCode: String) {
        // Set before the request is built, so the UI shows progress even while parsing and the
        // background launch are still pending.
        receiver.saveState.value = SaveState.IN_PROGRESS
        // When the flag is on, the city field takes the gender label rather than the region name;
        // the state code below is read from the region either way.
        val selectedState = if (receiver.isEnabled(ZipcodeCityDisabledFlag)) {
            receiver.genderUiState.value?.label
        } else {
            receiver.regionUiState.value?.state?.name
        }
        val gender = receiver.genderState.value
        val birthdate = receiver.dateParser.parseBirthday(birthday)
        val request = UpdateDemographicRequest(
            firstName = firstName,
            lastName = lastName,
            email = email,
            birthdate = birthdate,
            gender = gender,
            city = selectedState,
            state = receiver.regionUiState.value?.state?.code,
            zipCode = zipCode,
            source = UpdateSource.UpdateMe
        )
        // Runs on the io dispatcher inside viewModelScope, so the update is cancelled if the view
        // model is cleared before it finishes.
        receiver.viewModelScope.launch(receiver.dispatchers.io()) {
            receiver.updateDemographics(request)
        }
    }
}
