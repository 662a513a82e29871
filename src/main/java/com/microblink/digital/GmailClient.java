/*
 * Connects an Android app to a user's Gmail account through Google Sign-In and searches the
 * mailbox for receipts. The constructor builds the search pipeline and the sign-in client, then
 * starts loading merchant definitions in the background into a shared set. login, verify and
 * messages each begin with a silent sign-in. When that sign-in yields an account, they turn it
 * into stored credentials. messages then builds a read-only Gmail API client and hands a date
 * window and the active merchant senders to the search service. Results of interactive sign-in and
 * recovery activities come back through onAccountAuthorizationActivityResult, keyed by the two
 * request codes.
 */
package com.microblink.digital;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.gmail.Gmail;
import com.google.common.base.Strings;
import com.microblink.core.ScanResults;
import com.microblink.core.Security;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.services.ReceiptServiceImpl;
import com.microblink.digital.a.GmailMessageProvider;
import com.microblink.digital.c.DateService;
import com.microblink.digital.c.DateServiceImpl;
import com.microblink.digital.c.ErrorLogger;
import com.microblink.digital.c.MailboxFactory;
import com.microblink.digital.c.SearchService;
import com.microblink.digital.d.AppDataProvider;
import com.microblink.digital.internal.Credentials;
import com.microblink.digital.internal.MailboxServiceImpl;
import com.microblink.digital.internal.MerchantRegistry;
import com.microblink.digital.internal.SearchServiceImpl;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Keep
public final class GmailClient extends Client {

    /**
     * Status code put in a GmailException when a cancelled sign-in result carries no Status to
     * read a code from.
     */
    public static final int GOOGLE_NO_STATUS_CODE = -1;

    /**
     * Request code that GmailSignInOnFailure attaches to the sign-in Intent; activity results
     * launched with it are passed back to onAccountAuthorizationActivityResult.
     */
    public static final int SIGN_IN_REQUEST_CODE = 9006;
    /**
     * Request code for the recovery flow: a RESULT_OK triggers a fresh silent sign-in, and any
     * other result starts a logout.
     */
    public static final int RECOVERABLE_REQUEST_CODE = 9007;

    /**
     * Extras key read from a cancelled sign-in result to find the Google Status and its
     * resolution.
     */
    private static final String GOOGLE_SIGN_IN_STATUS_KEY_EXTRA = "googleSignInStatus";

    /**
     * Only scope requested beyond the default sign-in; messages builds its API credential with the
     * same scope URL.
     */
    private static final Scope READ_ONLY_SCOPE
            = new Scope("https://www.googleapis.com/auth/gmail.readonly");
    /**
     * Passed unchanged to SearchService.search together with the merchant sender settings.
     */
    private static final int MAX_SENDER_QUERY = 100;
    private static final int MAX_SEARCH_THREADS = 4;

    private final String clientId;
    private final SearchService searchService;
    private final GoogleSignInClient signedInClient;
    private final DateService dateService;
    /**
     * Synchronized view over the static MerchantRegistry.merchants, so merchants loaded in the
     * background land in that shared set and are seen by every client that wraps it.
     */
    private final Set<Merchant> merchants;

    public GmailClient(@NonNull Context context, @NonNull String clientId) {
        this(context, MAX_SEARCH_THREADS, clientId);
    }

    /**
     * maxSearchThreads sizes a fixed pool handed to the search service; a value of zero or less
     * makes Executors.newFixedThreadPool throw IllegalArgumentException.
     */
    public GmailClient(@NonNull Context context, int maxSearchThreads, @NonNull String clientId) {
        super(context);
        this.clientId = clientId;

        this.merchants = Collections.synchronizedSet(MerchantRegistry.merchants);

        dateService = new DateServiceImpl(applicationContext);
        searchService = new SearchServiceImpl(
                applicationContext,
                Executors.newFixedThreadPool(maxSearchThreads),
                dateService,
                new MailboxServiceImpl(),
                new MailboxFactory(new AppDataProvider(context)),
                new ReceiptServiceImpl()
        );

        // Merchant loading runs asynchronously on the IO executor, so the constructor returns
        // before merchants arrive. A messages() call made early searches with whatever the set
        // holds at that point. Each inner task's result is type-checked and merged. An inner task
        // that throws is logged and skipped without dropping the others.
        new MerchantLoader(new MerchantRegistry(context)).initialize(ExecutorSupplier.getInstance().io())
                .addOnSuccessListener(all -> {
                    if (!CollectionUtils.isNullOrEmpty(all)) {
                        for (Task<Set<Merchant>> task : all) {
                            try {
                                Object result = task.getResult();
                                if (result instanceof Set) {
                                    Set<Merchant> merchants = (Set<Merchant>) result;
                                    if (!CollectionUtils.isNullOrEmpty(merchants)) {
                                        this.merchants.addAll(merchants);
                                    }
                                }
                            } catch (Exception e) {
                                Timberland.e(e);
                            }
                        }
                    }
                })
                .addOnFailureListener(new ErrorLogger());

        // The sign-in client asks for the default profile, the email address and read-only Gmail
        // access; messages later rejects accounts with no email.
        signedInClient = GoogleSignIn.getClient(
                context.getApplicationContext(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(READ_ONLY_SCOPE)
                        .requestEmail()
                        .build()
        );
    }

    /* Account */

    public Task<GoogleSignInAccount> account() {
        // Same as login(): a silent sign-in with no activity, continued on the IO executor.
        return login();
    }

    public Task<GoogleSignInAccount> account(@NonNull Activity activity) {
        return login(activity, ExecutorSupplier.getInstance().io());
    }

    public Task<Boolean> clearLastCheckedTime() {
        return clearLastCheckedTime(ExecutorSupplier.getInstance().io());
    }

    /**
     * Clears the stored last-checked date for Gmail, which messages reads when no dateCutoff() is
     * set; an exception is logged and yields false rather than a failed task.
     */
    public Task<Boolean> clearLastCheckedTime(@NonNull Executor executor) {
        return Tasks.call(executor, () -> {
            try {
                dateService.clear(Provider.GMAIL_SDK);
                return true;
            } catch (Exception e)  {
                Timberland.e(e);
                return false;
            }
        });
    }

    public Task<GoogleSignInAccount> login() {
        return login(null, ExecutorSupplier.getInstance().io());
    }

    /**
     * Completes the returned task with the signed-in account after saving its credentials. A
     * silent sign-in that has already succeeded is processed on the executor right away. A pending
     * or failed one is chained instead, and a failure there reaches GmailSignInOnFailure, which
     * adds the interactive sign-in Intent.
     */
    public Task<GoogleSignInAccount> login(@Nullable Activity activity, @NonNull Executor executor) {
        final TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();

        final Task<GoogleSignInAccount> task = signedInClient.silentSignIn();
        if (task.isSuccessful()) {
            try {
                Tasks.call(executor, () -> {
                    try {
                        final GoogleSignInAccount signedInAccount = task.getResult();
                        final PasswordCredentials credentials = Credentials.toCredentials(signedInAccount);

                        credentialService.update(credentials);
                        credentialService.save(credentials);

                        return signedInAccount;
                    } catch (Exception e) {
                        Timberland.e(e);
                        // Rethrown so the failure listener fails the returned task instead of
                        // completing it with the lambda's result.
                        throw e;
                    }
                }).addOnSuccessListener(account -> {
                    Timberland.d("signed into google account");
                    source.setResult(account);
                }).addOnFailureListener(e -> {
                    Timberland.e(e);
                    source.setException(e);
                });
            } catch (Exception e) {
                Timberland.e(e);
                source.setException(e);
            }
        } else {
            Task<GoogleSignInAccount> taskTransform = task.continueWith(executor, task2 -> {
                // getResult(ApiException.class) rethrows a sign-in failure as ApiException, which
                // GmailSignInOnFailure turns into a GmailAuthException carrying the sign-in
                // Intent.
                final GoogleSignInAccount signedInAccount = task2.getResult(ApiException.class);
                final PasswordCredentials credentials = Credentials.toCredentials(signedInAccount);

                credentialService.update(credentials);
                credentialService.save(credentials);

                return signedInAccount;
            });

            // Listeners tied to an activity are removed when it stops, so a result arriving after
            // that never reaches source, and the returned task stays incomplete.
            if (activity != null) {
                taskTransform.addOnSuccessListener(activity, new GmailSignInOnSuccess(source))
                        .addOnFailureListener(activity, new GmailSignInOnFailure(signedInClient, source));
            } else {
                taskTransform.addOnSuccessListener(new GmailSignInOnSuccess(source))
                        .addOnFailureListener(new GmailSignInOnFailure(signedInClient, source));
            }
        }
        return source.getTask();
    }

    public Task<Boolean> logout() {
        return logout(ExecutorSupplier.getInstance().io());
    }

    /**
     * Work runs on the executor because Tasks.await blocks and throws IllegalStateException on the
     * main thread.
     */
    public Task<Boolean> logout(@NonNull Executor executor) {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

        try {
            Tasks.call(executor, () -> {
                try {
                    // Order is stored date, then Google sign-out, then saved credentials. An
                    // exception at any step is logged and returns false, which skips the later
                    // steps.
                    dateService.clear(Provider.GMAIL_SDK);
                    Tasks.await(signedInClient.signOut());

                    credentialService.delete(Provider.GMAIL_SDK);

                    return true;
                } catch (Exception e) {
                    Timberland.e(e);
                    return false;
                }
            }).addOnSuccessListener(loggedOut -> {
                Timberland.d("logout success " + loggedOut);
                source.setResult(true);
            }).addOnFailureListener(e -> {
                Timberland.e(e);
                source.setException(e);
            });
        } catch (Exception e) {
            Timberland.e(e);
            source.setException(e);
        }

        return source.getTask();
    }

    /* Account Verification */

    public Task<Boolean> verify() {
        // Resolves to whether a silent sign-in produced an account, saving its credentials when it
        // did. On the pending-or-failed path every error, including a missing sign-in, is caught
        // and yields false. Only the path that has already succeeded can fail the task.
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Task<GoogleSignInAccount> verified = signedInClient.silentSignIn();

        if (verified.isSuccessful()) {
            try {
                Tasks.call(ExecutorSupplier.getInstance().io(), () -> {
                    final GoogleSignInAccount account = verified.getResult();
                    final PasswordCredentials credentials = Credentials.toCredentials(account);
                    credentialService.update(credentials);
                    credentialService.save(credentials);
                    return account != null;
                }).addOnSuccessListener(verifiedAccount -> {
                    Timberland.d("successful login with gmail");
                    source.setResult(verifiedAccount);
                }).addOnFailureListener(e -> {
                    Timberland.e(e);
                    source.setException(e);
                });
            } catch (Exception e) {
                Timberland.e(e);
                source.setException(e);
            }
        } else {
            verified.continueWith(ExecutorSupplier.getInstance().io(), task -> {
                try {
                    final GoogleSignInAccount account = task.getResult(ApiException.class);
                    final PasswordCredentials credentials = Credentials.toCredentials(account);
                    credentialService.update(credentials);
                    credentialService.save(credentials);
                    return account != null;
                } catch (Exception e) {
                    Timberland.e(e);
                    return false;
                }
            }).addOnSuccessListener(loggedIn -> {
                Timberland.d("successful login with gmail");
                source.setResult(loggedIn);
            }).addOnFailureListener(e -> {
                Timberland.e(e);
                source.setException(e);
            });
        }
        return source.getTask();
    }

    /* Messages */

    public Task<List<ScanResults>> messages(@NonNull Activity activity) {
        return messages(activity, ExecutorSupplier.getInstance().io());
    }

    /**
     * activity is used only as the Context for the OAuth2 credential; the search itself and both
     * continuation stages run on executor.
     */
    public Task<List<ScanResults>> messages(@NonNull Activity activity, @NonNull Executor executor) {
        final TaskCompletionSource<List<ScanResults>> source = new TaskCompletionSource<>();

        // Fails the returned task at once, without touching sign-in, when the product intelligence
        // key check does not pass.
        if (!Security.checkProductIntel(applicationContext, BlinkReceiptDigitalSdk.productIntelligenceKey())) {
            Timberland.e("Unauthorized access to amazon e-receipts!");
            source.setException(new Exception("Unauthorized access to gmail e-receipts!"));
            return source.getTask();
        }

        // First stage: after saving credentials, it passes the sign-in task through unchanged, but
        // only when sign-in succeeded with a non-empty email. In every other case the chain fails
        // with a sign-in prompt message.
        signedInClient.silentSignIn().continueWithTask(executor, task -> {
            if (task.isSuccessful()) {
                final GoogleSignInAccount account = task.getResult(ApiException.class);
                if (!Strings.isNullOrEmpty(account.getEmail())) {
                    final PasswordCredentials credentials = Credentials.toCredentials(account);
                    credentialService.update(credentials);
                    credentialService.save(credentials);
                    return task;
                }
            }
            throw new Exception("Please sign in before accessing receipts!");
        }).continueWithTask(executor, task -> {
            // Second stage builds a Gmail API client for the account, using the same read-only
            // scope the sign-in requested.
            final GoogleSignInAccount account = task.getResult(ApiException.class);
            final PasswordCredentials credentials = Credentials.toCredentials(account);

            final GoogleAccountCredential credential
                    = GoogleAccountCredential.usingOAuth2(
                            activity, Collections.singleton("https://www.googleapis.com/auth/gmail.readonly"));
            credential.setSelectedAccount(account.getAccount());

            final Gmail gmail = new Gmail.Builder(
                    new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                    .setApplicationName("BlinkReceipt/1.0")
                    .build();

            // Date window: with an explicit dateCutoff(), the search runs from it up to
            // searchUntil(). Without one, it starts from the stored last-checked date for the
            // provider, fetched with dayCutoff(), and has no upper bound. For example,
            // dateCutoff() null gives lastCheckTime from dateService and searchUntil null.
            Date lastCheckTime = dateCutoff();
            if (lastCheckTime == null) {
                lastCheckTime = dateService.lastChecked(credentials.provider(), dayCutoff());
            }
            Date searchUntil = dateCutoff() != null ? searchUntil() : null;

            // Sender settings are built from the merchant set as it stands at this moment, which
            // may still be filling in from the constructor's loader.
            final Set<Merchant> activeMerchantSenders = activeMerchantSenders(merchants);
            return searchService
                    .countryCode(countryCode())
                    .filterSensitive(filterSensitive())
                    .subProducts(subProducts())
                    .useAggregation(useAggregation())
                    .sendersToSearch(sendersToSearch())
                    .search(executor,
                            Provider.GMAIL_SDK,
                            ProviderSettings.settingsFor(activeMerchantSenders, Provider.GMAIL_SDK),
                            MAX_SENDER_QUERY,
                            new GmailMessageProvider(applicationContext, gmail, lastCheckTime, searchUntil));
        }).addOnCompleteListener(task -> {
            // Forwards the search outcome; a failure that carries no exception gets a generic one,
            // so source never fails with null.
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else {
                Exception e = task.getException();
                if (e == null) {
                    e = new Exception("unknown exception while trying to fetch messages.");
                }
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Handles results of activities launched with SIGN_IN_REQUEST_CODE or
     * RECOVERABLE_REQUEST_CODE. The task returned for any other request code is never completed.
     */
    public Task<GoogleSignInAccount> onAccountAuthorizationActivityResult(
            int requestCode, int resultCode, @Nullable Intent data) {
        final TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        switch (requestCode) {
            case SIGN_IN_REQUEST_CODE:
                // A successful sign-in yields the account without saving credentials here. A null
                // account or an extraction error starts logout() without waiting for it and fails
                // the task.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        final GoogleSignInAccount account
                                = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                        if (account == null) {
                            logout();
                            source.setException(
                                    new Exception("Google Sign In Account is null! (Sign In Request Code)"));
                        } else {
                            source.setResult(account);
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                        logout();
                        source.setException(e);
                    }
                } else {
                    // A cancel carrying the Status extra becomes a GmailException with that status
                    // code, or GOOGLE_NO_STATUS_CODE, plus its resolution Intent. Any other non-OK
                    // result, or a cancel without that extra, becomes a GmailAuthException.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        int statusCode = GOOGLE_NO_STATUS_CODE;
                        PendingIntent resolution = null;
                        Status status = null;
                        Bundle extras = data != null ? data.getExtras() : null;
                        if (extras != null && extras.containsKey(GOOGLE_SIGN_IN_STATUS_KEY_EXTRA)) {
                            status = (Status)extras.getParcelable(GOOGLE_SIGN_IN_STATUS_KEY_EXTRA);
                            if (status != null) {
                                statusCode = status.getStatusCode();
                            }
                            if (status != null) {
                                resolution = status.getResolution();
                            }
                            source.setException(new GmailException(statusCode, "Developer Error", resolution));
                            return source.getTask();
                        }
                    }
                    source.setException(new GmailAuthException("Sign in Cancelled"));
                }
                break;
            case RECOVERABLE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Returns the silent sign-in task itself, so no credentials are saved on this
                    // path.
                    return signedInClient.silentSignIn();
                }
                // Logout is started without waiting, and the task fails whatever its outcome.
                logout();
                source.setException(new Exception("Account unable to be recovered!"));
                break;
            default:
                // do nothing
        }
        return source.getTask();
    }

    @NonNull
    @Override
    public SearchService searchService() {
        return searchService;
    }
}
