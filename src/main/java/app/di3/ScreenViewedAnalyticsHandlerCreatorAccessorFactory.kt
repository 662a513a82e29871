/*
 * Unlike the sibling factories, the default here is ScreenViewedAnalyticsHandlerCreator itself,
 * not a provider function.
 */
package app.di3

object ScreenViewedAnalyticsHandlerCreatorAccessorFactory : Function0<ScreenViewedAnalyticsHandlerCreator> {
    override fun invoke(): ScreenViewedAnalyticsHandlerCreator = ScreenViewedAnalyticsHandlerCreator
}
