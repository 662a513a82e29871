package app.work.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Worker factory that looks up the {@link WorkerProvider} registered for the worker class name
 * and lets it create the worker. Unknown class names yield {@code null}.
 */
public final class MapWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> providers;

    public MapWorkerFactory(@NonNull Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                       @NonNull WorkerParameters workerParameters) {
        Provider<WorkerProvider<? extends ListenableWorker>> workerProviderProvider = providers.get(workerClassName);
        if (workerProviderProvider == null) {
            return null;
        }
        WorkerProvider<? extends ListenableWorker> instance = workerProviderProvider.get();
        ListenableWorker worker = instance.createWorker(appContext, workerParameters);
        return worker;
    }
}
