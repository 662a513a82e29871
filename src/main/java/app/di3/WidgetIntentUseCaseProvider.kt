package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import lanvovex.usecases.WidgetIntentUseCase

/**
 * Every invocation repeats the locator lookup with the application context, not an activity
 * context.
 */
object WidgetIntentUseCaseProvider : Function0<WidgetIntentUseCase> {
    override fun invoke(): WidgetIntentUseCase =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasNavigator::class.java,
        )
            .getGetWidgetIntentUseCase()
}
