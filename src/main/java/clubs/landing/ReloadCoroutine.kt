/*
 * Shows the loading state first, then rebuilds the brand screen state on the IO context.
 */
package clubs.landing

import clubs.signup2.ClubsBrandsScreenState
import kotlinx.coroutines.withContext

suspend fun ClubsBrandsViewModel.reload() {
	uiState.value = ClubsBrandsScreenState.LoadingState
	withContext(coroutineContextProvider.io()) {
		initializeState()
	}
}
