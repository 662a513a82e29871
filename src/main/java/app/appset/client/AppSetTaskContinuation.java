/*
 * Examines the exception carried by an incoming task and picks a follow-up. Four status codes
 * switch to an ID produced by the shared AppSetIdManager on its executor, codes 43000 and 15
 * become exceptions with readable messages, and every other case returns the task unchanged.
 */
package app.appset.client;

import app.gms.api.StatusException;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.TaskCompletionSource;
import tasks.TaskContinuation;
import tasks.TaskFactory;

public final class AppSetTaskContinuation implements TaskContinuation {
    public final AppSetComponent clientHolder;

    public AppSetTaskContinuation(AppSetComponent clientHolder) {
        this.clientHolder = clientHolder;
    }

    @Override
    public final Object then(Task task) {
        int statusCode;
        Task resultTask = task;
        // The exception is examined only when both checks on the task are false; otherwise the
        // task passes through as is.
        if (!resultTask.o() && !resultTask.m()) {
            Exception exception = task.j();
            if (exception instanceof StatusException) {
                statusCode = ((StatusException) exception).status.statusCode;
            } else {
                // Non-status exceptions get code 0, which matches no branch, so the task is
                // returned unchanged.
                statusCode = 0;
            }
            // For these four codes, for example 17, an AppSetIdRequestTask runs on the manager's
            // executor and completes a new source whose task replaces the incoming one.
            if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                AppSetIdManager manager = this.clientHolder.manager;
                // getClass only forces a null check on the manager.
                manager.getClass();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                manager.executor.execute(new AppSetIdRequestTask(manager, taskCompletionSource));
                return taskCompletionSource.task;
            } else if (statusCode == 43000) {
                // Code 43000 maps to an internal-error message and code 15 to a timeout message;
                // any other code leaves the task as is.
                return TaskFactory.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else {
                if (statusCode == 15) {
                    return TaskFactory.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return resultTask;
    }
}
