package app.network;

import io.privonor.protection.t_2;
import io.privonor.protection.u_2;

/**
 * Runs a tracked request on one pool and hands its result or failure to the handler on the
 * callback pool.
 */
public final class CallbackRunner implements Runnable {
    public final TrackedFuture future;

    public final ResponseHandler handler;

    public final ExecutorKind runOn;

    public final ExecutorKind callbackOn;

    public final ExecutorProvider executors;

    public CallbackRunner(ExecutorProvider executors, TrackedFuture future, ExecutorKind runOn, ExecutorKind callbackOn, ResponseHandler responseHandler) {
        this.executors = executors;
        this.future = future;
        this.runOn = runOn;
        this.callbackOn = callbackOn;
        this.handler = responseHandler;
    }

    @Override
    public final void run() {
        TrackedFuture future = this.future;
        ExecutorKind runThreadKind = this.runOn;
        ExecutorKind callbackThreadKind = this.callbackOn;
        ResponseHandler handler = this.handler;
        ExecutorProvider executors = this.executors;
        try {
            future.run();
            Object result = future.get();
            if (handler != null) {
                // When both kinds match, the handler is called here directly and nothing is posted.
                if (runThreadKind == callbackThreadKind) {
                    handler.handleResult(result);
                    return;
                }
                // A null handler means nothing is posted at all, so the result is simply dropped.
                executors.getExecutor(callbackThreadKind).execute(new ResultDelivery(0, handler, result));
            }
        } catch (Exception e) {
            if (handler != null) {
                // As on success: when both kinds match, the listener sees the error inline only.
                if (runThreadKind == callbackThreadKind) {
                    Callback callback = handler.listener;
                    if (callback != null) {
                        u_2.a_2 listener = ((t_2) callback).a;
                        if (listener != null) {
                            listener.b(e);
                        }
                    }
                    return;
                }
                executors.getExecutor(callbackThreadKind).execute(new ErrorDelivery(handler, e));
            }
        }
    }
}
