/*
 * Supplies the local's default value, the provider function itself, so nothing is resolved until
 * invoked.
 */
package app.di3

import impressions.DebugImpressionConfig

object ImpressionsDebugFeatureManagerAccessorFactory : Function0<() -> DebugImpressionConfig> {
    override fun invoke(): () -> DebugImpressionConfig = ImpressionsDebugFeatureManagerProvider
}
