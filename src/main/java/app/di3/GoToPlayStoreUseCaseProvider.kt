/*
 * Each call asks ServiceLocator for HasVideoPlayer with the application context and returns its
 * getGoToPlayStoreUseCase() result.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.store.GoToPlayStore

object GoToPlayStoreUseCaseProvider : Function0<GoToPlayStore> {
    override fun invoke(): GoToPlayStore =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasVideoPlayer::class.java,
        )
            .getGoToPlayStoreUseCase()
}
