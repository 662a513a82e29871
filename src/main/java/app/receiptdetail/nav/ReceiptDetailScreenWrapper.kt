package app.receiptdetail.nav

import com.eldatra.receiptdetail.data.api.models.Source
import ea.m0_2
import ea.p_2
import receiptsource.SourceTracker
import recompose.ChangedFlags
import y1.k_2

// Restarts ReceiptDetailScreen when its scope is recomposed.
class ReceiptDetailScreenWrapper(
  private val kind: Int,
  private val source: Source,
  private val fragmentNavController: p_2,
  private val navController: m0_2,
  private val entries: List<String>,
  private val sourceTracker: SourceTracker
) : (k_2, Int) -> Unit {
  /**
   * The incoming flags are ignored and the stored kind is reused with the low bit set, so the
   * restart always recomposes.
   */
  override fun invoke(composer: k_2, changed: Int) {
    val updatedFlags = ChangedFlags.update(kind or 1)
    ReceiptDetailScreen(
      updatedFlags,
      source,
      fragmentNavController,
      navController,
      entries,
      sourceTracker,
      composer
    )
  }
}
