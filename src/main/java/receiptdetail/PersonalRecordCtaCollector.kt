/*
 * Turns each personal record CTA websocket event into a CTA response for the current user, with
 * the tier fields copied from the event. It then maps the trophy page from the user name and that
 * response, and finally sets the CTA view model's state to Success with the same response.
 */
package receiptdetail

import app.social.viewmodels.PersonalRecordCtaState
import app.social.viewmodels.PersonalRecordCtaViewModel
import com.eldatra.receiptdetail.data.api.models.PersonalRecordCTAWebSocketEvent
import com.lanlevan.lanlevan.models.social.PersonalRecordCTAResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordTier
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PersonalRecordCtaCollector(
    private val viewModel: PersonalRecordCtaViewModel,
) : FlowCollector<PersonalRecordCTAWebSocketEvent> {
    override suspend fun emit(value: PersonalRecordCTAWebSocketEvent) {
        val data = PersonalRecordCTAResponse(
            userId = viewModel.userRepository.userStore.getUserId(),
            title = value.title,
            body = value.body,
            personalRecordTier = PersonalRecordTier(
                tierHint = value.tierHint,
                w7dMilliCases = value.w7dMilliCases,
                w7dMin = value.w7dMin,
                monthlyMilliCases = value.monthlyMilliCases,
                monthlyMin = value.monthlyMin,
            ),
            viewType = value.viewType,
        )
        // This is set before the state update, so anything that reacts to Success already finds
        // the matching trophy page.
        viewModel.trophyPage = viewModel.trophyPageMapper.map(viewModel.userName, data)
        // The update replaces whatever state was there, including an earlier Success.
        viewModel.uiState.update { PersonalRecordCtaState.Success(data) }
    }
}
