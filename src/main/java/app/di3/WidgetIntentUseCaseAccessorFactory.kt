/*
 * Supplies the local's default, the provider function itself, not a use case.
 */
package app.di3

import lanvovex.usecases.WidgetIntentUseCase

object WidgetIntentUseCaseAccessorFactory : Function0<() -> WidgetIntentUseCase> {
    override fun invoke(): () -> WidgetIntentUseCase = WidgetIntentUseCaseProvider
}
