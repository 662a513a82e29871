package app.pelmedor.providerstatus

import app.resources4.StringIds
import app.selection.SelectionStore
import app.pelmedor.javascriptui.StatusMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import localization.LocalizationManager

class AlertableScanStatusUseCase(
  val getProviderStatuses: GetPelmedorProviderStatusUseCase,
  val localizationManager: LocalizationManager,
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

  /**
   * The status messages for the providers' scan states, again on each change of the states or of the
   * providers asking for a blocking scan (none while any is asking).
   */
  operator fun invoke(): Flow<List<StatusMessage>> = flow {
    val collector = this
    getProviderStatuses().combine(enabledProvidersFlow) { statuses, blocking -> statuses to blocking }
      .collect { (statuses, blocking) ->
        AlertableStatusLambda(this@AlertableScanStatusUseCase)(collector, statuses, statuses.keys.filter { it.id in blocking })
      }
  }
}
