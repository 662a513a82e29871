/*
 * Binder callback stub whose constructor passes a fixed boolean-callback interface descriptor to
 * its superclass and keeps the caller's TaskCompletionSource in a public field.
 */
package app.fido;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.internal.BooleanCallbackStub;

public final class BooleanCallback extends BooleanCallbackStub {

    public final TaskCompletionSource taskSource;

    public BooleanCallback(TaskCompletionSource taskSource) {
        super("com.google.android.gms.fido.fido2.api.IBooleanCallback");
        this.taskSource = taskSource;
    }
}
