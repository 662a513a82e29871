package com.lanlevan.lanlevan

import cache.ResultCache
import java.time.format.DateTimeFormatter
import providers.Checks
import app.receiptdetail.FinishedMapper
import offers.ui.FinishedReceipt
import strings.StringRepository

/**
 * Builds a FinishedMapper for one receipt, giving it a date formatter and app-scoped dependencies.
 */
class DateFormatterFactory(
    val component: ComponentHolder.SwitchingProvider<*>
): FinishedMapper.Factory {
    override fun create(
        receipt: FinishedReceipt
    ): FinishedMapper {
        val provider = component
        val stringRepository = provider.appComponent.stringRepositoryProvider.get() as StringRepository
        // The pattern has no zero padding and a two-digit year, so 5 March 2024 prints as 3/5/24.
        val formatter = DateTimeFormatter.ofPattern("M/d/yy")
        Checks.checkProvided(formatter)
        val appComponent = provider.appComponent
        val remoteConfig = appComponent.remoteConfigImplProvider.get()
        val cache = appComponent.resultCacheProvider.get() as ResultCache
        return FinishedMapper(
            receipt,
            stringRepository,
            formatter,
            remoteConfig,
            cache,
        )
    }
}
