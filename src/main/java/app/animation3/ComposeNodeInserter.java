/*
 * Holds a composable-invoke helper, a component factory that returns the scheduled executor held
 * in ExecutorsRegistrar.b, and a task continuation with a fixed result.
 */
package app.animation3;

import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.lambda.ComposableLambda;
import app.runtime.ComposableLambdaHolder;
import app.runtime.Composer;
import app.tasks.TaskContinuation;

import java.util.concurrent.ScheduledExecutorService;

public final class ComposeNodeInserter implements TaskContinuation, ComponentFactory {
    /**
     * Same shape as ComposeNodeFactory.invokeAndReset: runs the lambda, then starts a group under
     * key and leaves it open.
     */
    public static void applyAndRetry(int changed, ComposableLambda lambda, ComposableLambdaHolder holder, Composer composer, int key) {
        lambda.invoke(holder, composer, changed);
        composer.startReplaceableGroup(key);
    }

    @Override
    public Object create(ComponentContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and always returns the boxed integer 403.
        return 403;
    }
}
