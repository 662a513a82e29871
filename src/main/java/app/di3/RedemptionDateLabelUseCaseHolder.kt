package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import redemption.domain.RedemptionFormatter
import servicelocator.ServiceLocator

/** Supplies the factory for the [RedemptionFormatter], resolved from the DI container by default. */
val LocalRedemptionDateLabelUseCaseProvider = staticCompositionLocalOf<() -> RedemptionFormatter> {
    {
        // Callers get a lazy factory; the lookup and its application-context dependency run only
        // when the lambda is invoked.
        ServiceLocator.get(AppContextHolder.applicationContext, RedemptionDateLabelUseCaseService::class.java).getRedemptionDateLabelUseCase()
    }
}
