/*
 * Turns product-intelligence lookup results into ProductSummary objects. Each result is joined,
 * through its product index, with an OCR product from the list given at construction. The result
 * supplies catalogue data such as brand, category and possible matches, and the OCR product
 * supplies the scanned line, prices, quantity and sub-products. ScanOptions decides whether
 * sensitive results are reduced to a stub. Results with an unusable index are skipped, and matched
 * OCR products are updated in place with the sensitivity flag and fuzzy values.
 */
package com.microblink.internal;

import com.microblink.ScanOptions;
import com.microblink.core.AdditionalLine;
import com.microblink.core.FloatType;
import com.microblink.core.Product;
import com.microblink.core.StringType;
import com.microblink.core.Timberland;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.core.internal.Mapper;
import com.microblink.core.internal.PricingUtils;
import com.microblink.core.internal.ProductIntelProductMapper;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ProductIntelLookupResults;
import com.microblink.core.internal.services.ProductIntelProduct;
import com.microblink.core.internal.services.ProductIntelResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductIntelligenceMapper implements Mapper<List<ProductSummary>, ProductIntelLookupResults> {

    /**
     * Product indexes in the results are positions in this list; transform modifies the OcrProduct
     * elements it matches.
     */
    private final List<OcrProduct> ocrProducts;
    private final ScanOptions options;

    public ProductIntelligenceMapper(ScanOptions options, final List<OcrProduct> ocrProducts) {
        this.ocrProducts = ocrProducts;
        this.options = options;
    }

    @Override
    public String toString() {
        return "ProductIntelligenceMapper{" +
                "ocrProducts=" + ocrProducts +
                ", options=" + options +
                '}';
    }

    @Override
    public List<ProductSummary> transform(ProductIntelLookupResults prodIntelLookupResults) {
        final List<ProductSummary> summaries = new ArrayList<ProductSummary>();

        final List<ProductIntelResult> prodIntelResults;

        // Null input, or a missing or empty result list, gives an empty list, never null.
        if (prodIntelLookupResults != null) {
            prodIntelResults = prodIntelLookupResults.results().results();
        } else {
            prodIntelResults = null;
        }

        if (!CollectionUtils.isNullOrEmpty(prodIntelResults)) {
            // These mappers are created once per call and reused for every result.
            final Mapper<List<AdditionalLine>, List<OcrAdditionalLine>> additionalLinesDtoMapper = new AdditionalLinesMapper();
            final Mapper<List<Product>, List<ProductIntelProduct>> intelProductDtoMapper = new ProductIntelProductMapper();
            final Mapper<Product, OcrProduct> ocrProductMapper = new ProductMapper(options);

            for (final ProductIntelResult result : prodIntelResults) {
                final String fuzzyRsd, fuzzyRpn;
                final String productName;
                final String brand;
                final String category;
                final String upc;
                final String size;
                final String imageUrl;
                final String rewardsGroup;
                final String competitorRewardsGroup;
                final double probability;
                final String blinkReceiptBrand;
                final String blinkReceiptCategory;
                final Map<String, String> extendedFields;
                final List<Product> possibleProducts;

                final int productIndex = result.productIndex();

                // Invalid product intel index. Go to next productIntelResults
                if (productIndex == -10) {
                    Timberland.w("Invalid product intel index");
                    continue;
                }

                final List<ProductIntelProduct> intelPossibleMatches = result.possibleMatches();
                // An empty match list becomes null rather than an empty list.
                possibleProducts = !CollectionUtils.isNullOrEmpty(intelPossibleMatches) ?
                        intelProductDtoMapper.transform(intelPossibleMatches) : null;

                final ProductIntelProduct intelProduct = result.product();
                if (intelProduct != null) {
                    brand = intelProduct.brand();
                    category = intelProduct.category();
                    upc = intelProduct.upc();
                    imageUrl = intelProduct.imageUrl();
                    productName = intelProduct.productName();
                    size = intelProduct.size();
                    rewardsGroup = intelProduct.rewardsGroup();
                    competitorRewardsGroup = intelProduct.competitorRewardsGroup();
                    probability = intelProduct.probability();

                    blinkReceiptBrand = intelProduct.blinkReceiptBrand();
                    blinkReceiptCategory = intelProduct.blinkReceiptCategory();

                    // The fuzzy values come from the result itself but are read only when it
                    // carries a product. Without one they stay null, so no fuzzy override applies.
                    fuzzyRsd = result.fuzzyRsd();
                    fuzzyRpn = result.fuzzyRpn();
                    extendedFields = intelProduct.extendedFields();
                } else {
                    brand = null;
                    category = null;
                    upc = null;
                    imageUrl = null;
                    productName = null;
                    size = null;
                    rewardsGroup = null;
                    competitorRewardsGroup = null;
                    // -1 marks an unknown probability when there is no catalogue product.
                    probability = -1;

                    // optional fields
                    blinkReceiptBrand = null;
                    blinkReceiptCategory = null;
                    fuzzyRsd = null;
                    fuzzyRpn = null;
                    extendedFields = null;
                }

                final OcrProduct oProduct;
                try {
                    // Any other index outside the list, such as 5 with three OCR products, or a
                    // negative value other than -10, is logged and skipped. A null element at a
                    // valid index instead falls through to the defaults branch.
                    oProduct = ocrProducts.get(productIndex);
                } catch (IndexOutOfBoundsException ioOBE) {
                    Timberland.e(ioOBE);
                    // skip product
                    continue;
                }

                final String fuelGrade;
                final String sku;
                final float skuConf;
                final String description;
                final float descConf;
                final int line;
                final FloatType quantity;
                final FloatType price;
                final StringType uom;
                final FloatType nominalTotal;
                final float fullPrice;
                final float totalPrice;
                final List<AdditionalLine> additionalLines;
                final FloatType discountedTotal;
                final String shippingStatus;
                final boolean voided;
                final List<Product> subProducts;

                if (oProduct != null) { // OCR product found at this index
                    // Writes back into the caller's OcrProduct, so these values are visible
                    // through the list after transform returns.
                    oProduct.sensitive = result.sensitive();
                    oProduct.fuzzyRsd = fuzzyRsd;
                    oProduct.fuzzyRpn = fuzzyRpn;

                    voided = oProduct.voided;
                    fuelGrade = oProduct.fuelType;
                    shippingStatus = oProduct.shippingStatus;
                    sku = oProduct.sku;
                    skuConf = oProduct.skuConfidence;
                    description = oProduct.description;
                    descConf = oProduct.descriptionConfidence;
                    quantity = new FloatType(oProduct.quantity, oProduct.quantityConfidence);
                    price = new FloatType(oProduct.price, oProduct.priceConfidence);
                    uom = new StringType(oProduct.uom, oProduct.uomConfidence);
                    // Both the nominal total and the total price become -1 when PricingUtils
                    // rejects the OCR total.
                    nominalTotal = new FloatType(PricingUtils.valid(oProduct.totalPrice) ? oProduct.totalPrice : -1);
                    line = oProduct.line;
                    fullPrice = PricingUtils.valid(oProduct.fullPrice) ? oProduct.fullPrice : -1;
                    totalPrice = PricingUtils.valid(oProduct.totalPrice) ? oProduct.totalPrice : -1;
                    additionalLines = additionalLinesDtoMapper.transform(oProduct.infoLines);
                    discountedTotal = new FloatType(oProduct.priceAfterCoupons, oProduct.priceAfterConfidence);

                    // Sub-products are converted with ProductMapper and null conversions are
                    // dropped. When there are no sub-products the result is null rather than an
                    // empty list.
                    if (CollectionUtils.isNullOrEmpty(oProduct.subProducts)) {
                        subProducts = null;
                    } else {
                        subProducts = new ArrayList<Product>();
                        for (OcrProduct oc : oProduct.subProducts) {
                            final Product subProduct = ocrProductMapper.transform(oc);

                            if (subProduct != null) {
                                subProducts.add(subProduct);
                            }
                        }
                    }
                } else { // no OCR product at this index, fall back to defaults
                    voided = false;
                    fuelGrade = null;
                    shippingStatus = null;
                    sku = null;
                    skuConf = -1;
                    description = null;
                    descConf = 0;
                    quantity = null;
                    price = null;
                    // uom stays a non-null StringType holding a null value with confidence 0,
                    // while quantity and price are null.
                    uom = new StringType((String) null, 0);
                    fullPrice = -1;
                    totalPrice = -1;
                    line = -1;
                    additionalLines = null;
                    discountedTotal = null;
                    subProducts = null;
                    nominalTotal = new FloatType(-1);
                }

                Product commonProduct = null;

                final boolean filterSensitive =
                        options.filterSensitiveData();

                boolean isSensitive = result.sensitive();
                // Filtering applies only when the option is on and the result is flagged; the stub
                // keeps only the line number.
                boolean sensitive = filterSensitive && isSensitive;

                if (sensitive) {
                    commonProduct = new Product(true, line);
                } else {
                    // A non-empty fuzzy value replaces the OCR text and its confidence. For
                    // example, fuzzyRpn "ABC" gives StringType("ABC") even if sku was "AB0" with
                    // confidence 80. isSensitive is passed even when filtering is off, so the flag
                    // is still recorded.
                    commonProduct = new Product(
                            // prefer fuzzy matched values from product intel when present
                            !StringUtils.isNullOrEmpty(fuzzyRpn) ? new StringType(fuzzyRpn) : new StringType(sku, skuConf),
                            !StringUtils.isNullOrEmpty(fuzzyRsd) ? new StringType(fuzzyRsd) : new StringType(description, descConf),
                            quantity,
                            price,
                            uom,
                            nominalTotal,
                            fullPrice,
                            line,
                            productName,
                            brand,
                            category,
                            size,
                            rewardsGroup,
                            competitorRewardsGroup,
                            upc,
                            imageUrl,
                            additionalLines,
                            discountedTotal,
                            shippingStatus,
                            voided,
                            probability,
                            possibleProducts,
                            subProducts,
                            isSensitive,
                            blinkReceiptBrand,
                            blinkReceiptCategory,
                            extendedFields,
                            fuelGrade
                    );
                }

                // Every result that passes the index checks adds one summary, even when its OCR
                // product is null.
                summaries.add(new ProductSummary()
                        .ocrProduct(oProduct)
                        .result(result)
                        .product(commonProduct));
            }
        }

        return summaries;
    }
}
