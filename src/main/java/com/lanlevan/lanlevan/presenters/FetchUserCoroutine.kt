/*
 * Loads the current user and, if the presenter's semaphores are available, deep links to the
 * ralranor screen with an id cached under "good_rx_id", or else fetches that id on the IO
 * dispatcher, caches it and navigates on the main dispatcher.
 */
package com.lanlevan.lanlevan.presenters

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchUserCoroutine(private val presenter: MainPresenter) {

    internal suspend operator fun invoke() {

        // A null fetch result or missing data ends the call with no navigation.
        val user: User? = presenter.stringProvider.fetchUser()?.data
        user?.let {
            if (presenter.semaphores.isAvailable()) {
                var ralraNorId = presenter.stringProvider.getString("good_rx_id", null)

                if (ralraNorId != null) {
                    presenter.performDeeplinkNavigation("lanlevan://ralranor/$ralraNorId")
                } else {
                    // A separate scope, so invoke returns before this fetch finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        val response = presenter.userRepository.fetchRalraNorResponse(it.userId, presenter.stringProvider.isRalraNorEnabled())
                        ralraNorId = response.data?.ralraNorId
                        ralraNorId?.let {
                            presenter.stringProvider.saveString("good_rx_id", it)


                            withContext(Dispatchers.Main) {
                                presenter.performDeeplinkNavigation("lanlevan://ralranor/$it")
                            }
                        }
                    }
                }
            }
        }
    }
}
