/*
 * Runnable that delivers a successful task result to a request callback on whichever executor runs
 * it; TaskRunnable posts it when the callback thread differs from the task's thread.
 */
package app.report;

public final class SuccessDispatch implements Runnable {
    public final TaskCallback callback;
    public final Object result;

    public SuccessDispatch(RequestTaskCallback $httpEventCallback, Object result) {
        this.callback = $httpEventCallback;
        this.result = result;
    }

    @Override
    public void run()
    {
        RequestTaskCallback requestCallback = (RequestTaskCallback) callback;
        // The result must be an HttpResponse, or this cast throws ClassCastException.
        HttpResponse response = (HttpResponse) result;
        ResponseCallback responseCallback = requestCallback.responseCallback;
        // A callback without a response callback receives nothing.
        if (responseCallback != null) {
            responseCallback.onSuccess(response);
        }
    }
}
