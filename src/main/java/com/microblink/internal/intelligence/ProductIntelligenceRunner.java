/*
 * Produces the Product list from OCR products. When both the OCR list and ReceiptSdk's product
 * intelligence key are non-empty, it builds one ProductLookUpSearch per non-null OCR product.
 * These searches run through a ProductLookupRepository, whose ProductResultsMapper maps the
 * response back onto the OCR data. If lookup is skipped or yields nothing, each non-null OCR
 * product is mapped directly with ProductMapper instead.
 */
package com.microblink.internal.intelligence;

import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.LineNumberComparator;
import com.microblink.Product;
import com.microblink.ReceiptSdk;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;
import com.microblink.internal.services.product.ProductLookupRepository;
import com.microblink.internal.services.product.ProductServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps OCR products to products, looking them up through the product
 * service when a product intelligence key is set.
 */
public final class ProductIntelligenceRunner {

    /**
     * Holds the application context rather than whatever context the caller passed in.
     */
    private final @NonNull Context context;

    public ProductIntelligenceRunner(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    public final List<Product> products(List<OcrProduct> ocrProducts, int retailer) {
        List<Product> products = new ArrayList<>();
        if (!Utility.isNullOrEmpty(ocrProducts) && !Utility.isNullOrEmpty(ReceiptSdk.productIntelligenceKey())) {
            final
            @NonNull
            ArrayList<ProductLookUpSearch> searches = new ArrayList<>();
            ProductLookUpSearch search;
            // Null OCR entries are skipped, so searches can be shorter than ocrProducts; the
            // mapper receives both lists.
            for (OcrProduct ocrProduct : ocrProducts) {
                if (ocrProduct != null) {
                    search = new ProductLookUpSearch(
                            ocrProduct.description, ocrProduct.sku,
                            ocrProduct.price, ocrProduct.line
                    );
                    searches.add(search);
                }
            }
            if (!Utility.isNullOrEmpty(searches)) {
                ProductLookupRepository productLookupRepository = new ProductLookupRepository(context,
                        new ProductServiceImpl(), new ProductResultsMapper(ocrProducts, searches));
                // The key is read from ReceiptSdk again at this point and sent with the retailer
                // value.
                List<Product> lookedUpProducts = productLookupRepository.execute(searches,
                        retailer, ReceiptSdk.productIntelligenceKey());
                // Looked-up products keep the order the repository returns; only the fallback list
                // below is sorted.
                if (!Utility.isNullOrEmpty(lookedUpProducts)) {
                    products.addAll(lookedUpProducts);
                }
            }
        }
        // Fall back to the plain OCR data when the lookup gave nothing
        if (Utility.isNullOrEmpty(products)) {
            ProductMapper mapper = new ProductMapper();
            for (OcrProduct ocrProduct : ocrProducts) {
                if (ocrProduct != null) {
                    products.add(mapper.transform(ocrProduct));
                }
            }
            // LineNumberComparator orders the fallback products by line number.
            Collections.sort(products, new LineNumberComparator());
        }
        return products;
    }
}
