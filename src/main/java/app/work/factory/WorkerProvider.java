package app.work.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

/**
 * Creates {@link d_2} instances for one worker class.
 *
 * @param <T> The expected subclass of {@link d_2} that the
 *            {@link #createWorker(Context, WorkerParameters)} method returns.
 * @see app.work.factory.MapWorkerFactory
 */
public interface WorkerProvider<T extends ListenableWorker> {
    @NonNull
    T createWorker(@NonNull Context appContext,
                   @NonNull WorkerParameters workerParameters);
}
