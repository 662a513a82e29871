/*
 * Gates product lookups behind a license check and turns the service's replies into Product lists.
 * Both enqueue and execute first run isKeyValid, which decrypts, parses and validates the key.
 * Only after that is the service called, and its ProductLookupResponse is converted by the shared
 * ProductResultsMapper. The asynchronous path hands results to a Listener, while the synchronous
 * path returns them.
 */
package com.microblink.internal.services.product;

import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.Product;
import com.microblink.internal.CipherUtils;
import com.microblink.internal.Logger;
import com.microblink.internal.Utility;
import com.microblink.internal.intelligence.ProductIntelligence;
import com.microblink.internal.intelligence.ProductIntelligenceKeyParserImpl;
import com.microblink.internal.intelligence.ProductIntelligenceValidatorImpl;
import com.microblink.internal.intelligence.ProductLookUpSearch;
import com.microblink.internal.intelligence.ProductResultsMapper;

import java.util.List;

/**
 * A repository use to perform actual network request.
 */
public class ProductLookupRepository {

    /**
     * Called with the original search list alongside the mapped products, so results can be
     * related to what was asked.
     */
    public interface Listener {
        void onComplete(List<ProductLookUpSearch> input, List<Product> results);
    }

    private static final String TAG = "ProductLookupRepository";

    @NonNull
    private final Context applicationContext;

    @NonNull
    private final ProductService service;

    @NonNull
    final ProductResultsMapper mapper;

    public ProductLookupRepository(@NonNull final Context context,
                                   @NonNull final ProductServiceImpl service,
                                   @NonNull final ProductResultsMapper mapper) {
        // Keeps the application context when one exists and falls back to the given context
        // otherwise; it is later handed to the key validator.
        this.applicationContext = context.getApplicationContext() != null
                ? context.getApplicationContext()
                : context;
        this.service = service;
        this.mapper = mapper;
    }

    /**
     * Enqueue request.
     *
     * @param input   list of products look up info
     * @param bannerId your specified banner ID
     */
    public void enqueue(@NonNull final List<ProductLookUpSearch> input,
                        final int bannerId,
                        @NonNull final Listener listener,
                        @NonNull final String licenseKey) {
        // With an invalid key the method logs and returns, making no request and not calling the
        // listener.
        if (! isKeyValid(licenseKey)) {
            Logger.e(TAG, "Product intelligence enqueue failed due to invalid key");
            return;
        }

        service.enqueue(bannerId, input, new OnCompleteListener<ProductLookupResponse>() {
            @Override
            public void onComplete(@NonNull final ProductLookupResponse response) {
                Logger.d(TAG, response.toString());
                // The listener gets the same input list that was sent, paired with the mapper's
                // conversion of the response.
                listener.onComplete(input, mapper.products(response));
            }
        });
    }

    /**
     * Send request and perform it synchronously.
     *
     * @param input   list of products look up info
     * @param bannerId  your specified banner ID
     * @return mapped results of products look up, null if the key is invalid
     */
    public List<Product> execute(@NonNull final List<ProductLookUpSearch> input,
                                 @NonNull final int bannerId,
                                 @NonNull final String licenseKey) {
        // Blocks the caller for the whole request. The service is always a ProductServiceImpl,
        // whose execute returns a response even on failure, so a null here means only that the key
        // check failed.
        return isKeyValid(licenseKey)
                ? mapper.products(service.execute(bannerId, input))
                : null;
    }

    private boolean isKeyValid(@NonNull final String licenseKey) {
        // Each check returns false as soon as it fails: an empty key, an empty decryption result,
        // an unparseable key, and finally the context-based validator.
        if (Utility.isNullOrEmpty(licenseKey)) return false;

        // decrypt license key
        final String decryptedKey = CipherUtils.decrypt(licenseKey);
        if (Utility.isNullOrEmpty(decryptedKey)) return false;

        final ProductIntelligence productIntelligence = new ProductIntelligenceKeyParserImpl().parse(decryptedKey);
        if (productIntelligence == null) return false;

        final ProductIntelligenceValidatorImpl validator = new ProductIntelligenceValidatorImpl(applicationContext);

        return validator.valid(productIntelligence);
    }
}
