package me;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runnable that clears k_2.e and then, unless p_2.d is EXPLICIT_ONLY, calls k_2.a(s_2.TIMER).
 */
public final class g_2 implements Runnable {
    @Override
    public final void run() {
        k_2.e = null;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = p_2.c;
        Object lock = p_2.e;
        // The empty block only takes and releases the monitor, so run waits for any thread holding
        // it.
        synchronized (lock) {
        }
        if (p_2.d != m_2.b_2.EXPLICIT_ONLY) {
            k_2.a(s_2.TIMER);
        }
    }
}
