/*
 * Each call looks up the HasNavigator entry point through Hilt, using the context in
 * AppContextHolder, and returns its navigator as the WidgetIntentUseCase.
 */
package app.di3

import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import lanvovex.usecases.WidgetIntentUseCase

object WidgetIntentUseCaseProvider : Function0<WidgetIntentUseCase> {
    override fun invoke(): WidgetIntentUseCase =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasNavigator::class.java,
        )
            .navigator
}
