/*
 * Each call asks ServiceLocator for HasExperiments with the application context and returns
 * getImpressionDataManager() as the ImpressionState.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import impressions.ImpressionState

object ImpressionDataManagerProvider : Function0<ImpressionState> {
    override fun invoke(): ImpressionState =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasExperiments::class.java,
        )
            .getImpressionDataManager()
}
