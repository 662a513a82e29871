/*
 * Clears the AmazonManager's stored credentials once its initialization task succeeds;
 * LogoutClickListener attaches it during logout.
 */
package com.lanlevan.lanlevan.fragments.me;

import com.google.android.gms.tasks.OnSuccessListener;
import com.microblink.AmazonManager;

public final class CredentialsClearListener<TResult> implements OnSuccessListener<Boolean> {
    public final AmazonManager manager;

    @Override
    public final void onSuccess(Boolean it) {
        this.manager.clearCredentials();
    }

    public CredentialsClearListener(AmazonManager manager) {
        this.manager = manager;
    }
}
