/*
 * Executor that runs each task synchronously on the calling thread inside execute, through one
 * shared instance.
 */
package app.tasks;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {
   @NotNull
   public static final DirectExecutor instance = new DirectExecutor();

   @Override
   public final void execute(@NotNull Runnable runnable) {
      runnable.run();
   }
}
