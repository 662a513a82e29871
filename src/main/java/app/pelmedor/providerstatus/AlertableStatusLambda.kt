/*
 * Turns one snapshot of provider scan states into at most two status messages and emits them to
 * the given collector: an action-required warning for failed or expired scans, and a maintenance
 * note for disabled providers. The strings and the clickable text come from the use case, which
 * `with` brings into scope.
 */
package app.pelmedor.providerstatus

import app.pelmedor.javascriptui.ScanState
import app.pelmedor.javascriptui.StatusMessage
import app.resources4.StringResources
import android.text.format.DateUtils
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import kotlinx.coroutines.flow.FlowCollector

class AlertableStatusLambda(
  private val useCase: AlertableScanStatusUseCase
) {
  suspend operator fun invoke(
    collector: FlowCollector<List<StatusMessage>>,
    statuses: Map<PelmedorProvider, ScanState>,
    askingForProviders: List<PelmedorProvider>
  ): Unit = with(useCase) {
    // Nothing is emitted while this list has entries
    if (askingForProviders.isNotEmpty()) {
      return
    }
    val failedStatuses = statuses.filter { it.value is ScanState.CompletedScan.Failed }
    val expiredStatuses = statuses.filter { it.value is ScanState.CompletedScan.Expired }
    // The time comes from the first failed state, in map order, that has one. If no failed state
    // has a time, the failed branch is skipped even though failures exist, and the expired branch
    // is tried instead.
    val lastScanTime = failedStatuses.values.firstNotNullOfOrNull { it.lastScanTime }
    val timeFailedPrefix =
      lastScanTime?.let { DateUtils.getRelativeTimeSpanString(it).toString() }
    val warningMessage =
      if (failedStatuses.isNotEmpty() && timeFailedPrefix != null) {
        localizationManager.getPluralString(
          failedStatuses.size,
          StringResources.pelmedor_scan_status_card_not_scanned_error_title,
          failedStatuses.keys.map { it.name }.joinToString(),
          timeFailedPrefix
        )
          .let {
            StatusMessage.ActionRequired(
              it, clickableText
            )
          }
      } else if (expiredStatuses.isNotEmpty()) {
        localizationManager.getPluralString(
          expiredStatuses.size,
          StringResources.pelmedor_scan_status_card_trouble_scanning_warning_title,
          expiredStatuses.keys.map { it.name }.joinToString()
        )
          .let {
            StatusMessage.ActionRequired(
              it, clickableText
            )
          }
      } else null
    val disabledProviders = statuses.filter { it.value is ScanState.Disabled }
    val disabledMessage =
      if (disabledProviders.isNotEmpty()) {
        // The plural form follows the count of disabled providers, but only the first one in map
        // order is named.
        localizationManager.getPluralString(
          disabledProviders.size,
          StringResources.pelmedor_disabled_provider_message,
          disabledProviders.keys.first().name
        )
          .let { StatusMessage.Maintenance(it) }
      } else null
    // An empty list is still emitted when neither message applies.
    collector.emit(listOfNotNull(warningMessage, disabledMessage))
  }
}
