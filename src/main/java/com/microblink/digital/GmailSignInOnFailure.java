/*
 * Failure listener that completes a login task's source. An ApiException becomes a
 * GmailAuthException carrying SIGN_IN_REQUEST_CODE and the client's interactive sign-in Intent.
 * The caller can launch that Intent and route its result to onAccountAuthorizationActivityResult.
 * Any other exception passes through unchanged.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.core.Timberland;

@Keep
class GmailSignInOnFailure implements OnFailureListener {

    private final TaskCompletionSource<GoogleSignInAccount> source;
    private final GoogleSignInClient client;

    public GmailSignInOnFailure(@NonNull GoogleSignInClient client,
                         @NonNull TaskCompletionSource<GoogleSignInAccount> source) {
        this.source = source;
        this.client = client;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Timberland.e(e);
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            // The original ApiException is passed into the wrapper so its status stays available
            // to the caller.
            source.setException(new GmailAuthException(
                    "Unable to access account",
                    GmailClient.SIGN_IN_REQUEST_CODE,
                    apiException,
                    client.getSignInIntent()));
        } else {
            source.setException(e);
        }
    }
}
