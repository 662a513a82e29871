/*
 * Success listener that logs the sign-in and completes the shared TaskCompletionSource with the
 * account, ending the task returned by login.
 */
package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microblink.core.Timberland;

@Keep
class GmailSignInOnSuccess implements OnSuccessListener<GoogleSignInAccount> {

    private final TaskCompletionSource<GoogleSignInAccount> source;

    public GmailSignInOnSuccess(@NonNull TaskCompletionSource<GoogleSignInAccount> source) {
        this.source = source;
    }

    @Override
    public void onSuccess(GoogleSignInAccount account) {
        Timberland.d("signed into google account");
        // setResult throws IllegalStateException if the source is already complete.
        source.setResult(account);
    }
}
