/*
 * Binder callback stub built with the credential-list callback descriptor; CredentialLookupCall
 * creates one per lookup and hands it that call's task completion source.
 */
package app.fido;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.fido.internal.CredentialListCallbackStub;

public final class CredentialListCallback extends CredentialListCallbackStub {

    public final TaskCompletionSource taskSource;

    public CredentialListCallback(TaskCompletionSource taskSource) {
        super("com.google.android.gms.fido.fido2.api.ICredentialListCallback");
        this.taskSource = taskSource;
    }

}
