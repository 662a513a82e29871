package functions

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.social.viewmodels.SocialHubViewModel

/**
 * The social hub's switchMap step over the demographic-prompt eligibility (case 1): the value the feed tab's
 * indicator follows, produced in the view model's default context. The original body is gone.
 */
class SwitchMapFunction(private val viewModel: SocialHubViewModel, private val caseId: Int) : (Boolean) -> LiveData<Boolean> {
    override fun invoke(eligible: Boolean): LiveData<Boolean> =
        liveData(viewModel.coroutineContextProvider.defaultContext()) { emit(caseId == 1 && eligible) }
}
