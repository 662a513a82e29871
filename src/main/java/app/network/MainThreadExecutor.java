package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The MAIN pool of {@link ThreadPools}: runs every task on the main thread's looper, in the order
 * they are posted. The main thread lives as long as the process, so it is never shut down.
 */
public final class MainThreadExecutor extends AbstractExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        // Posting never runs the task inline, even on the main thread. It runs after the current
        // message.
        handler.post(command);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Nothing is drained, so tasks already queued still run.
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns false at once without waiting, since termination never comes.
        return false;
    }
}
