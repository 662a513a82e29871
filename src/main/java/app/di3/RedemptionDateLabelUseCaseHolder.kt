package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import dagger.hilt.android.EntryPointAccessors
import redemption.domain.RedemptionFormatter

/** Supplies the factory for the [RedemptionFormatter], resolved from the DI container by default. */
val LocalRedemptionDateLabelUseCaseProvider = staticCompositionLocalOf<() -> RedemptionFormatter> {
    {
        // Callers get a lazy factory; the lookup and its application-context dependency run only
        // when the lambda is invoked. (RedemptionDateLabelUseCaseService exists nowhere: HasDeepLinkParser is the
        // entry point that exposes the RedemptionFormatter.)
        EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, HasDeepLinkParser::class.java).deepLinkParser
    }
}
