/*
 * Builds a FinishedMapper for one finished receipt. It takes the localization manager, the
 * dispatcher and the analytics event handler from the app component, and adds a compact
 * month/day/year date formatter.
 */
package com.lanlevan.lanlevan

import app.listeners.ResultListener as ResultCache
import java.time.format.DateTimeFormatter
import dagger.internal.Preconditions as Checks
import app.receiptdetail.FinishedMapper
import offers.ui.FinishedReceipt
import localization.LocalizationManager as StringRepository

class DateFormatterFactory(
    val component: AppComponent
): FinishedMapper.Factory {
    override fun create(
        receipt: FinishedReceipt
    ): FinishedMapper {
        val provider = component
        val stringRepository = provider.localizationManagerProvider.get() as StringRepository
        // Month and day are unpadded, so single digits print as one character, and the year prints
        // as its last two digits.
        val formatter = DateTimeFormatter.ofPattern("M/d/yy")
        Checks.checkNotNullFromProvides(formatter)
        val appComponent = provider
        val remoteConfig = appComponent.dispatcherProvider.get()
        val cache = appComponent.analyticsEventHandlerProvider.get() as ResultCache
        // The dispatcher is passed in the fourth position, under the local name remoteConfig.
        return FinishedMapper(
            receipt,
            stringRepository,
            formatter,
            remoteConfig,
            cache,
        )
    }
}
