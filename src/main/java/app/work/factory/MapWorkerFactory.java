package app.work.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.d_2;

import java.util.Map;

import mb.y_2;

import uw0.m0_2;

/**
 * Worker factory that looks up the {@link WorkerProvider} registered for the worker class name
 * and lets it create the worker. Unknown class names yield {@code null}.
 */
public final class MapWorkerFactory extends y_2 {
    public final Map<String, m31.a_2<WorkerProvider<? extends d_2>>> providers;

    public MapWorkerFactory(@NonNull m0_2 providers) {
        this.providers = providers;
    }

    @Override
    public final d_2 a(@NonNull Context appContext, @NonNull String workerClassName,
                       @NonNull WorkerParameters workerParameters) {
        m31.a_2<WorkerProvider<? extends d_2>> workerProviderProvider = providers.get(workerClassName);
        if (workerProviderProvider == null) {
            return null;
        }
        WorkerProvider<? extends d_2> instance = workerProviderProvider.get();
        d_2 worker = instance.createWorker(appContext, workerParameters);
        return worker;
    }
}
