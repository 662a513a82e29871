package app.profile

import kotlinx.coroutines.flow.Flow

/**
 * The profile flow MainActivityViewModel2 combines into MainUiState.profile (written from the call;
 * the profile type is not in the tree).
 */
internal interface ProfileFlowUseCase {
    val container: Flow<Any?>
}
