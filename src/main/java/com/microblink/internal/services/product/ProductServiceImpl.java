/*
 * Sends product lookup searches as one GET query and delivers the decoded reply, either through a
 * callback or by blocking. Both paths build the same query map with query(), create a Retrofit
 * service and record the Call so cancel() can stop it. They fall back to the shared EMPTY response
 * on empty input, HTTP errors, null bodies or exceptions. Callers therefore always receive a
 * non-null response; the one exception is a canceled asynchronous call, which stays silent.
 */
package com.microblink.internal.services.product;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.Utility;
import com.microblink.internal.intelligence.ProductLookUpSearch;
import com.microblink.internal.services.ServiceGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductServiceImpl implements ProductService {
    private static final String TAG = "ProductServiceImpl";
    /**
     * One shared instance returned for every failure or empty case; nothing fills its results
     * here, so its products() is null.
     */
    static ProductLookupResponse EMPTY = new ProductLookupResponse();

    private static final String BANNER_ID_KEY = "banner_id";
    /**
     * Templates filled with the search's position in the input list; for example, index 1 gives
     * products[1][rsd].
     */
    private static final String RSD_KEY = "products[%d][rsd]";
    private static final String RSN_KEY = "products[%d][rpn]";
    private static final String UNIT_PRICE_KEY = "products[%d][unit_price]";

    /**
     * Every Call created by enqueue or execute is collected here for cancel().
     */
    private List<Call> calls = new ArrayList<>();

    @Override
    public final void cancel() {
        ServiceUtils.cancel(calls);
    }

    private Map<String, String> query(@NonNull final List<ProductLookUpSearch> products,
                                      @NonNull final int bannerId) {
        final Map<String, String> args = new HashMap<>();
        // Locale.US keeps digits and the decimal point in ASCII form, whatever the device locale.
        args.put(BANNER_ID_KEY, String.format(Locale.US, "%d", bannerId));

        // The index advances for every search, even one that adds no keys, so key numbers always
        // match list positions. For example, if the second item has no description, number or
        // price, it adds nothing and the third still uses index 2.
        int productIndex = 0;
        for (ProductLookUpSearch item : products) {
            final String rsd = item.description();
            if (!Utility.isNullOrEmpty(rsd)) {
                // Spaces become + because the map is sent as already encoded; for example, "Milk 2
                // L" is sent as Milk+2+L.
                args.put(String.format(Locale.US, RSD_KEY, productIndex), rsd.replace(" ", "+"));
            }
            final String productNumber = item.productNumber();
            if (!Utility.isNullOrEmpty(productNumber)) {
                args.put(String.format(Locale.US, RSN_KEY, productIndex), productNumber);
            }
            // A zero price counts as not given; a price of 3.5 is sent as 3.50.
            if (item.unitPrice() != 0.0F) {
                args.put(String.format(Locale.US, UNIT_PRICE_KEY, productIndex), String.format(Locale.US, "%.2f", item.unitPrice()));
            }
            ++productIndex;
        }

        return args;
    }

    @Override
    public final void enqueue(@NonNull final int bannerId,
                              @NonNull final List<ProductLookUpSearch> products,
                              @NonNull final OnCompleteListener<ProductLookupResponse> callback) {
        try {
            // Empty or null input reports EMPTY at once, without any request.
            if (Utility.isNullOrEmpty(products)) {
                Logger.e(TAG, "product look up searches array is null or empty!");
                callback.onComplete(EMPTY);
                return;
            }
            final Map<String, String> args = query(products, bannerId);
            ProductLookupService service = ServiceGenerator.createShortService(ProductLookupService.class);
            final Call<ProductLookupResponse> async = service.execute("https://licensing.service.example/api/products/product_intelligence_lookup", args);
            calls.add(async);
            async.enqueue(new Callback<ProductLookupResponse>() {
                @Override
                public void onFailure(@NonNull final Call<ProductLookupResponse> call,
                                      @NonNull final Throwable t) {
                    // A canceled call ends here without invoking the callback.
                    if (call.isCanceled()) return;
                    Logger.e(TAG, t.toString());
                    callback.onComplete(EMPTY);
                }

                @Override
                public void onResponse(@NonNull final Call<ProductLookupResponse> call,
                                       @NonNull final Response<ProductLookupResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            final ProductLookupResponse payload = response.body();
                            // A successful reply with no body is replaced by EMPTY, so the
                            // callback never receives null.
                            callback.onComplete(payload == null ? EMPTY : payload);
                        } else {
                            Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                            callback.onComplete(EMPTY);
                        }
                    } catch (Exception e) {
                        // Exceptions raised inside this block are logged and reported as EMPTY.
                        Logger.e(TAG, e.toString());
                        callback.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the query or creating the call are reported the same way.
            Logger.e(TAG, e.toString());
            callback.onComplete(EMPTY);
        }
    }

    @Override
    public final ProductLookupResponse execute(@NonNull final int bannerId,
                                               @NonNull final List<ProductLookUpSearch> products) {
        try {
            if (Utility.isNullOrEmpty(products)) {
                Logger.e(TAG, "product look up searches array is null or empty!");
            } else {
                final Map<String, String> args = query(products, bannerId);
                ProductLookupService service = ServiceGenerator.createShortService(ProductLookupService.class);
                final Call<ProductLookupResponse> sync = service.execute("https://licensing.service.example/api/products/product_intelligence_lookup", args);
                calls.add(sync);
                // Runs the request on the calling thread and blocks until a reply or an exception
                // arrives.
                final Response<ProductLookupResponse> response = sync.execute();
                if (response.isSuccessful()) {
                    final ProductLookupResponse payload = response.body();
                    if (payload != null) return payload;
                } else Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        // Reached on empty input, an error status, a null body or any caught exception.
        return EMPTY;
    }
}
