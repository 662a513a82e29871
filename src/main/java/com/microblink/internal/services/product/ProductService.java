/*
 * Lookup contract with an asynchronous variant that reports through a callback and a blocking
 * variant that returns the response, plus cancellation inherited from Cancelable.
 */
package com.microblink.internal.services.product;

import android.support.annotation.NonNull;

import com.microblink.Cancelable;
import com.microblink.OnCompleteListener;
import com.microblink.internal.intelligence.ProductLookUpSearch;

import java.util.List;

public interface ProductService extends Cancelable {
    void enqueue(final int bannerId,
                 @NonNull final List<ProductLookUpSearch> products,
                 @NonNull final OnCompleteListener<ProductLookupResponse> callback);

    ProductLookupResponse execute(final int bannerId,
                                  @NonNull final List<ProductLookUpSearch> products);
}
