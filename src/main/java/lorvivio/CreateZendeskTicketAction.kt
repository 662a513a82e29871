/*
 * Shows a loading dialog, submits a support ticket in the CyneNex category with a fixed
 * description, and passes the boolean result to the view model's success or server-error handler.
 */
package lorvivio

import app.events4.FetchShowLoadingDialogEvent
import app.resources4.StringIds
import app.support.category.SupportCategory
import kotlinx.coroutines.withContext

class CreateZendeskTicketAction(private val viewModel: CyneNexViewModel) {
    suspend operator fun invoke() {
        viewModel.eventBus.post(
            FetchShowLoadingDialogEvent(
                loadingText = viewModel.stringRepository.getString(StringIds.zendesk_submitting_review)
            )
        )
        // The ticket call runs in the provider's default context, and the outcome is handled only
        // after it finishes.
        val success = withContext(viewModel.coroutineContextProvider.defaultContext()) {
            viewModel.supportManager.createTicket(
                category = SupportCategory.CyneNexCategory,
                body = viewModel.stringRepository.getString(StringIds.zendesk_description_point_deduction)
            )
        }
        if (success) {
            viewModel.emitSuccess()
        } else {
            viewModel.emitServerError()
        }
    }
}
