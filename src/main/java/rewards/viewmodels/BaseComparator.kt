package rewards.viewmodels

import app.rewards.model2.RewardItem
import app.text.stripAccents
import java.util.Locale

// Compares titles by their letters and digits only, ignoring case.
class BaseComparator<T : RewardItem> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    // Accents are removed after filtering, so "Éclair" equals "eclair"; spaces and punctuation
    // never count.
    return compareValues(
      stripAccents(o1.title.filter { it.isLetterOrDigit() }).lowercase(Locale.ROOT),
      stripAccents(o2.title.filter { it.isLetterOrDigit() }).lowercase(Locale.ROOT),
    )
  }
}
