/*
 * Each call asks ServiceLocator for HasReceiptStore with the application context and returns
 * getImpressionsDebugFeatureManager() as the DebugImpressionConfig.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import impressions.DebugImpressionConfig

object ImpressionsDebugFeatureManagerProvider : Function0<DebugImpressionConfig> {
    override fun invoke(): DebugImpressionConfig =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasReceiptStore::class.java,
        )
            .getImpressionsDebugFeatureManager()
}
