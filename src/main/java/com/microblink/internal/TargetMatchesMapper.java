/*
 * Filters the products read from an OCR result down to those that match at least one configured
 * search target. transform builds a ProductMapper from the same scan options and maps each
 * non-null OcrProduct into a Product. It then tests the product against the target list, which is
 * captured once when the mapper is constructed. A target only constrains the fields it sets, so a
 * target with no product number, no description and no positive quantity matches every product.
 */
package com.microblink.internal;

import com.microblink.OcrResult;
import com.microblink.ScanOptions;
import com.microblink.core.Product;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.TypeValueUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts an OcrResult to a Collection of Products that satisfy search targets
 */
public final class TargetMatchesMapper implements Mapper<List<Product>, OcrResult> {

    private final ScanOptions options;

    /**
     * Read from options at construction and reused by every transform call on this instance.
     */
    private List<Product> searchTargets;

    public TargetMatchesMapper(final ScanOptions options) {
        this.options = options;
        searchTargets = options.searchTargets();
    }

    /**
     * Returns true on the first target whose set fields all agree with the product, and false for
     * a null or empty target list. For example, a target with product number "A12" and quantity 2
     * rejects a product "a12" with quantity 1 on the quantity test, but accepts "a12" with
     * quantity 2, because the number is compared ignoring case.
     */
    private boolean matchesSearchTarget(final Product product,
                                        final List<Product> searchTargets) {
        if (searchTargets == null || CollectionUtils.isNullOrEmpty(searchTargets)) {
            return false;
        }

        for (Product searchTarget : searchTargets) {
            String productNumber = TypeValueUtils.value(searchTarget.productNumber());
            // An empty target product number places no constraint on the product number.
            if (!StringUtils.isNullOrEmpty(productNumber)) {
                String productProductNumber = TypeValueUtils.value(product.productNumber());
                if (!productNumber.equalsIgnoreCase(productProductNumber)) {
                    continue;
                }
            }

            String searchTargetDescription = TypeValueUtils.value(searchTarget.description());
            if (!StringUtils.isNullOrEmpty(searchTargetDescription)) {
                String productDescription = TypeValueUtils.value(product.description());
                if (!searchTargetDescription.equalsIgnoreCase(productDescription)) {
                    continue;
                }
            }

            // Quantities are compared as exact floats and only when the target's is positive; a
            // target quantity of zero or less accepts any product quantity.
            float searchTargetQuantity = TypeValueUtils.value(searchTarget.quantity());
            if (searchTargetQuantity > 0) {
                float productQuantity = TypeValueUtils.value(product.quantity());
                if (searchTargetQuantity != productQuantity) {
                    continue;
                }
            }
            // Reached only after every constraint this target sets has passed.
            return true;
        }
        return false;
    }

    @Override
    public List<Product> transform(final OcrResult input) {
        List<Product> matches = new ArrayList<>();
        // Missing or empty product arrays yield an empty list, never null.
        if (input.products == null || input.products.length <= 0) {
            return matches;
        }
        // Each transform call makes a new mapper from the same options.
        ProductMapper productMapper = new ProductMapper(options);
        for (OcrProduct ocrProduct: input.products) {
            // Null entries in the OCR array are skipped rather than mapped.
            if (ocrProduct != null) {
                Product product = productMapper.transform(ocrProduct);
                if (matchesSearchTarget(product, searchTargets)) {
                    matches.add(product);
                }
            }
        }

        return matches;
    }
}
