package app.ralranor.viewmodel

import app.network4.StateTransforms
import app.repos.continuations.RalraNorNumberCoroutine
import com.lanlevan.lanlevan.ralranor.models.RalraNorResponse
import kotlinx.coroutines.CoroutineScope

class GetRalraNorNumberContinuation(private val viewModel: RalraNorInfoBottomSheetViewModel, private val number: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val state = repository.networkCallFactory.execute(true, RalraNorNumberCoroutine(repository, number, null))
        // A failed or empty call yields null here, so the observed number is cleared rather than
        // left holding a stale value.
        val response = StateTransforms.valueOrNull(state) as RalraNorResponse?
        viewModel.mutableState.value = response?.ralraNorNumber
    }
}
