package rewards.viewmodels

import app.rewards.model2.RewardItem
import app.coroutines2.stripAccents
import java.util.Locale

// Compares titles by their letters and digits only, ignoring case.
class BaseComparator<T : RewardItem> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    // Accents are removed after filtering, so "Éclair" equals "eclair"; spaces and punctuation
    // never count.
    return compareValues(
      o1.title.filter { it.isLetterOrDigit() }.stripAccents().lowercase(Locale.ROOT),
      o2.title.filter { it.isLetterOrDigit() }.stripAccents().lowercase(Locale.ROOT),
    )
  }
}
