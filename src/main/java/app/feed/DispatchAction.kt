/*
 * Runs one of three click behaviours chosen by actionType and casts obj to the type that branch
 * expects. An obj of the wrong class makes the cast throw ClassCastException.
 */
package app.feed

import app.events3.ResetEvent
import app.social.viewmodels.SocialProfileViewModel
import app.nexus.cards.MerchantCardUiState

class DispatchAction(
    private val obj: Any,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> (obj as MerchantCardUiState).let { it.onTermsClicked(it.merchant.merchant.id) }
            1 -> (obj as SocialProfileViewModel).let { viewModel ->
                viewModel.memcache.put("needToRefreshSocial", true)
                viewModel.eventBus2.post(ResetEvent())
            }
            else -> (obj as Function1<String, Unit>).invoke("fetch_play")
        }
    }
}
