/*
 * Exposes the Amazon service as Play Services Tasks, running each blocking service call on the
 * shared I/O executor so callers never block. The constructor builds the service, which starts
 * loading its encrypted storage and reports to the given callback; calls made before that load
 * finishes see the service's failure values. Some methods turn errors into false, null or a string
 * result, while others let them fail the returned task.
 */
package com.microblink.internal.services.amazon;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.microblink.AmazonCredentials;
import com.microblink.BlinkReceiptSdk;
import com.microblink.core.InitializeCallback;
import com.microblink.core.Retailer;
import com.microblink.core.Timberland;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.internal.services.AccountLinkingServiceImpl;

import java.util.Map;
import java.util.Objects;

public final class AmazonRepository {

    private final Context context;
    private final AmazonService service;

    /**
     * Keeps only the application context so the repository never holds on to an activity; a null
     * context throws here.
     */
    public AmazonRepository(final Context context, final InitializeCallback callback) {
        this.context = Objects.requireNonNull(context).getApplicationContext();
        this.service = new AmazonServiceImpl(this.context, callback);
    }

    public Task<Boolean> applyCredentials(final AmazonCredentials credentials) {
        // The service catches its own errors and returns false, so the task normally succeeds with
        // false rather than failing.
        return Tasks.call(ExecutorSupplier.getInstance().io(), () -> service.applyCredentials(credentials));
    }

    public Task<Boolean> clearCredentials() {
        // Errors are caught here so the task resolves to false instead of failing.
        return Tasks.call(ExecutorSupplier.getInstance().io(), () -> {
            try {
                return this.service.clearCredentials();
            } catch (Exception e) {
                Timberland.e(e);
                return false;
            }
        });
    }

    public Task<Boolean> clearOrders() {
        return Tasks.call(ExecutorSupplier.getInstance().io(), this.service::clearOrders);
    }

    public Task<AmazonCredentials> credentials() {
        return Tasks.call(ExecutorSupplier.getInstance().io(), this.service::credentials);
    }

    /**
     * Reports an error through the account linking service under Amazon's banner id, passing zero
     * for both numeric fields and the SDK version name; the context parameter is the caller's text
     * and hides the field, so this.context is used for the version lookup.
     */
    public Task<String> error(final String error,
                              final String context) {
        return Tasks.call(ExecutorSupplier.getInstance().io(), () -> {
            try {
                return new AccountLinkingServiceImpl()
                        .error(Retailer.AMAZON.bannerId(),
                                context,
                                0,
                                error,
                                0,
                                Objects.requireNonNull(BlinkReceiptSdk.versionName(this.context)));
            } catch (Exception e) {
                Timberland.e(e);
                // On failure the task still succeeds, with the exception's text as its result.
                return e.toString();
            }
        });
    }

    /**
     * Relays the script through a separate completion source. A service exception is logged and
     * gives a null result, not a failed task; only a failure of the inner task or a throw while
     * starting it fails the returned task.
     */
    public Task<String> javaScript() {
        final TaskCompletionSource<String> source = new TaskCompletionSource<>();

        try {
            Tasks.call(ExecutorSupplier.getInstance().io(), () -> {
                        try {
                            return service.javaScript();
                        } catch (Exception e) {
                            Timberland.e(e);
                        }

                        return null;
                    })
                    .addOnSuccessListener(result -> {
                        try {
                            // setResult throws if the source has already been completed, which is
                            // caught and passed on as an exception.
                            source.setResult(result);
                        } catch (Exception e) {
                            Timberland.e(e);
                            source.setException(e);
                        }
                    })
                    .addOnFailureListener(e -> {
                        Timberland.e(e);
                        source.setException(e);
                    });
        } catch (Exception e) {
            Timberland.e(e);
            source.setException(e);
        }

        return source.getTask();
    }

    /**
     * Uses the executor directly rather than Tasks.call, so any service exception, or a rejection
     * when submitting the work, surfaces as a failed task.
     */
    public Task<Boolean> storeOrders(final AmazonCredentials credentials, final Map<String, String> orders) {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

        try {
            ExecutorSupplier.getInstance().io().execute(() -> {
                try {
                    source.setResult(this.service.applyStoredOrders(credentials, orders));
                } catch (Exception e) {
                    Timberland.e(e);
                    source.setException(e);
                }
            });
        } catch (Exception e) {
            Timberland.e(e);
            source.setException(e);
        }

        return source.getTask();
    }

    /**
     * Same pattern as storeOrders; when the service catches its own errors it returns an empty
     * map, so the task usually succeeds.
     */
    public Task<Map<String, String>> storedOrders(final AmazonCredentials credentials) {
        final TaskCompletionSource<Map<String, String>> source = new TaskCompletionSource<>();
        try {
            ExecutorSupplier.getInstance().io().execute(() -> {
                try {
                    source.setResult(this.service.storedOrders(credentials));
                } catch (Exception e) {
                    Timberland.e(e);
                    source.setException(e);
                }
            });
        } catch (Exception e) {
            Timberland.e(e);
            source.setException(e);
        }

        return source.getTask();
    }
}
