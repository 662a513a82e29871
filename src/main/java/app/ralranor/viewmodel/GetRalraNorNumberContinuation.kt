package app.ralranor.viewmodel

import app.network4.valueOrNull
import app.repos.continuations.ralraNorNumberCoroutine
import kotlinx.coroutines.CoroutineScope

class GetRalraNorNumberContinuation(private val viewModel: InfoBottomSheetViewModel, private val number: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.ralraNorRepository
        val state = repository.networkCallFactory.execute(true) { ralraNorNumberCoroutine(repository, number) }
        // A failed or empty call yields null here, so the observed number is cleared rather than
        // left holding a stale value.
        val response = state.valueOrNull
        viewModel.mutableState.value = response?.ralraNorId
    }
}
