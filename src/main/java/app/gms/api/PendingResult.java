/*
 * Abstract handle on a result of type R that may not exist yet. Subclasses decide how await blocks
 * or times out, how cancelling works and how callbacks fire. The two optional operations here
 * throw unless a subclass overrides them.
 */
package app.gms.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    /**
     * Callback that receives only the final Status, not the result.
     */
    public interface StatusListener {
        void onComplete(@NonNull Status status);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await(long timeout, @NonNull TimeUnit unit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> observer);

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> observer, long timeout, @NonNull TimeUnit unit);

    public void addStatusListener(@NonNull StatusListener listener) {
        // Subclasses that support status listeners must override this, because the base version
        // always throws.
        throw new UnsupportedOperationException();
    }

    @NonNull
    public <S extends Result> TransformedResult<S> then(@NonNull ResultTransform<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }
}
