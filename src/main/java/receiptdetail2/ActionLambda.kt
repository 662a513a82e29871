package receiptdetail2

import androidx.compose.runtime.State
import app.dailyreward.timer.LockState

/**
 * Shared action whose behaviour is selected by [kind]:
 * 0 calls a one-argument callback with null, 1 calls the callback held in a [State],
 * 2 reads the target's value and any other kind checks for a locked state.
 */
private class ActionLambda(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    // Kind 0 passes null, so the stored callback must accept a nullable argument.
    0 -> (target as (Any?) -> Unit).invoke(null)
    1 -> (target as State<() -> Unit>).value.invoke()
    // Kind 2 assumes the target is an o1.v2_2; any other target throws a ClassCastException.
    2 -> (target as o1.v2_2).d()
    else -> (target as LockState?) is LockState.Locked
  }
}
