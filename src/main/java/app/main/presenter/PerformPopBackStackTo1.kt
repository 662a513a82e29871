/*
 * Pops the presenter's back stack to a destination id on the main context, passing through the
 * inclusive flag and the optional saveState value.
 */
package app.main.presenter

import kotlinx.coroutines.withContext

class PerformPopBackStackTo1(
    private val mainPresenter: MainPresenter,
) {
    suspend operator fun invoke(
        popTargetId: Int,
        inclusive: Boolean,
        saveState: Int?,
    ) = with(mainPresenter) {
        withContext(coroutineContextProvider.main()) {
            popBackStackCoroutine(popTargetId, inclusive, saveState)
        }
    }
}
