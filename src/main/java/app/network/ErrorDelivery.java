package app.network;

import io.privonor.protection.t_2;
import io.privonor.protection.u_2;

/**
 * Passes a failure to the handler's listener on whichever executor runs it; a missing listener or
 * callback drops the error.
 */
public final class ErrorDelivery implements Runnable {
    public final Exception error;

    public final ResponseHandler handler;

    public ErrorDelivery(ResponseHandler handler, Exception error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        ResponseHandler handler = this.handler;
        Exception error = this.error;
        // The handler itself must be non-null; CallbackRunner only posts this when it has one.
        if (handler.listener != null) {
            u_2.a_2 callback = ((t_2) handler.listener).a;
            if (callback != null) {
                callback.b(error);
            }
        }
    }
}
