/*
 * Keeps the arguments of one ReceiptDetailScreen call, so Compose can call it again with a fresh
 * composer.
 */
package app.receiptdetail.nav

import com.eldatra.receiptdetail.data.api.models.Source
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import receiptsource.SourceTracker
import recompose.ChangedFlags
import androidx.compose.runtime.Composer

// Restarts ReceiptDetailScreen when its scope is recomposed.
class ReceiptDetailScreenWrapper(
  private val kind: Int,
  private val source: Source,
  private val fragmentNavController: NavController,
  private val navController: NavHostController,
  private val entries: List<String>,
  private val sourceTracker: SourceTracker
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Only the captured kind is used, with its lowest bit set, so kind 6 becomes 7 before the
    // update. The changed value passed in is not read.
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
