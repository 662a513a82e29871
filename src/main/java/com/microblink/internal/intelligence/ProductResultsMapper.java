/*
 * Builds Products from a product lookup response by joining each looked-up result with the OCR
 * product it refers to. Each ProductResult carries its productIndex as a string, which is parsed
 * and used as an index into the OCR list given to the constructor. OCR data supplies SKU,
 * description, quantity, price, unit of measure, total and full price, line and info lines. The
 * looked-up product supplies name, brand, category, size, rewards groups, UPC and image URL. The
 * output has one Product per result with a parseable index, in response order, and a null or empty
 * response gives an empty list.
 */
package com.microblink.internal.intelligence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.AdditionalLine;
import com.microblink.FloatType;
import com.microblink.Product;
import com.microblink.StringType;
import com.microblink.internal.AdditionalLinesMapper;
import com.microblink.internal.Logger;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;
import com.microblink.internal.services.product.LookedUpProduct;
import com.microblink.internal.services.product.ProductLookupResponse;
import com.microblink.internal.services.product.ProductResult;

import java.util.ArrayList;
import java.util.List;

public class ProductResultsMapper implements ProductLookupMapper<ProductLookupResponse> {

    /**
     * The full OCR list, null entries included; result indexes are read against this list.
     */
    private final List<OcrProduct> ocrProducts;
    /**
     * Used here only by toString.
     */
    private final List<ProductLookUpSearch> searches;

    public ProductResultsMapper(@NonNull List<OcrProduct> ocrProducts, @NonNull List<ProductLookUpSearch> searches) {
        this.ocrProducts = ocrProducts;
        this.searches = searches;
    }

    @Override
    public List<Product> products(@Nullable ProductLookupResponse productLookupResponse) {
        List<Product> products = new ArrayList<>();
        if (productLookupResponse != null && !Utility.isNullOrEmpty(productLookupResponse.products())) {
            List<ProductResult> productResults = productLookupResponse.products();
            AdditionalLinesMapper additionalLinesMapper = new AdditionalLinesMapper();
            for (ProductResult productResult : productResults) {
                int index;
                try {
                    // A result whose index does not parse as an int is logged and skipped, and so
                    // is a null index or a null result. For example, "3" maps to
                    // ocrProducts.get(3), while "abc" is dropped.
                    index = Integer.parseInt(productResult.productIndex());
                } catch (Exception e) {
                    Logger.e(ProductResultsMapper.class, e.toString());
                    continue;
                }
                OcrProduct matchingOCRProduct = ocrProducts.get(index);
                LookedUpProduct lookedUpProduct = productResult.product();
                // These defaults remain when the OCR entry at that index is null: SKU confidence
                // -1.0F, description and unit-of-measure confidence 0.0F, null quantity and price,
                // and -1 for both prices and the line.
                String sku = null;
                float skuConfidence = -1.0F;
                String descriptionString = null;
                float descriptionConfidence = 0.0F;
                FloatType quantity = null;
                FloatType price = null;
                String uom = null;
                float uomConfidence = 0.0F;
                float totalPrice = -1.0F;
                float fullPrice = -1.0F;
                int line = -1;
                List<AdditionalLine> additionalLines = null;
                if (matchingOCRProduct != null) {
                    sku = matchingOCRProduct.sku;
                    skuConfidence = matchingOCRProduct.skuConfidence;
                    descriptionString = matchingOCRProduct.description;
                    descriptionConfidence = matchingOCRProduct.descriptionConfidence;
                    quantity = new FloatType(matchingOCRProduct.quantity, matchingOCRProduct.quantityConfidence);
                    price = new FloatType(matchingOCRProduct.price, matchingOCRProduct.priceConfidence);
                    uom = matchingOCRProduct.uom;
                    uomConfidence = matchingOCRProduct.uomConfidence;
                    line = matchingOCRProduct.line;
                    // Same threshold rule as ProductMapper: values not strictly above
                    // Utility.MIN_PRICE_THRESHOLD become -1.0F.
                    fullPrice = matchingOCRProduct.fullPrice > Utility.MIN_PRICE_THRESHOLD ?
                            matchingOCRProduct.fullPrice : -1.0F;
                    totalPrice = matchingOCRProduct.totalPrice > Utility.MIN_PRICE_THRESHOLD ?
                            matchingOCRProduct.totalPrice : -1.0F;
                    additionalLines = additionalLinesMapper.transform(matchingOCRProduct.infoLines);
                }
                String name = null, brand = null, category = null, size = null, rewardsGroup = null,
                        competitorRewardsGroup = null, upc = null, imageURL = null;
                // A null looked-up product leaves all lookup fields null, but the Product is still
                // built from the OCR data.
                if (lookedUpProduct != null) {
                    name = lookedUpProduct.productName();
                    brand = lookedUpProduct.brand();
                    category = lookedUpProduct.category();
                    upc = lookedUpProduct.upc();
                    imageURL = lookedUpProduct.imageUrl();
                    size = lookedUpProduct.size();
                    rewardsGroup = lookedUpProduct.rewardsGroup();
                    competitorRewardsGroup = lookedUpProduct.competitorRewardsGroup();
                }
                // Uses the longer Product constructor that carries the lookup fields, unlike
                // ProductMapper.
                Product product = new Product(
                        new StringType(sku, skuConfidence),
                        new StringType(descriptionString, descriptionConfidence),
                        quantity,
                        price,
                        new StringType(uom, uomConfidence),
                        totalPrice,
                        fullPrice,
                        line,
                        name,
                        brand,
                        category,
                        size,
                        rewardsGroup,
                        competitorRewardsGroup,
                        upc,
                        imageURL,
                        additionalLines
                );
                products.add(product);
            }
        }
        return products;
    }

    @Override
    public String toString() {
        return "ProductResultsMapper{" +
                "ocrProducts=" + ocrProducts +
                ", searches=" + searches +
                '}';
    }
}
