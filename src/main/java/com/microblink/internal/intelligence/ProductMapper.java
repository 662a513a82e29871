/*
 * Maps one OcrProduct straight to a Product with no lookup data. Each value is wrapped with its
 * confidence, and info lines are converted through AdditionalLinesMapper.
 * ProductIntelligenceRunner uses this as its fallback path.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;

import com.microblink.EntityMapper;
import com.microblink.FloatType;
import com.microblink.Product;
import com.microblink.StringType;
import com.microblink.internal.AdditionalLinesMapper;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;

public final class ProductMapper implements EntityMapper<Product, OcrProduct> {

    @NonNull
    @Override
    public final Product transform(@NonNull OcrProduct entity) {
        // Prices not strictly above Utility.MIN_PRICE_THRESHOLD, including one equal to it, become
        // -1.0F; quantity and unit price pass through unchanged.
        float fullPrice = entity.fullPrice > Utility.MIN_PRICE_THRESHOLD ? entity.fullPrice : -1.0F;
        float totalPrice = entity.totalPrice > Utility.MIN_PRICE_THRESHOLD ? entity.totalPrice : -1.0F;
        return new Product(
                new StringType(entity.sku, entity.skuConfidence),
                new StringType(entity.description, entity.descriptionConfidence),
                new FloatType(entity.quantity, entity.quantityConfidence),
                new FloatType(entity.price, entity.priceConfidence),
                new StringType(entity.uom, entity.uomConfidence),
                totalPrice,
                fullPrice,
                entity.line,
                new AdditionalLinesMapper().transform(entity.infoLines)
        );
    }
}
