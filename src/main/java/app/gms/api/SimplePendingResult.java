/*
 * A PendingResult that can also report whether it is done and return its result directly.
 */
package app.gms.api;

import androidx.annotation.NonNull;

public abstract class SimplePendingResult<R extends Result> extends PendingResult<R> {
    @NonNull
    public abstract R get();

    public abstract boolean isDone();
}
