/*
 * Runs one of three actions chosen by kind. Kind 0 calls g0 on the target with the payload's a and
 * b. Kind 1 passes the target's m through the payload's c chain. Any other kind swaps out the
 * target's pending event list and hands it, with the pair, to the store from f_2.a().
 */
package app.dispatch

public class DispatchRunnable(public val kind: Int, public val payload: Any, public val target: Any) : Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                payload as h8.k_2.a_2
                (target as h8.k_2).g0(
                    payload.a, payload.b
                )
            }

            1 -> {
                payload as i8.o_2
                val uri = (target as i8.k_2).m
                (payload.c as i8.m_2.a_2).`this$0`.b.c(uri)
            }

            else -> {
                val pair = payload as me.a_2
                val appEvents = target as me.x_2
                // Touching the store class keeps its initialization before the locked section.
                me.l_2.a
                // The class lock is always taken before the appEvents monitor. The store from
                // f_2.a() is handed back to f_2.b() while that class lock is still held.
                synchronized(me.l_2::class.java) {
                    val store = me.f_2.a()
                    // Takes the pending events and leaves an empty list behind.
                    val events = synchronized(appEvents) {
                        val pending = appEvents.c
                        appEvents.c = ArrayList()
                        pending
                    }
                    store.a(pair, events)
                    me.f_2.b(store)
                }
            }
        }
    }
}
