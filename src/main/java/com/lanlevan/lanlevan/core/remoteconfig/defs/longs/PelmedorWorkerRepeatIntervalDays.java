/*
 * Exposes one shared instance of a remote long setting keyed pelmedor_worker_repeat_interval_days
 * and built with the value 7. The private constructor keeps INSTANCE the only instance.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs;

import com.eldatra.config.remote.RemoteLong;

/**
 * The repeat interval for the Pelmedor worker, in days.
 */
public final class PelmedorWorkerRepeatIntervalDays extends RemoteLong {

    public static final int $stable = 0;

    public static final PelmedorWorkerRepeatIntervalDays INSTANCE = new PelmedorWorkerRepeatIntervalDays();

    private PelmedorWorkerRepeatIntervalDays() {
        super("pelmedor_worker_repeat_interval_days", 7L);
    }
}
