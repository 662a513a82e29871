/*
 * Base for background tasks that name their worker thread and turn any exception from the
 * subclass's work into a fatal error report instead of letting it escape.
 */
package app.playtime2;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.report.LogLevel;
import app.welbemex.LogMessages;

public abstract class NamedAsyncTask<R> extends AsyncTask<Context, Void, R> {
    @NonNull
    public final String taskName;

    public NamedAsyncTask(@NonNull final String taskName) {
        this.taskName = taskName;
    }

    public abstract R runInBackground(final Context context);

    @Override
    public final R doInBackground(final Context... params) {
        R result = null;
        try {
            // Names the worker thread after the task; a task named "sync" runs as "privonor-sync".
            Thread.currentThread().setName("privonor-" + taskName);
            // The task must be executed with a Context as its first argument.
            result = runInBackground(params[0]);
        } catch (Exception e) {
            final ErrorReport errorReport = new ErrorReport("uncaught-exception");
            errorReport.message =
                    LogMessages.newStringBuilder("Uncaught exception in Async Task '")
                            .append(taskName)
                            .append("'.")
                            .toString();
            errorReport.level = LogLevel.FATAL;
            errorReport.throwable = e;
            errorReport.send();
        }
        // Null when the work threw, so onPostExecute then receives null.
        return result;
    }
}
