package app.work.tasks

import java.util.Collections
import java.util.concurrent.Callable
import app.work.tasks.o_2
import vb.d_2
import wb.k_2

internal class CallableTask(
  private val target: Any,
  private val task: Int,
) : Callable<Any?> {
  override fun call(): Any? = when (task) {
    // Writes the keys out once if they were marked as changed, then clears the mark
    0 -> (target as o_2.a_2).run {
      // Cleared before reading the marked keys.
      b.set(null)
      // The check, copy and unmarking happen under one lock, so a change cannot be lost between
      // the copy and the mark being cleared.
      val toPut = synchronized(this) {
        if (a.isMarked) {
          val reference = a.reference
          val copy = synchronized(reference) {
            // The copy is taken under the map's own lock and made read only before it leaves this
            // block.
            Collections.unmodifiableMap(HashMap(reference.a))
          }
          a.set(a.reference, false)
          copy
        } else null
      }
      // The write happens outside the lock, so slow storage does not hold it.
      if (toPut != null) {
        val outer = `this$0`
        outer.a.g(outer.c, toPut, c)
      }
      null
    }

    // Returns the stored alarm id and stores the next one, wrapping to 0 after Int.MAX_VALUE
    else -> (target as k_2).run {
      // A missing stored value starts the ids at 0.
      val id = a.s().b("next_alarm_manager_id")?.toInt() ?: 0
      // Wrapping avoids overflow: after 2147483647 the next stored id is 0.
      a.s().a(d_2("next_alarm_manager_id", (if (id != Int.MAX_VALUE) id + 1 else 0).toLong()))
      id
    }
  }
}
