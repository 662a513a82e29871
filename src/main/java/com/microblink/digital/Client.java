package com.microblink.digital;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microblink.core.ScanResults;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.ExecutorSupplier;
import com.microblink.digital.c.CredentialService;
import com.microblink.digital.c.CredentialServiceFactory;
import com.microblink.digital.c.SearchService;
import com.microblink.digital.internal.MessageQuery;
import com.microblink.digital.internal.NativeLibraryLoader;

import java.io.Closeable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * An {@link Client} retrieves {@link ScanResults} for a given {@link Provider}.
 */
@Keep
public abstract class Client implements Closeable {

    /**
     * Holds the context exactly as passed, not its application context.
     */
    public final Context applicationContext;
    public final CredentialService credentialService;
    private static final String SEARCHED_MERCHANT = "Searched Merchant";
    /**
     * Defaults are country "US" and a 14-day look-back. Dates, endpoint and senders start null.
     */
    private String countryCode = "US";
    private String overrideEndpoint = null;
    private Date overrideDate = null;
    private int dayCutoff = 14;
    private boolean filterSensitive = false;
    private boolean subProducts = false;
    private Map<String, Merchant> sendersToSearch = null;
    private boolean useAggregation = false;
    private Date dateCutoff = null;
    private Date searchUntil = null;

    public Client(@NonNull Context context) {
        this.applicationContext = Objects.requireNonNull(context);
        // The credential service is built from the same context passed to the constructor.
        credentialService = CredentialServiceFactory.create(context);
    }

    static {
        // Loads the native library that backs remoteToken.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Return the password credentials
     *
     * @return List<PasswordCredentials>
     */
    @NonNull
    public Task<List<PasswordCredentials>> accounts() {
        return accounts(ExecutorSupplier.getInstance().io());
    }

    /**
     * With a non-empty senders map, the given set is ignored. One Merchant is returned per map
     * key, each named SEARCHED_MERCHANT, and the map values are unused. Example: keys "a" and "b"
     * give two merchants. With a null or empty map, or if an exception is thrown, the given set is
     * returned unchanged.
     */
    public Set<Merchant> activeMerchantSenders(@NonNull Set<Merchant> merchants) {
        try {
            if (!CollectionUtils.isNullOrEmpty(sendersToSearch)) {
                final Set<Merchant> merchantSet = new HashSet<>();
                for (Map.Entry<String, Merchant> merchantEntry : sendersToSearch.entrySet()) {
                    merchantSet.add(new Merchant(SEARCHED_MERCHANT, merchantEntry.getKey()));
                }

                if (!CollectionUtils.isNullOrEmpty(merchantSet)) {
                    return merchantSet;
                }
            }
        } catch (Exception e) {
            Timberland.e(e);
        }
        return merchants;
    }

    public abstract SearchService searchService();

    public String countryCode() {
        return countryCode;
    }

    @Nullable
    public Date dateCutoff() {
        return dateCutoff;
    }

    public int dayCutoff() {
        return dayCutoff;
    }

    /**
     * Return a flag which determines if sensitive data should be filtered.
     */
    public boolean filterSensitive() {
        return filterSensitive;
    }

    /**
     * Fetch the scan results for the given {@code query} from the given {@code provider}.
     */
    @NonNull
    public Task<List<ScanResults>> messages(
            @NonNull Provider provider,
            @NonNull String merchant,
            @NonNull String query
    ) {
        // Uses the shared IO executor.
        return messages(ExecutorSupplier.getInstance().io(), provider, merchant, query);
    }

    /**
     * Return an override date used to search
     */
    @Nullable
    public Date overrideDate() {
        return overrideDate;
    }

    /**
     * Returns an endpoint
     */
    @Nullable
    public String overrideEndpoint() {
        return overrideEndpoint;
    }

    /**
     * Return a date used to cutoff search
     */
    @Nullable
    public Date searchUntil() {
        return searchUntil;
    }

    /**
     * Specify a map of merchant senders to search
     */
    public void sendersToSearch(@Nullable Map<String, Merchant> sendersToSearch) {
        this.sendersToSearch = sendersToSearch;
    }

    /**
     * Return a flag indicating if sub products should be searched too
     */
    public boolean subProducts() {
        return subProducts;
    }

    /**
     * Return a flag of useAggregation a scanner or not
     */
    public boolean useAggregation() {
        return useAggregation;
    }

    /**
     * Return the password credentials
     *
     * @return List<PasswordCredentials>
     */
    @NonNull
    public Task<List<PasswordCredentials>> accounts(@NonNull Executor executor) {
        // Runs credentials on the given executor. An exception it throws fails the returned task
        // instead of propagating.
        return Tasks.call(executor, credentialService::credentials);
    }

    /**
     * Specify the country code used for searching
     */
    public void countryCode(@Nullable String countryCode) {
        // Null is stored as is, with no fallback to "US".
        this.countryCode = countryCode;
    }

    /**
     * Provide a date cutoff for the search
     */
    public Client dateCutoff(Date date) {
        // Returns this for chaining. The countryCode, dayCutoff, filterSensitive, subProducts and
        // useAggregation setters return void.
        this.dateCutoff = date;
        return this;
    }

    /**
     * Provide a number of days to look back when collating scans, the default is 14 days.
     */
    public void dayCutoff(int days) {
        // No range check is done, so zero or negative values are stored unchanged.
        this.dayCutoff = days;
    }

    /**
     * Set a flag controlling the filtering of sensitive data.
     */
    public void filterSensitive(boolean filterSensitive) {
        this.filterSensitive = filterSensitive;
    }

    /**
     * Fetch the scan results for the given {@code query} from the given {@code provider}.
     */
    @NonNull
    public Task<List<ScanResults>> messages(
            @NonNull Executor executor,
            @NonNull Provider provider,
            @NonNull String merchant,
            @NonNull String query
    ) {
        // Only country code, sensitive filtering and sub-products are applied to the search
        // service here. The single query is wrapped in a one-element list.
        return searchService()
                .countryCode(countryCode())
                .filterSensitive(filterSensitive())
                .subProducts(subProducts())
                .search(executor, provider, CollectionUtils.newArrayList(new MessageQuery(provider, merchant, query)));
    }

    /**
     * Provide an override date used to search
     */
    public Client overrideDate(@Nullable Date overrideDate) {
        this.overrideDate = overrideDate;
        return this;
    }

    /**
     * Provide an endpoint to override the default
     */
    public Client overrideEndpoint(@Nullable String endpoint) {
        this.overrideEndpoint = endpoint;
        return this;
    }

    /**
     * Provide a date used to cutoff search
     */
    public Client searchUntil(@Nullable Date until) {
        this.searchUntil = until;
        return this;
    }

    /**
     * Return the map of merchant senders to search
     */
    @Nullable
    public Map<String, Merchant> sendersToSearch() {
        return sendersToSearch;
    }

    /**
     * Set flag to search for sub products from the given merchant.
     */
    public void subProducts(boolean enable) {
        this.subProducts = enable;
    }

    /**
     * Set flag of useAggregation a scanner or not
     */
    public void useAggregation(boolean enable) {
        this.useAggregation = enable;
    }

    /**
     * Implemented in the native library loaded by the static block.
     */
    public static native String remoteToken();
}
