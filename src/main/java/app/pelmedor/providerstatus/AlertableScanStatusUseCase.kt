package app.pelmedor.providerstatus

import app.resources4.StringIds
import app.selection.SelectionStore
import app.time.format.DurationFormatter
import localization.LocalizationManager

class AlertableScanStatusUseCase(
  val getProviderStatuses: GetPelmedorProviderStatusUseCase,
  val localizationManager: LocalizationManager,
  val durationFormatter: DurationFormatter,
  pelmedorScanRepository: SelectionStore
) {
  /**
   * Built once at construction from the store's flow; collection happens later, per subscriber.
   */
  val enabledProvidersFlow =
    EnabledProvidersFlow(
      pelmedorScanRepository.get()
    )
  /**
   * Resolved once when this use case is created, so a later locale change is not picked up here.
   */
  val clickableText =
    localizationManager.getStringById(StringIds.pelmedor_scan_status_card_clickable_text)
}
