package com.microblink.digital;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.InitializeCallback;
import com.microblink.core.ScanResults;
import com.microblink.core.Security;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ReceiptServiceImpl;
import com.microblink.digital.a.SearchTask;
import com.microblink.digital.c.DateService;
import com.microblink.digital.c.DateServiceImpl;
import com.microblink.digital.c.FolderService;
import com.microblink.digital.c.FolderServiceImpl;
import com.microblink.digital.c.MailboxFactory;
import com.microblink.digital.c.SearchService;
import com.microblink.digital.d.AppDataProvider;
import com.microblink.digital.d.JobService;
import com.microblink.digital.d.JobServiceImpl;
import com.microblink.digital.d.MailSearchService;
import com.microblink.digital.internal.Credentials;
import com.microblink.digital.internal.ImapConnector;
import com.microblink.digital.internal.MailSession;
import com.microblink.digital.internal.MailSessionImpl;
import com.microblink.digital.internal.MailboxServiceImpl;
import com.microblink.digital.internal.MerchantRegistry;
import com.microblink.digital.internal.SearchServiceImpl;
import com.microblink.digital.internal.services.MailSearchServiceImpl;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This is the IMAP(Internet Message Access Protocol) e-receipt parsing client application
 */
@Keep
public final class ImapClient extends Client {

    private static final int MAX_SEARCH_THREADS = 50;
    private boolean rawEmails;
    public final FolderService folderService;
    private final DateService dateService;
    private final JobService jobService;
    private final MailSearchService mailSearchService;
    private final SearchService searchService;
    private final Set<Merchant> merchants;

    /**
     * Constructor to create an instance of the client.
     * This constructor will create a client that can search for receipt emails using up
     * to 50 threads
     *
     * @param applicationContext pass in the {@link android.app.Application} context
     * @param callback           callback passed to the client to initialize the client
     */
    public ImapClient(@NonNull final Context applicationContext,
                      @NonNull InitializeCallback callback) {
        // Delegates with a fixed pool of 50 search threads; every search task from this client
        // shares that pool.
        this(applicationContext, MAX_SEARCH_THREADS, callback);
    }

    /**
     * Precondition for verify and remote or local searches: the provider must be an IMAP provider
     * (checked with the throwing flag set) and the credentials must match one of the linked
     * accounts. Any failure while loading accounts is rethrown as an AuthenticationException
     * carrying the original message.
     */
    private void checkIfCredentialsLinked(@NonNull PasswordCredentials credentials) throws AuthenticationException {
        Provider.checkIfImapProvider(credentials.provider(), true);
        List<PasswordCredentials> accounts;
        try {
            accounts = Tasks.await(this.accounts());
        } catch (Throwable throwable) {
            Timberland.e(throwable);
            throw new AuthenticationException(throwable.getMessage());
        }
        // An empty or null account list is reported separately from "account not linked" so the
        // caller can tell the two cases apart.
        if (CollectionUtils.isNullOrEmpty(accounts)) {
            throw new AuthenticationException("Please link an account before calling verify!");
        } else {
            PasswordCredentials validated = Credentials.find(accounts, credentials);
            if (validated == null) {
                throw new AuthenticationException(credentials.username() + " must be linked before verifying!");
            }
        }
    }

    /**
     * Constructor to create an instance of the imap client.
     * <p>
     * This constructor will create a client that can search for receipt emails
     *
     * @param applicationContext pass in the {@link android.app.Application} context
     * @param maxSearchThreads   number of search thread to support for search tasks
     * @param callback           callback passed to the client to initialize the client
     */
    public ImapClient(@NonNull final Context applicationContext,
                      int maxSearchThreads,
                      @NonNull InitializeCallback callback) {

        super(applicationContext);
        final Context appContext = applicationContext.getApplicationContext();
        // One fixed pool per client sized by maxSearchThreads; a value of zero or less makes
        // newFixedThreadPool throw IllegalArgumentException before any service is built.
        final ExecutorService executor = Executors.newFixedThreadPool(maxSearchThreads);
        folderService = new FolderServiceImpl(appContext);
        final AppDataProvider appDataProvider = new AppDataProvider(appContext);

        this.dateService = new DateServiceImpl(appContext);
        this.jobService = new JobServiceImpl();
        this.mailSearchService = new MailSearchServiceImpl();
        this.searchService = new SearchServiceImpl(appContext, executor,
                dateService, new MailboxServiceImpl(), new MailboxFactory(appDataProvider),
                new ReceiptServiceImpl());

        /// starts with the registry's default merchants
        merchants = Collections.synchronizedSet(MerchantRegistry.merchants);
        // Loading merchants is asynchronous, so the client can be used before the callback fires;
        // until then searches only see the registry's default merchants.
        try {
            MerchantLoader merchantLoader = new MerchantLoader(new MerchantRegistry(appContext));
            merchantLoader.initialize(ExecutorSupplier.getInstance().io())
                    .addOnSuccessListener(tasks -> {
                        // The callback is only completed when at least one loader task came back;
                        // an empty or null task list leaves the callback unanswered.
                        if (!CollectionUtils.isNullOrEmpty(tasks)) {
                            for (Task<?> task : tasks) {
                                try {
                                    // A single failing loader task is logged and skipped, so the
                                    // other tasks can still extend the merchant set.
                                    final Object results = task.getResult();
                                    if (results instanceof Set<?>) {
                                        @SuppressWarnings("unchecked") final Set<Merchant> merchantSet = (Set<Merchant>) results;
                                        // Merchant equality is by email only, so a loaded merchant
                                        // whose email is already present does not replace the
                                        // existing entry.
                                        if (!CollectionUtils.isNullOrEmpty(merchantSet)) {
                                            /// extend the set of available merchants with the loaded ones
                                            merchants.addAll(merchantSet);
                                        }
                                    }
                                } catch (Exception e) {
                                    Timberland.e(e);
                                }
                            }
                            // onComplete runs after every task has been processed, even if some of
                            // them failed.
                            callback.onComplete();
                        }
                    })
                    .addOnFailureListener(callback::onException);
        } catch (Exception e) {
            Timberland.e(e);
            callback.onException(e);
        }
    }

    /**
     * The method will clear the last checked date for the given provider.
     * <p>
     * This call will be performed on a background thread.
     *
     * @param provider the provider to clear the last checked date for
     *
     * @return {@link Task} success boolean result;
     * true, if clearing the last checked time was successful; otherwise
     * false.
     */
    @NonNull
    public Task<Boolean> clearLastCheckedTime(@NonNull Provider provider) {
        return clearLastCheckedTime(ExecutorSupplier.getInstance().io(), provider);
    }

    /**
     * The method will clear the last checked date for the gmail, aol and yahoo provider.
     * <p>
     * This call will be performed on a background thread.
     *
     * @return {@link Task} success boolean result;
     * true, if clearing the last checked time was successful; otherwise
     * false.
     */
    @NonNull
    public Task<Boolean> clearLastCheckedTime() {
        // Clears only these three providers; any other IMAP provider has to be cleared through the
        // varargs overload.
        return clearLastCheckedTime(ExecutorSupplier.getInstance().io(), Provider.GMAIL, Provider.AOL, Provider.YAHOO);
    }

    @Override
    public void close() {
        // A failure while closing the job service is logged and swallowed so that the search
        // service is still closed.
        try {
            this.jobService.close();
        } catch (Exception e) {
            Timberland.e(e);
        }
        searchService.close();
    }

    /**
     * Removes all previously cached imap credentials from {@link android.content.SharedPreferences}
     * and stops all background workflows using current credentials.
     *
     * @return {@link Task} success if successfully deleted all credentials.
     */
    @NonNull
    public Task<Boolean> logout() {
        // A null credential is passed on to LogoutTask and CredentialLogout as "all accounts"; the
        // provider check in logout is skipped.
        return logout(ExecutorSupplier.getInstance().io(), (PasswordCredentials) null);
    }

    /**
     * Logs out the given account on a background thread.
     *
     * @param credentials the account to log out
     *
     * @return {@link Task} success boolean result.
     */
    @NonNull
    public Task<Boolean> logout(@Nullable PasswordCredentials credentials) {
        return logout(ExecutorSupplier.getInstance().io(), credentials);
    }

    /**
     * Searches every linked account for e-receipts and reports each account's results.
     *
     * @param callback the {@link MessagesCallback} callback interface to respond to results.
     */
    public void messages(@NonNull MessagesCallback callback) {
        messages(ExecutorSupplier.getInstance().io(), callback);
    }

    /**
     * Requests the remote job results for every linked account.
     *
     * @param callback the {@link JobResultsCallback} callback interface to respond to results.
     */
    public void remoteMessages(@NonNull JobResultsCallback callback) {
        remoteMessages(ExecutorSupplier.getInstance().io(), callback);
    }

    /**
     * Verifies that the linked account can connect and authenticate to the imap service.
     *
     * @param credentials the {@link PasswordCredentials} of the linked account
     *
     * @return {@link Task} true, if the account was verified.
     */
    @NonNull
    public Task<Boolean> verify(@NonNull PasswordCredentials credentials) {
        return verify(ExecutorSupplier.getInstance().io(), credentials);
    }

    /**
     * The remote model object for e-receipt digital documents. This is not the parsed result of
     * the search but rather the remote service response with the results.
     * <p>
     * The credentials are encrypted and sent to the remote job service, which creates a
     * background task to search the account for e-receipts.
     *
     * @param credentials the {@link PasswordCredentials} object containing provider and user information
     *
     * @return {@link Task} containing {@link JobResults} model object.
     */
    @NonNull
    public Task<JobResults> remoteMessages(@NonNull PasswordCredentials credentials) {
        return remoteMessages(ExecutorSupplier.getInstance().io(), credentials);
    }

    /**
     * Searches the linked account for e-receipts from the active merchant senders.
     *
     * @return {@link Task} list containing the {@link ScanResults} model object.
     */
    @NonNull
    public Task<List<ScanResults>> messages(@NonNull PasswordCredentials credentials) {
        return messages(ExecutorSupplier.getInstance().io(), credentials);
    }

    /// EXECUTOR METHODS ///
    @NonNull
    public Task<JobResults> remoteMessages(@NonNull Executor executor, @NonNull PasswordCredentials credentials) {

        // Runs entirely on the given executor; the credential check, the encryption and the
        // awaited job fetch all block that thread.
        return Tasks.call(executor, () -> {
            /// make sure the credentials are linked
            checkIfCredentialsLinked(credentials);

            /// access token to remote servers
            String remoteToken = Client.remoteToken();
            String encrypted = Credentials.encrypt(credentials, remoteToken);
            // A null or empty encryption result is treated as an authentication failure, and the
            // job service is never called.
            if (StringUtils.isNullOrEmpty(encrypted)) {
                throw new AuthenticationException("Unable to encrypt credentials " + credentials.username());
            }

            /// call the job service to process the account server side
            return Tasks.await(
                    jobService.fetch(
                            Provider.imapId(credentials.provider()),
                            credentials.usernameSha256(),
                            encrypted, BlinkReceiptDigitalSdk.clientUserId(),
                            overrideEndpoint(),
                            overrideDate()).addOnFailureListener(Timberland::e)
            );
        });
    }

    @NonNull
    public Task<List<ScanResults>> messages(@NonNull final Executor executor, @NonNull final PasswordCredentials credentials) {

        return Tasks.call(executor, () -> {
            //-------------------------------------------------------------------------------
            // Check the credentials first before proceding to fetch
            checkIfCredentialsLinked(credentials);

            final Provider provider = credentials.provider();
            // Fails the task when the product-intelligence key check fails, even though the
            // credentials are linked.
            if (!Security.checkProductIntel(applicationContext, BlinkReceiptDigitalSdk.productIntelligenceKey())) {
                throw new AuthenticationException("unauthorized access to " + provider.type() + " e-receipts!");
            }

            // dateCutoff is read twice and searchUntil is only passed when dateCutoff is set, so
            // an end bound never applies without a start date.
            final int cutoffDays = dayCutoff();
            final int searchDays = ProviderSettings.searchDays(provider);
            final Set<Merchant> activeMerchants = activeMerchantSenders(merchants);

            //-------------------------------------------------------------------------------
            // Create a mail session for the search
            final MailSession session = new MailSessionImpl(
                    new ImapConnector(),
                    credentialService, folderService
            );

            // Stays null when the search throws; every failure below is logged and then becomes an
            // empty list instead of a failed task.
            List<ScanResults> receipts = null;
            try {
                //-------------------------------------------------------------------------------
                // Create a search task and execute
                final SearchTask task = new SearchTask(
                        executor, dateService, mailSearchService, session,
                        credentials, provider, cutoffDays, searchDays,
                        rawEmails, dateCutoff(), dateCutoff() != null ? searchUntil() : null
                );

                /// fetch results from search
                receipts = Tasks.await(
                        searchService.forCountry(countryCode())
                                .filterSensitive(filterSensitive())
                                .subProducts(subProducts())
                                .useAggregation(useAggregation())
                                .sendersToSearch(sendersToSearch())
                                .search(
                                        executor, provider,
                                        ProviderSettings.filterSenders(activeMerchants, provider),
                                        searchDays, task
                                )
                );
            } catch (Throwable throwable) {
                Timberland.e(throwable);
            }

            // The session is closed on both success and failure because the catch above stops any
            // exception from skipping this line.
            session.close();
            /// empty list when the search failed
            return receipts == null ? CollectionUtils.newArrayList() : receipts;
        });
    }

    /// CALLBACK METHODS ///
    public void messages(@NonNull Executor executor, @NonNull MessagesCallback callback) {
        try {
            // A failure while loading accounts turns into an empty list, and the next step reports
            // that as "unable to find provider accounts".
            Tasks.call(executor, () -> {
                        try {
                            return Tasks.await(accounts());
                        } catch (Throwable e) {
                            Timberland.e(e);
                            return CollectionUtils.newArrayList();
                        }
                    })
                    .continueWith(executor, task -> {
                        List<PasswordCredentials> accounts = task.getResult();
                        if (CollectionUtils.isNullOrEmpty(accounts)) {
                            throw new IllegalStateException("unable to find provider accounts");
                        }
                        List<Task<?>> futures = CollectionUtils.newArrayList();
                        if (!CollectionUtils.isNullOrEmpty(accounts)) {
                            for (PasswordCredentials credentials : accounts) {
                                try {
                                    // One task per account runs on the same executor. Each task
                                    // blocks while waiting on a nested messages task on that
                                    // executor, so a small pool can run out of threads.
                                    futures.add(Tasks.call(executor, () ->
                                            new Pair<PasswordCredentials, List<ScanResults>>(
                                                    credentials, Tasks.await(
                                                    messages(executor, credentials))
                                            )
                                    ));
                                } catch (Exception e) {
                                    Timberland.e(e);
                                }
                            }
                            // whenAllComplete never fails, so an account whose search failed shows
                            // up as a failed task and is reported through onException below, while
                            // the other accounts are still delivered.
                            return Tasks.await(Tasks.whenAllComplete(futures));
                        }
                        return CollectionUtils.newArrayList();
                    }).addOnSuccessListener(completed -> {
                try {
                    if (CollectionUtils.isNullOrEmpty(completed)) {
                        callback.onException(new Exception("unable to find provider accounts"));
                        return;
                    }
                    // The callback is invoked once for each account: onComplete on success, and
                    // onException for each account that failed.
                    for (Task<?> futures : completed) {
                        try {
                            Pair<PasswordCredentials, List<ScanResults>> content = (Pair<PasswordCredentials, List<ScanResults>>) futures.getResult();
                            callback.onComplete(content.first, content.second);
                        } catch (Exception e) {
                            Timberland.e(e);
                            callback.onException(e);
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    callback.onException(e);
                }
            }).addOnFailureListener(e -> {
                Timberland.e(e);
                callback.onException(e);
            });
        } catch (Throwable error) {
            Timberland.e(error);
            callback.onException(error);
        }
    }

    public void remoteMessages(@NonNull Executor executor, @NonNull JobResultsCallback callback) {
        try {
            // Uses the same account fan-out as the callback form of messages, except that each
            // account produces JobResults from the remote job service.
            Tasks.call(executor, () -> {
                        try {
                            return Tasks.await(accounts());
                        } catch (Throwable e) {
                            Timberland.e(e);
                            return CollectionUtils.newArrayList();
                        }
                    })
                    .continueWith(executor, task -> {
                        List<PasswordCredentials> credentials = task.getResult();
                        if (CollectionUtils.isNullOrEmpty(credentials)) {
                            throw new IllegalStateException("unable to find provider accounts");
                        }
                        List<Task<?>> futures = CollectionUtils.newArrayList();
                        if (!CollectionUtils.isNullOrEmpty(credentials)) {
                            for (PasswordCredentials credential : credentials) {
                                try {
                                    // Each account task blocks while awaiting a nested
                                    // remoteMessages task on the same executor.
                                    futures.add(Tasks.call(executor, () ->
                                            new Pair<PasswordCredentials, JobResults>(credential,
                                                    Tasks.await(remoteMessages(executor, credential))
                                            )
                                    ));
                                } catch (Exception e) {
                                    Timberland.e(e);
                                }
                            }
                            return Tasks.await(Tasks.whenAllComplete(futures));
                        }
                        return CollectionUtils.newArrayList();
                    }).addOnSuccessListener(completed -> {
                try {
                    if (CollectionUtils.isNullOrEmpty(completed)) {
                        callback.onException(new Exception("unable to find provider accounts"));
                        return;
                    }
                    for (Task<?> futures : completed) {
                        try {
                            Pair<PasswordCredentials, JobResults> content = (Pair<PasswordCredentials, JobResults>) futures.getResult();
                            callback.onComplete(content.first, content.second);
                        } catch (Exception e) {
                            Timberland.e(e);
                            callback.onException(e);
                        }
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    callback.onException(e);
                }
            }).addOnFailureListener(e -> {
                Timberland.e(e);
                callback.onException(e);
            });
        } catch (Throwable error) {
            Timberland.e(error);
            callback.onException(error);
        }
    }

    @NonNull
    @Override
    public SearchService searchService() {
        return searchService;
    }

    @NonNull
    public Task<Boolean> verify(@NonNull Executor executor, @NonNull PasswordCredentials credentials) {
        return Tasks.call(executor, () -> {
            checkIfCredentialsLinked(credentials);
            // A fresh session is opened for each verify call. It is closed on every path,
            // including when connect or authenticate throws.
            MailSession session = new MailSessionImpl(new ImapConnector(),
                    credentialService,
                    folderService);
            try {
                // Authentication is only attempted after a successful connect; each failure gets its
                // own message.
                boolean connect = session.connect(credentials);
                if (!connect) {
                    throw new IllegalAccessException("unable to connect to imap service!");
                } else {
                    boolean authenticated = session.authenticate(credentials.provider());
                    if (!authenticated) {
                        throw new IllegalAccessException("unable to authenticate to imap service!");
                    }
                }
                return true;
            } finally {
                session.close();
            }
        });
    }

    /**
     * The method will clear the last checked date for the given providers.
     * <p>
     * This call will be performed on a background thread.
     *
     * @param executor  the {@link Executor} instance to perform the call asynchronously on
     * @param providers the providers to clear the last checked date for
     *
     * @return {@link Task} success boolean result;
     * true, if clearing the last checked time was successful;
     * otherwise false.
     */
    @NonNull
    public Task<Boolean> clearLastCheckedTime(@NonNull final Executor executor,
                                              @NonNull Provider... providers) {
        return Tasks.call(executor, () -> {
            try {
                dateService.clearLastCheckedTime(providers);
                return true;
            } catch (Exception e) {
                Timberland.e(e);
            }
            return false;
        });
    }

    @NonNull
    public Task<Boolean> logout(@NonNull final Executor executor,
                                @Nullable final PasswordCredentials credentials) {
        //---------------------------------------------------------
        // Logout - Task to handle this
        TaskCompletionSource<Boolean> results = new TaskCompletionSource<>();
        // With credentials given, non-IMAP providers are rejected up front; the check is made
        // without throwing, and a false result becomes an AuthenticationException.
        if (credentials != null) {
            final Provider provider = credentials.provider();
            try {
                boolean isProvider = Provider.checkIfImapProvider(provider, false);
                if (!isProvider) {
                    results.setException(new AuthenticationException("unable to store this provider " + provider));
                    return results.getTask();
                }
            } catch (Exception exception) {
                Timberland.e(exception);
                results.setException(exception);
                return results.getTask();
            }
        }

        try {
            MailSession session = new MailSessionImpl(
                    new ImapConnector(),
                    credentialService,
                    folderService
            );
            // LogoutTask runs on the Tasks default executor, while the credential logout runs on
            // the given executor.
            Tasks.whenAllComplete(CollectionUtils.newArrayList(
                    Tasks.call(new LogoutTask(applicationContext)),
                    Tasks.call(executor, new CredentialLogout(session, credentials)))
            ).addOnSuccessListener(tasks -> {
                try {
                    if (!CollectionUtils.isNullOrEmpty(tasks)) {
                        // The final result is the Boolean of the last task that returned one, not
                        // a combination of both results.
                        boolean success = false;
                        for (Task<?> task : tasks) {
                            final Object result = task.getResult();
                            if (result instanceof Boolean) {
                                success = Boolean.class.cast(result);
                            }
                        }
                        // If the completed list is empty the result is never set, and the returned
                        // task stays pending.
                        results.setResult(success);
                    }
                } catch (Exception e) {
                    Timberland.e(e);
                    results.setException(e);
                }
                // The session is closed after the result is set, whether the outcome was success
                // or exception.
                session.close();
            }).addOnFailureListener(t -> {
                Timberland.e(t);
                results.setException(t);
                session.close();
            });
        } catch (Exception e) {
            Timberland.e(e);
            results.setException(e);
        }
        return results.getTask();
    }

    /// ENABLE RAW EMAIL PROCESSING ///
    /**
     * We can enable raw emails in the response results for advanced parsing or improving our
     * model accuracy.
     *
     * @param enabled flag to indicate whether to include the raw emails
     *
     * @return {@link ImapClient} for chaining
     */
    @NonNull
    public ImapClient rawEmails(boolean enabled) {
        // Affects only searches started after this call, because SearchTask reads the flag when it
        // is created.
        this.rawEmails = enabled;
        return this;
    }
}
