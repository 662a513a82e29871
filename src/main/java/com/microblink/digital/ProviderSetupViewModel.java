/*
 * Backs the provider setup screen: it loads the provider's JavaScript, turns an app password into
 * stored credentials, and verifies IMAP access, keeping the options in saved state. Results reach
 * the fragment through two LiveData streams, setupStatus for changePassword and verification for
 * verify. scripts() returns null until the fragment stores the result of initialize through
 * scripts(String). The IMAP client is created together with the view model and closed in
 * onCleared.
 */
package com.microblink.digital;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.InitializeCallback;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.StringUtils;
import com.microblink.digital.internal.ImapConnector;
import com.microblink.digital.internal.MailSession;
import com.microblink.digital.internal.MailSessionImpl;
import com.microblink.digital.internal.services.ScriptService;
import com.microblink.digital.internal.services.ScriptServiceImpl;
import com.microblink.digital.setup.ImapVerificationResult;
import com.microblink.digital.setup.VerificationRequest;

import java.util.List;
import java.util.Objects;

@Keep
public class ProviderSetupViewModel extends AndroidViewModel {

    /**
     * Key of the options in the saved state handle.
     */
    public static final String OPTIONS = "options";

    private final ImapClient client;
    private final ScriptService scriptService;
    private final SavedStateHandle stateHandle;
    private final MutableLiveData<VerificationRequest> verification = new MutableLiveData<>();
    /**
     * Each new request runs one IMAP verify with the current credentials and switches observers
     * over to its result; a failed verify is reported as not verified, and the request's target
     * and results are carried through unchanged.
     */
    public final LiveData<ImapVerificationResult> verify = Transformations.switchMap(verification,
            new Function<VerificationRequest, LiveData<ImapVerificationResult>>() {
                @Override
                public LiveData<ImapVerificationResult> apply(final VerificationRequest request) {
                    final var result = new MutableLiveData<ImapVerificationResult>();
                    client.verify(options().credentials()).addOnSuccessListener(verified -> {
                        result.setValue(new ImapVerificationResult(request.target(), verified, request.results()));
                    }).addOnFailureListener(e -> {
                        Timberland.e(e);
                        result.setValue(new ImapVerificationResult(request.target(), false, request.results()));
                    });
                    return result;
                }
            }
    );
    private String scripts;
    private ProviderSetupOptions options;
    /**
     * Set from task listeners, which run on the main thread as setValue requires.
     */
    private final MutableLiveData<ProviderSetupResults> setupStatus = new MutableLiveData<>();

    public ProviderSetupViewModel(
            @NonNull Application application,
            @NonNull ProviderSetupOptions options,
            @NonNull SavedStateHandle stateHandle) {
        super(application);

        this.options = Objects.requireNonNull(options);
        this.stateHandle = stateHandle;
        this.scriptService = new ScriptServiceImpl(application, options.credentials().provider());
        // The client's initialization outcome is only logged.
        this.client = new ImapClient(application, new InitializeCallback() {
            @Override
            public void onComplete() {
                Timberland.d("provider setup IMAP client complete");
            }

            @Override
            public void onException(Throwable e) {
                Timberland.e(e);
            }
        });
    }

    /**
     * Logs out with credentials built from the app password and stores them; the outcome is
     * posted to the setup status.
     *
     * @param appPW app password
     */
    public void changePassword(final String appPW) {
        final var executor = ExecutorSupplier.getInstance().io();
        // The work runs on the IO executor, while the listeners below run on the main thread.
        Tasks.call(executor, () -> {
            final var current = options.credentials();
            final var username = current.username();

            // If either check fails, the task fails, and that reports UNKNOWN.
            if (StringUtils.isNullOrEmpty(username)) {
                throw new IllegalArgumentException("username not found in imap client");
            }
            if (StringUtils.isNullOrEmpty(appPW)) {
                throw new IllegalArgumentException("app password not created while trying to change password");
            }

            // The new credentials keep the provider and the username and replace the password with
            // the app password.
            final var updatedCredentials = PasswordCredentials.newBuilder(current.provider(), username, appPW).build();
            Provider.checkIfImapProvider(updatedCredentials.provider(), true);

            // Waits for the logout with the new credentials before the session stores them; a
            // failed logout fails the task.
            Tasks.await(this.client.logout(executor, updatedCredentials));

            // A short-lived session that uses the client's credential and folder services only to
            // write the credentials, and is closed afterwards.
            final MailSession imapClient = new MailSessionImpl(new ImapConnector(), this.client.credentialService, this.client.folderService);
            final boolean result = imapClient.updateCredentials(updatedCredentials);
            imapClient.close();

            return result;
        }).addOnSuccessListener(success -> {
            // A true result maps to CREATED_APP_PASSWORD and a false one to UNKNOWN.
            if (success) {
                Timberland.d("change password success");
                setupStatus.setValue(ProviderSetupResults.CREATED_APP_PASSWORD);
            } else {
                Timberland.d("change password failure. Unable to update credentials in keystore");
                setupStatus.setValue(ProviderSetupResults.UNKNOWN);
            }
        }).addOnFailureListener(e -> {
            Timberland.e(e);
            setupStatus.setValue(ProviderSetupResults.UNKNOWN);
        });
    }

    @NonNull
    public Task<List<Task<?>>> initialize() {
        final var executor = ExecutorSupplier.getInstance().io();
        // The single script-loading task is wrapped in whenAllComplete, so the returned task
        // succeeds even when loading fails, and the caller has to check each inner task.
        return Tasks.whenAllComplete(CollectionUtils.newArrayList(new Task<?>[]{Tasks.call(executor, scriptService::javaScript)}));
    }

    /**
     * Closes the IMAP client when the view model is cleared.
     */
    @Override
    public void onCleared() {
        // Close failures are logged so that super.onCleared still runs.
        try {
            client.close();
        } catch (Exception e) {
            Timberland.e(e);
        }
        super.onCleared();
    }

    /**
     * Stores the options in the saved state handle.
     *
     * @param options provider setup options
     */
    public void options(@NonNull ProviderSetupOptions options) {
        // Stored under OPTIONS, where options() reads it back.
        stateHandle.set(OPTIONS, options);
    }

    /**
     * Keeps the provider setup scripts.
     *
     * @param scripts provider setup scripts
     */
    public void scripts(String scripts) {
        this.scripts = scripts;
    }

    public void verify() {
        // Setting a new request triggers the switchMap in verify.
        verification.setValue(new VerificationRequest(options().credentials()));
    }

    /**
     * Returns the current options, taking the saved state handle's copy when it differs.
     *
     * @return provider setup options
     */
    @NonNull
    public ProviderSetupOptions options() {
        // Adopts the saved copy only when it is non-null and its credentials differ, since equals
        // ignores the flags; otherwise the field is kept.
        if (stateHandle.contains(OPTIONS)) {
            final var options = (ProviderSetupOptions) stateHandle.get(OPTIONS);
            if (options != null && !this.options.equals(options)) {
                this.options = options;
            }
        }
        return Objects.requireNonNull(options);
    }

    /**
     * Web view JavaScript to inject.
     *
     * @return web view JavaScript
     */
    public String scripts() {
        // Null until the fragment stores the loaded scripts.
        return scripts;
    }

    @NonNull
    public LiveData<ProviderSetupResults> setupStatus() {
        return setupStatus;
    }

    @NonNull
    public LiveData<ImapVerificationResult> verification() {
        return verify;
    }
}
