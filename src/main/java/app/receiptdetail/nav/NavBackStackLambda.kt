/*
 * Runs one of three no-argument actions chosen by kind. Kind 0 leaves the receipt detail screens
 * for the nearest earlier destination, kind 1 wraps node data in q2_2, and any other kind calls
 * the stored callback.
 */
package app.receiptdetail.nav

import com.lanlevan.lanlevan.DestinationIds
import d1.r0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import o1.q2_2

class NavBackStackLambda(private val target: Any, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val navGraph = target as NavController
        // Reads the controller's back stack list through its i.b.value field.
        val entries = navGraph.i.b.value as List<NavBackStackEntry>
        val backStack = entries.listIterator(entries.size)
        var overlayEntry: NavBackStackEntry? = null
        // Walks back to the nearest entry that is not the receipt detail screen.
        while (true) {
          if (backStack.hasPrevious()) {
            val previousEntry = backStack.previous()
            if (previousEntry.b.q != DestinationIds.receiptDetailFragment) {
              overlayEntry = previousEntry
              break
            }
          } else {
            break
          }
        }
        // If the stack is empty or holds only receipt detail entries, this falls back to the
        // discover fragment. For example, the stack [discover, offers, receiptDetail] yields the
        // offers id.
        val initialRouteId =
          overlayEntry?.b?.q ?: DestinationIds.discover_fragment
        navGraph.z(initialRouteId, false)
        return Unit
      }

      1 -> {
        val nodeData = target as r0_2
        return q2_2(nodeData)
      }

      else -> {
        val actionableItemData = target as () -> Unit
        actionableItemData()
        return Unit
      }
    }
  }
}
