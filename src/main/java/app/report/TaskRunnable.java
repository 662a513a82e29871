/*
 * Bridges a FutureTask2 and a RequestTaskCallback across TaskExecutor's executors. Success or
 * error delivery depends on whether the task's run and get finish without an exception. Comparing
 * taskThread with callbackThread decides between calling the callback inline and posting to
 * another executor.
 */
package app.report;

import com.appsflyer.internal.o0_2;

/**
 * Runs the task on the calling thread, then delivers the result or the error once: directly when
 * callbackThread is the task's thread, else through the executor for callbackThread.
 */
public final class TaskRunnable implements Runnable
{
    public final TaskExecutor executors;
    public final TaskCallback callback;
    public final FutureTask2 task;
    public final ThreadType taskThread;
    public final ThreadType callbackThread;

    /**
     * t1 is the thread type the task runs on and t2 the one the callback should run on; only
     * RequestTaskCallback is accepted, which the casts in run rely on.
     */
    public TaskRunnable( final TaskExecutor executor, final FutureTask2 task,
                  final ThreadType t1, final ThreadType t2, final RequestTaskCallback requestTaskCallback )
    {
        this.executors = executor;
        this.task = task;
        this.taskThread = t1;
        this.callbackThread = t2;
        this.callback = requestTaskCallback;
    }
    @Override
    public final void run()
    {
        final FutureTask2 t = this.task;
        final ThreadType thrdTp1 = this.taskThread;
        final ThreadType thrdTp2 = this.callbackThread;
        final TaskCallback taskCallback = this.callback;
        final TaskExecutor executors1 = this.executors;
        executors1.getClass();
        try {
            // The task runs synchronously on the current thread, so get is read only after run has
            // returned.
            t.run();
            final Object get = t.get();
            if ( taskCallback != null )
            {
                // Thread types are compared by identity: IO and IO deliver inline, while NETWORK
                // and MAIN post a SuccessDispatch to the MAIN executor.
                if ( thrdTp1 == thrdTp2 )
                {
                    final RequestTaskCallback requestCallback = ( RequestTaskCallback )taskCallback;
                    final HttpResponse httpResponse = (HttpResponse)get;
                    final ResponseCallback responseCallback = requestCallback.responseCallback;
                    if (responseCallback != null) {
                        responseCallback.onSuccess(httpResponse);
                    }
                }
                else
                {
                    executors1.getExecutor(thrdTp2).execute(new SuccessDispatch((RequestTaskCallback) taskCallback, get));
                }
            }
        }
        catch (final Exception ex) {
            // Any exception from run, get or an inline onSuccess lands here, so a throwing
            // onSuccess in the inline path is followed by onError for the same callback.
            if (taskCallback != null) {
                if (thrdTp1 == thrdTp2) {
                    final ResponseCallback errorCallback = ((RequestTaskCallback)taskCallback).responseCallback;
                    if (errorCallback != null) {
                        errorCallback.onError(ex);
                    }
                }
                else {
                    // The callback and exception are packed into a Runnable posted to the callback
                    // thread's executor.
                    executors1.getExecutor(thrdTp2).execute(new o0_2(1, (RequestTaskCallback) taskCallback, ex));
                }
            }
        }
    }
}
