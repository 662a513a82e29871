/*
 * Four states for the personal record call-to-action request: Initial before any request, Loading,
 * Success carrying the response, and Error.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.models.social.PersonalRecordCTAResponse

sealed class PersonalRecordCtaState {
    object Initial : PersonalRecordCtaState()

    object Loading : PersonalRecordCtaState()

    data class Success(val personalRecordCTAResponse: PersonalRecordCTAResponse) : PersonalRecordCtaState()

    object Error : PersonalRecordCtaState()
}
