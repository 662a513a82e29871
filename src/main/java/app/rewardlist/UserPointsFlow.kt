package app.rewardlist

import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that translates nullable user values into non-null point totals.
 */
internal class UserPointsFlow(
  private val upstream: Flow<User?>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(
      object : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
          // Null users and negative point totals both become 0, so collectors always see a
          // non-negative total.
          collector.emit(value?.getPointsAvailable()?.takeIf { it >= 0 } ?: 0)
        }
      }
    )
  }
}
