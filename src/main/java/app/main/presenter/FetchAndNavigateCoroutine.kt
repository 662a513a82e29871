/*
 * Fetches the target's collection from the discover repository, then switches to the main context
 * to navigate with DiscoverNavCoroutine.
 */
package app.main.presenter

import kotlinx.coroutines.withContext

class FetchAndNavigateCoroutine(
    private val presenter: MainPresenter,
    private val target: String
) {
    suspend fun invoke() {
        val offed = presenter.discoverRepository.fetchCollection(target)

        val coroutineContext = presenter.coroutineContextProvider.main()

        withContext(
            coroutineContext
        ) {
            DiscoverNavCoroutine(presenter, offed, target).invoke()
        }
    }
}
